/*
 * Single-method callback that takes a row position; as a fun interface, it can be given as a
 * Kotlin lambda.
 */
package com.galvoro.core.ui.adapter

fun interface OnActionItemListener {
    fun onAction(position: Int)
}
