/*
 * Constraint block that fits an element into the vertical gap between the parent's top and the
 * image's top. Its start and end are linked to the image's start and end edges.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemCollapseGoalAboveImageConstraint(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val parent = scope.parent
        top.linkTo(anchor = parent.top)
        val bottom = scope.bottom
        val image = image
        bottom.linkTo(anchor = image.top)
        val start = scope.start
        val image2 = image
        start.linkTo(anchor = image2.start)
        val end = scope.end
        val image3 = image
        end.linkTo(anchor = image3.end)
        // With fillToConstraints, the height equals the whole gap above the image. wrapContent
        // keeps the width at content size, centered between the image edges when it is narrower.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.wrapContent
    }
}
