/*
 * Drives the library end to end from a Robolectric test and prints each result. A PagedViewModel
 * over the in-memory ItemsRequest is observed until its first page arrives. Calling loadAround at
 * the last loaded index then pulls each following page until all 25 items are in. The run then
 * stores an access list and asks ACLUtils about a listed key and an unlisted one, reads the latest
 * toast, names two database nodes, starts a navigation intent and reads it back, and shares a user
 * list through DataResult. waitFor runs the main looper between steps so posted results reach the
 * observers.
 */
package com.pelteza.utils.example

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PagedList
import com.pelteza.utils.NetworkState
import com.pelteza.utils.SessionManager
import com.pelteza.utils.pagination.PagedApiRequest
import com.pelteza.utils.pagination.PagedViewModel
import com.pelteza.utils.utils.ACLUtils
import com.pelteza.utils.utils.DataResult
import com.pelteza.utils.utils.FirebaseDatabaseUtils
import com.pelteza.utils.utils.IntentUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The library's caller: the app's part, run under Robolectric as the Android host
 * (mvn -q -Pexample test), printing what each call gives back.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    /**
     * The app's paged API over 25 items in memory; a page past the end fails.
     */
    private class ItemsRequest : PagedApiRequest() {
        /**
         * The values run from "item 1" to "item 25", so a full scroll ends at size 25.
         */
        private val items = (1..25).map { "item $it" }
        private val state = MutableLiveData<NetworkState>()

        override fun networkState() = state

        override fun pageApiRequest(
            pageNumber: Int,
            pageSize: Int,
            initialCallback: LoadInitialCallback<Int, Any>?,
            callback: LoadCallback<Int, Any>?
        ) {
            // Page numbers start at 1. With a page size of 10, page 2 drops 10 and takes items 11
            // to 20, page 3 holds only items 21 to 25, and any later page is empty.
            val page = items.drop((pageNumber - 1) * pageSize).take(pageSize)
            // The next key is null once this page reaches the end: page 2 of 10 gives 20 < 25, so
            // the next key is 3; page 3 gives 30, which is not below 25, so the key is null and no
            // further page is asked for.
            val next = if (pageNumber * pageSize < items.size) pageNumber + 1 else null
            // Only the callbacks that were passed in are answered. The null previous key means no
            // page comes before the first.
            initialCallback?.onResult(page, null, next)
            callback?.onResult(page, next)
            // postValue is used because this runs on a fetch thread. Observers see the value only
            // when the main looper next runs.
            state.postValue(if (page.isEmpty()) NetworkState.FAILED else NetworkState.LOADED)
        }
    }

    /**
     * Pages are fetched on the view model's threads and handed to the main looper.
     */
    private fun waitFor(done: () -> Boolean) {
        // Keeps polling with no time limit until the condition holds.
        while (!done()) {
            Thread.sleep(10)
            // Running the paused main looper delivers the LiveData and PagedList updates that the
            // fetch threads queued; without this step done would never become true.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()

        // The view model is built directly rather than through a ViewModelProvider, so nothing
        // here clears it.
        val viewModel = PagedViewModel(app, ItemsRequest())
        viewModel.networkState.observeForever { println("network state: $it") }
        var list: PagedList<Any>? = null
        viewModel.getList().observeForever { list = it }
        waitFor { list != null }
        println("first page: ${list!!.toList()}")
        // With pages of 10, the list grows from 10 to 20 to 25, and then the loop ends.
        while (list!!.size < 25) {
            val before = list!!.size
            // Touching the last loaded index prompts the PagedList to fetch the page after it.
            list!!.loadAround(before - 1)
            waitFor { list!!.size > before }
            println("next page: ${list!!.subList(before, list!!.size)}")
        }

        // Only FEED_POSTVIDEO is listed. Per ACLUtilsTest only exact keys count, so that key
        // should report disabled while FEED stays enabled.
        SessionManager(app).accessControlList = listOf(ACLUtils.FEED_POSTVIDEO)
        for (key in listOf(ACLUtils.FEED_POSTVIDEO, ACLUtils.FEED)) {
            println("getIsEnable($key): ${ACLUtils.getIsEnable(app, key)}")
            println("getIsRedirectEnable($key): ${ACLUtils.getIsRedirectEnable(app, key)}")
        }
        // Per ACLUtilsTest, the refused redirect for FEED_POSTVIDEO is what shows this toast.
        println("toast shown: ${ShadowToast.getTextOfLatestToast()}")

        val firebase = FirebaseDatabaseUtils()
        // Per FirebaseDatabaseUtilsTest, the node's path is "myApp/clientVersioning".
        println("client versioning node: ${firebase.getClientVersioningRef("myApp")}")
        println("maintenance node: ${firebase.getMaintenanceRef("myApp")}")

        // Per IntentUtilsTest, this gives the MainActivity action, an extra "to" of 2, and
        // NEW_TASK together with CLEAR_TASK, which prints as 0x10008000.
        IntentUtils.openNav(app, 2, true)
        // nextStartedActivity takes the intent that the shadow application recorded.
        val intent = shadowOf(app).nextStartedActivity
        println("openNav: action=${intent.action}, to=${intent.getIntExtra("to", -1)}, flags=0x${Integer.toHexString(intent.flags)}")
        println("welcome activity: ${IntentUtils.getWelcomeActivityString(app)}")

        // getInstance hands every caller the same object, so the list set here is the one read on
        // the next line.
        DataResult.getInstance().userList = listOf("ana", "ben")
        println("users another screen sees: ${DataResult.getInstance().userList}")
    }
}
