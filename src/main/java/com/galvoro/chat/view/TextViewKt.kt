/*
 * Extensions that add input filters to an EditText while keeping the ones already set. They also
 * make a TextView copyable by long press, with an optional toast and lifecycle owner.
 */
package com.galvoro.chat.view

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

fun EditText.appendFilter(filter: InputFilter) {
    filters = filters.toMutableList().apply {
        add(filter)
    }.toTypedArray()
}

fun EditText.appendFilters(filter: Collection<InputFilter>) {
    filters = filters.toMutableList().apply {
        addAll(filter)
    }.toTypedArray()
}

fun TextView.longClickToCopy(toastNoti: String = "", lifecycleOwner: LifecycleOwner? = null) {
    setOnLongClickListener(CustomLongClick(this, toastNoti, lifecycleOwner))
}
