/*
 * Checks that each camera options listener dismisses the dialog it is handed exactly once, for the
 * positive and the negative button alike. Dialog only counts its dismiss calls.
 */
package com.pelteza.utils.utilities

import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Test

class CameraOptionsClickListenerTest {
    private class Dialog : DialogInterface {
        var dismissed = 0
        override fun cancel() {}
        override fun dismiss() {
            dismissed++
        }
    }

    @Test
    fun bothListenersDismissTheirDialog() {
        val imageDialog = Dialog()
        CameraImageOptionsClickListener.onClick(imageDialog, DialogInterface.BUTTON_POSITIVE)
        val videoDialog = Dialog()
        CameraVideoOptionsClickListener.onClick(videoDialog, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, imageDialog.dismissed)
        assertEquals(1, videoDialog.dismissed)
    }
}
