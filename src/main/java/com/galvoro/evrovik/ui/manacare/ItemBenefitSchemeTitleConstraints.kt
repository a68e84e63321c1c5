/*
 * Pins a child 20.dp below the parent's top and 16.dp in from its start edge. As a singleton,
 * every caller shares this one instance.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ItemBenefitSchemeTitleConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 20.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, 16.dp)
    }
}
