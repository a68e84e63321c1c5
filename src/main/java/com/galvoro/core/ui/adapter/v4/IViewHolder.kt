/*
 * Contract that pairs a view binding with a lambda that fills it from one item.
 */
package com.galvoro.core.ui.adapter.v4

import androidx.viewbinding.ViewBinding

interface IViewHolder<O, B : ViewBinding> {
    val binding: B
    val bindView: B.(O) -> Unit
}
