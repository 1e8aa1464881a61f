package com.pelteza.utils

import android.content.Context

/**
 * The signed-in user's session, kept in the app's SharedPreferences.
 */
class SessionManager(context: Context) {
    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Feature keys switched off for the signed-in user; null when none were stored.
     */
    var accessControlList: List<String>?
        get() = preferences.getStringSet(KEY_ACCESS_CONTROL_LIST, null)?.toList()
        set(value) = preferences.edit().putStringSet(KEY_ACCESS_CONTROL_LIST, value?.toSet()).apply()

    companion object {
        private const val PREF_NAME = "session"
        private const val KEY_ACCESS_CONTROL_LIST = "accessControlList"
    }
}
