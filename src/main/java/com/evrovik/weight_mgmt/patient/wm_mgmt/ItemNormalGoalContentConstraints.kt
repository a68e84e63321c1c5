/*
 * Places a content block to the right of the given image reference. It starts 16dp after the
 * image's end and sits 24dp below the parent's top.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemNormalGoalContentConstraints(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 24.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(image.end, margin = 16.dp)
            end.linkTo(parent.end)
            // The width takes whatever space is left between the image's end plus 16dp and the
            // parent's end. The chain weight has an effect only if this element is part of a
            // horizontal chain.
            width = Dimension.fillToConstraints
            horizontalChainWeight = 1f
        }
    }
}
