package com.pelteza.utils.utils

import android.content.Context
import android.content.Intent

import com.pelteza.utils.BuildConfig

/**
 * Intent Util
 */
object IntentUtils {
    /**
     * Param TO
     */
    private const val PARAM_TO = "to"

    /**
     * @param context
     * @return welcome activity command for intent check if activity exist
     */
    @JvmStatic
    fun getWelcomeActivityString(context: Context): String {
        // The activity name is built from the runtime package name, so it follows the application
        // ID of each build.
        return context.packageName + ".WelcomeActivity"
    }

    /**
     * @param context
     * @param nav        None
     * @param clearTop   false|true Boolean
     */
    @JvmStatic
    fun openNav(context: Context, nav: Int?, clearTop: Boolean = false) {
        // An implicit intent whose action is the package name plus ".MainActivity". Startup fails
        // unless an activity declares this action.
        val intent = Intent(context.packageName + ".MainActivity")
        if (clearTop) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        intent.putExtra(PARAM_TO, nav)
        context.startActivity(intent)
    }

    /**
     * @param context
     * Log my details of my application for debugging.
     */
    @JvmStatic
    fun log(context: Context) {
        // Logs the runtime package name next to the library's own BuildConfig application ID so
        // the two can be compared.
        MessageUtils.log(" context.getPackageName()" + context.packageName)
        MessageUtils.log(" BuildConfig.APPLICATION_ID IntentUtils is " + BuildConfig.APPLICATION_ID)
    }
}
