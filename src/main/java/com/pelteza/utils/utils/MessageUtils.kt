package com.pelteza.utils.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Message Util
 */
object MessageUtils {
    private const val TAG = "MessageUtils"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Shows a short toast; nothing without a context.
     */
    fun showToast(context: Context?, message: String?) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
