/*
 * Pins an element to the parent's top, bottom and end edges, which centres it vertically against
 * the end side.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.linkTo

object ItemArrowConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }

}
