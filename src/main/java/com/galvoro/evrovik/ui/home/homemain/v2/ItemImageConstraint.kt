/*
 * Pins an element to the parent's top, start and bottom edges, which centres it vertically on the
 * start side.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.linkTo

object ItemImageConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
