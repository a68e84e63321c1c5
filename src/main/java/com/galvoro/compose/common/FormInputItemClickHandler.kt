/*
 * Wraps a click callback as a function object that forwards each call unchanged.
 */
package com.galvoro.compose.common

class FormInputItemClickHandler(private val onClickItemView: () -> Unit): Function0<Unit> {
    override fun invoke() {
        onClickItemView()
    }
}
