/*
 * Wraps a click callback; invoke just forwards to onClickAction.
 */
package com.galvoro.chat.ui.prescription

class BottomLayoutActionOnClickConstrain(private val onClickAction: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClickAction.invoke()
    }
}
