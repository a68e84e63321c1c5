/*
 * Pins the total label to the parent's top and start edges, in the top start corner.
 */
package com.galvoro.chat.ui.prescription

import androidx.constraintlayout.compose.ConstrainScope

object BottomLayoutActionTotalConstrain : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }
}
