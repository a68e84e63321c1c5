/*
 * A constrain block that puts an element below a name element. The element starts at the name's
 * start, stretches to the parent's end, and its bottom lines up with an image's bottom.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NameImageConstraints(
    val name: ConstrainedLayoutReference,
    val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The width fills the space from the name's start to the parent's end.
            width = Dimension.fillToConstraints
            top.linkTo(name.bottom)
            end.linkTo(parent.end)
            start.linkTo(name.start)
            bottom.linkTo(image.bottom)
        }
    }
}
