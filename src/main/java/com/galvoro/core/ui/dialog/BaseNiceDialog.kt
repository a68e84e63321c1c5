package com.galvoro.core.ui.dialog

import android.content.DialogInterface

/**
 * A [BaseDialogFragment] laid out at screen width less the side margins; buttons report their
 * [DialogInterface] button code to the host.
 */
abstract class BaseNiceDialog : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        setNiceLayoutParams()
    }

    fun notifyToHost(dialog: DialogInterface?, which: Int) {
        notifyAction(which)
    }
}
