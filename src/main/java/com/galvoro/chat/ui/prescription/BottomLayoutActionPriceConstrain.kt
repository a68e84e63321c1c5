/*
 * Pins the price text to the parent's top and end edges, in the top end corner.
 */
package com.galvoro.chat.ui.prescription

import androidx.constraintlayout.compose.ConstrainScope

object BottomLayoutActionPriceConstrain : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
        it.end.linkTo(it.parent.end)
    }
}
