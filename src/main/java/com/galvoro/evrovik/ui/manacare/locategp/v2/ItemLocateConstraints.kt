/*
 * Places an element 12dp right of the locate icon and 16dp before the parent's end, centred
 * vertically on the icon because top and bottom both link to it.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class ItemLocateConstraints(
    private val icLocate: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            start.linkTo(icLocate.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(icLocate.top)
            bottom.linkTo(icLocate.bottom)
            // The width fills the space between the start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
