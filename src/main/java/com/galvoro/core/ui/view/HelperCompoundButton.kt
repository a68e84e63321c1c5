/*
 * Wraps a compound button and its listener so the checked state can be set in code without firing
 * that listener.
 */
package com.galvoro.core.ui.view

import android.widget.CompoundButton

class HelperCompoundButton(private val view : CompoundButton, private val listener : CompoundButton.OnCheckedChangeListener) {

    fun manuallyCheck(checked: Boolean) {
        view.setOnCheckedChangeListener(null)
        view.isChecked = checked
        view.setOnCheckedChangeListener(listener)
    }

    fun setListener(){
        view.setOnCheckedChangeListener(listener)
    }

}
