/*
 * Tests PagedViewModel against ListRequest, a request that answers the initial load at once but
 * parks each later page in pending until the test runs it. Parking the page lets a test see the
 * LOADING state before LOADED, or inject a failure. firstPage builds the model through a
 * ViewModelProvider on the test's own store, observes it, and waits for page one. Every network
 * state the model posts is collected in order in states. idleUntil pumps the main looper between
 * steps, since the fetch threads only post their results.
 */
package com.pelteza.utils.pagination

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PagedList
import com.pelteza.utils.NetworkState
import com.pelteza.utils.NetworkState.FAILED
import com.pelteza.utils.NetworkState.LOADED
import com.pelteza.utils.NetworkState.LOADING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PagedViewModelTest {
    /** Serves 25 items from memory; a later page waits for the test to answer it, as a network would. */
    private class ListRequest : PagedApiRequest() {
        private val items = (1..25).toList()
        val state = MutableLiveData<NetworkState>()
        /**
         * calls is written on a fetch thread and read on the test thread, so it uses a concurrent
         * list.
         */
        val calls = CopyOnWriteArrayList<String>()
        /**
         * thread and pending are set on a fetch thread and polled from the test thread.
         */
        @Volatile
        var thread: Thread? = null
        @Volatile
        var pending: (() -> Unit)? = null
        var failing = false

        override fun networkState() = state

        override fun pageApiRequest(
            pageNumber: Int,
            pageSize: Int,
            initialCallback: LoadInitialCallback<Int, Any>?,
            callback: LoadCallback<Int, Any>?
        ) {
            thread = Thread.currentThread()
            // A call is recorded as, for example, "page 2 of 10, initial false, later true".
            calls += "page $pageNumber of $pageSize, initial ${initialCallback != null}, later ${callback != null}"
            val answer = {
                if (failing) {
                    // A failing answer calls neither callback, so the list keeps its size; the
                    // failure test expects 10.
                    state.postValue(FAILED)
                } else {
                    val page = items.drop((pageNumber - 1) * pageSize).take(pageSize)
                    val next = if (pageNumber * pageSize < items.size) pageNumber + 1 else null
                    initialCallback?.onResult(page, null, next)
                    callback?.onResult(page, next)
                    state.postValue(LOADED)
                }
            }
            // The initial load is answered at once so firstPage gets a list. A later load is
            // parked so the test can assert LOADING before running it.
            if (initialCallback != null) answer() else pending = answer
        }
    }

    private val request = ListRequest()
    private val states = CopyOnWriteArrayList<NetworkState>()
    private val store = ViewModelStore()

    /** Pages are fetched on the view model's executor and posted to the main looper. */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline turns a hang into a "timed out" failure after 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle delivers anything posted after done became true, such as the LOADED state
        // that follows onResult, which the assertion on states relies on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun firstPage(): PagedList<Any> {
        // Creating the model through a provider on the test's own store means store.clear()
        // reaches the model's onCleared.
        val factory = viewModelFactory { initializer { PagedViewModel(RuntimeEnvironment.getApplication(), request) } }
        val viewModel = ViewModelProvider(store, factory)[PagedViewModel::class.java]
        viewModel.networkState.observeForever { states += it }
        var list: PagedList<Any>? = null
        viewModel.getList().observeForever { list = it }
        idleUntil { list != null }
        return list!!
    }

    @Test
    fun getListPagesByTheKeyTheRequestHandedBack() {
        val list = firstPage()
        assertEquals(listOf("page 1 of 10, initial true, later false"), request.calls)
        assertEquals((1..10).toList(), list.toList())

        // Index 9 is the last of the 10 loaded items, which triggers the load of page 2.
        list.loadAround(9)
        idleUntil { request.pending != null }
        assertEquals("page 2 of 10, initial false, later true", request.calls[1])
        // LOADED comes from page 1, and LOADING was posted by the library before it asked for page
        // 2.
        assertEquals(listOf(LOADED, LOADING), states)

        // Runs the parked answer on the test thread, as a network reply would.
        request.pending!!()
        idleUntil { list.size == 20 }
        assertEquals((1..20).toList(), list.toList())
        assertEquals(listOf(LOADED, LOADING, LOADED), states)
    }

    @Test
    fun aFailedPageAddsNoItemsAndShowsFailed() {
        val list = firstPage()
        request.failing = true
        list.loadAround(9)
        idleUntil { request.pending != null }
        request.pending!!()
        idleUntil { states.last() == FAILED }
        // The failed page added nothing, so the list still holds only page 1.
        assertEquals(10, list.size)
    }

    @Test
    fun clearingTheViewModelEndsItsFetchThreads() {
        firstPage()
        // The thread was recorded while the first page was being fetched.
        val fetchThread = request.thread!!
        store.clear()
        // The join is bounded at 5 seconds so a live thread fails the assertion instead of hanging
        // the test.
        fetchThread.join(5_000)
        assertFalse(fetchThread.isAlive)
    }
}
