package com.pelteza.utils.utilities

import android.content.DialogInterface

/**
 * Dismisses the camera video options dialog
 */
internal object CameraVideoOptionsClickListener : DialogInterface.OnClickListener {
    /**
     * Dismisses on any button; which is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
