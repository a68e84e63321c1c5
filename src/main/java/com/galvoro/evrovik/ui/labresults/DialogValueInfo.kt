/*
 * Shows the given text in a custom-view dialog as soon as the object is built.
 */
package com.galvoro.evrovik.ui.labresults

import android.content.Context
import android.view.LayoutInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.galvoro.evrovik.databinding.DialogValueInfoBinding

class DialogValueInfo(val context: Context, val info: String) {
    init {
        // Creating the object is enough to show the dialog; no reference to it is kept.
        initUI()
    }

    private fun initUI() {
        val layout = DialogValueInfoBinding.inflate(LayoutInflater.from(context))
        layout.tvInfo.text = info
        MaterialDialog(context).show {
            customView(view = layout.root, scrollable = false, noVerticalPadding = true)
        }
    }

}
