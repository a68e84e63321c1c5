package com.galvoro.evrovik.ui.personalcare

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvoro.evrovik.R

/**
 * Shown once, before the first purchase of a product whose coupon asks for a DBS card. It only
 * informs: the buyer taps purchase again to go on.
 */
class BeforeContinueDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.before_you_continue)
            .setMessage(R.string.before_you_continue_dbs_coupon)
            .setPositiveButton(R.string.ok, null)
            .create()
}
