/*
 * Links both horizontal sides to the parent, which centers the ref, and links its top to main's
 * bottom with a -10.dp margin. TooltipContent uses it for the arrow diamond, with the card as
 * main.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TooltipArrowConstraints(val main: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)

        constrainScope.top.linkTo(main.bottom,-10.dp)
    }
}
