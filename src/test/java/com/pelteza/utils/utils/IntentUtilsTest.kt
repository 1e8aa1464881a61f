/*
 * Checks the intent that openNav starts (its action, its "to" extra and its flags), the welcome
 * activity name built from the package name, and the two lines log writes under the MessageUtils
 * tag.
 */
package com.pelteza.utils.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IntentUtilsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun openNavStartsTheMainActivityWithTheDestination() {
        IntentUtils.openNav(context, 3, true)
        val intent = shadowOf(context).nextStartedActivity
        assertEquals("com.pelteza.utils.MainActivity", intent.action)
        assertEquals(3, intent.getIntExtra("to", -1))
        // Passing true as the third argument sets both NEW_TASK and CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun openNavWithoutClearTopSetsNoFlags() {
        // Started from an Activity, the call with the default third argument leaves the flags at
        // 0.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        IntentUtils.openNav(activity, 3)
        assertEquals(0, shadowOf(activity).nextStartedActivity.flags)
    }

    @Test
    fun welcomeActivityFollowsThePackageName() {
        assertEquals("com.pelteza.utils.WelcomeActivity", IntentUtils.getWelcomeActivityString(context))
    }

    @Test
    fun logWritesThePackageNameAndTheApplicationId() {
        IntentUtils.log(context)
        assertEquals(
            listOf(" context.getPackageName()com.pelteza.utils", " BuildConfig.APPLICATION_ID IntentUtils is com.pelteza.utils"),
            ShadowLog.getLogsForTag("MessageUtils").map { it.msg }
        )
    }
}
