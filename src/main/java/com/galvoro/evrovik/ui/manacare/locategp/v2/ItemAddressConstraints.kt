/*
 * Places an element to the right of the address icon, 12dp after it, top-aligned with it, and
 * ending 16dp before the parent's end.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class ItemAddressConstraints(
    private val icAddress: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            start.linkTo(icAddress.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(icAddress.top)
            // The width spans the gap between the start and end links instead of following the
            // content.
            width = Dimension.fillToConstraints
        }
    }
}
