/*
 * Places an element 12dp right of the image and 16dp before the parent's end, centred vertically
 * on the image because top and bottom both link to it.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class ItemTextConstraints(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
            start.linkTo(image.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // The width takes the whole span between the horizontal links.
            width = Dimension.fillToConstraints
        }
    }
}
