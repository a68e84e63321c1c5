/*
 * Lays out a 2dp vertical line from the bottom of the given reference down to the parent's bottom,
 * centered horizontally beneath it.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemNormalGoalIconConstraints(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(image.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(image.start)
            end.linkTo(image.end)
            // Because of fillToConstraints, the line's length is the distance between those two
            // anchors.
            height = Dimension.fillToConstraints
            width = Dimension.value(2.dp)
        }
    }
}
