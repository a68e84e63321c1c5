/*
 * Constraint block for a title. It is pushed 24dp down from the parent's top, linked to the
 * parent's bottom, and spans horizontally from 16dp past the image's end to the parent's end.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemCollapseGoalTitleConstraint(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val parent = scope.parent
        top.linkTo(anchor = parent.top, margin = 24.dp)
        val end = scope.end
        val parent2 = scope.parent
        end.linkTo(anchor = parent2.end)
        val start = scope.start
        val image = image
        start.linkTo(image.end, margin = 16.dp)
        val bottom = scope.bottom
        val parent3 = scope.parent
        bottom.linkTo(anchor = parent3.bottom)
        // With fillToConstraints, the width takes all space between the image edge plus 16dp and
        // the parent's end. The weight of 1 only matters if this element is part of a horizontal
        // chain.
        scope.width = Dimension.fillToConstraints
        scope.horizontalChainWeight = 1f
    }
}
