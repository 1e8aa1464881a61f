package com.pelteza.utils.utilities

import android.content.DialogInterface

/**
 * Dismisses the camera image options dialog
 */
internal object CameraImageOptionsClickListener : DialogInterface.OnClickListener {
    /**
     * Dismisses on any button; which is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
