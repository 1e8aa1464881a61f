/*
 * Pins ACLUtils against lists stored through SessionManager. A key is disabled only when the exact
 * string is in the stored list. A blank key, a null context, or a null or empty list all count as
 * enabled. The redirect check gives the same answer for enabled keys, but it refuses blank keys
 * and shows the permission message when it refuses. Each check reads the list as it is at that
 * moment.
 */
package com.pelteza.utils.utils

import android.content.Context
import com.pelteza.utils.R
import com.pelteza.utils.SessionManager
import com.pelteza.utils.utils.ACLUtils.FEED
import com.pelteza.utils.utils.ACLUtils.FEED_VIEW
import com.pelteza.utils.utils.ACLUtils.SPACE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ACLUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Writes the list through SessionManager, which is where these tests expect ACLUtils to find
     * it.
     */
    private fun store(list: List<String>?) {
        SessionManager(context).accessControlList = list
    }

    @Test
    fun aKeyInTheStoredListIsDisabled() {
        store(listOf(FEED))
        assertFalse(ACLUtils.getIsEnable(context, FEED))
    }

    @Test
    fun onlyTheExactKeyIsDisabled() {
        store(listOf(FEED))
        assertTrue(ACLUtils.getIsEnable(context, FEED_VIEW))
    }

    @Test
    fun aBlankKeyANullContextAndANullOrEmptyListAreEnabled() {
        // Blank entries in the stored list still do not disable a blank key.
        store(listOf(FEED, "", " "))
        assertTrue(ACLUtils.getIsEnable(context, ""))
        assertTrue(ACLUtils.getIsEnable(context, " "))
        assertTrue(ACLUtils.getIsEnable(null, FEED))
        store(null)
        assertTrue(ACLUtils.getIsEnable(context, FEED))
        store(emptyList())
        assertTrue(ACLUtils.getIsEnable(context, FEED))
    }

    @Test
    fun aListStoredAfterACheckAppliesToTheNext() {
        store(listOf(FEED))
        // The stored list is read again on each check, so SPACE is enabled here and disabled after
        // the next store.
        assertTrue(ACLUtils.getIsEnable(context, SPACE))
        store(listOf(SPACE))
        assertFalse(ACLUtils.getIsEnable(context, SPACE))
    }

    @Test
    fun redirectToAnEnabledKeyShowsNoToast() {
        store(listOf(FEED))
        assertTrue(ACLUtils.getIsRedirectEnable(context, SPACE))
        // Robolectric resets toast state between tests, so the count starts at 0.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun redirectToADisabledOrBlankKeyShowsThePermissionMessage() {
        store(listOf(FEED))
        val message = context.getString(R.string.app_acl_permission_disable_msg)
        assertFalse(ACLUtils.getIsRedirectEnable(context, FEED))
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // A blank key, which getIsEnable calls enabled, is refused by the redirect check and shows
        // a second toast.
        assertFalse(ACLUtils.getIsRedirectEnable(context, " "))
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun redirectWithABlankKeyAndNoContextIsRefusedWithoutAToast() {
        // Without a context the redirect is still refused, but no toast can be shown.
        assertFalse(ACLUtils.getIsRedirectEnable(null, ""))
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
