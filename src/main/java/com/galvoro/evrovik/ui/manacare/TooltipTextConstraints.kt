/*
 * Pins a ref to the parent's top-start corner; TooltipContent applies it to the card.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.constraintlayout.compose.ConstrainScope

object TooltipTextConstraints : ConstrainScope.() -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.top.linkTo(constrainScope.parent.top)
    constrainScope.start.linkTo(constrainScope.parent.start)
}
}
