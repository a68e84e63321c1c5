/*
 * Constraint block that fits an element into the vertical gap between the image's bottom and the
 * parent's bottom. Its start and end are linked to the image's start and end edges.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemCollapseGoalBelowImageConstraint(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val image = image
        top.linkTo(anchor = image.bottom)
        val bottom = scope.bottom
        val parent = scope.parent
        bottom.linkTo(anchor = parent.bottom)
        val start = scope.start
        val image2 = image
        start.linkTo(anchor = image2.start)
        val end = scope.end
        val image3 = image
        end.linkTo(anchor = image3.end)
        // The height stretches to fill the space below the image. With wrapContent, the element
        // stays content-wide and centered on the image.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.wrapContent
    }
}
