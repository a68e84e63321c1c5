/*
 * Constraint block for a title pinned to the parent's top. It starts 16dp after the image's end
 * and ends at the parent's end.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemFirstGoalsTitleConstraint(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val parent = scope.parent
        top.linkTo(anchor = parent.top)
        val end = scope.end
        val parent2 = scope.parent
        end.linkTo(anchor = parent2.end)
        val start = scope.start
        val image = image
        start.linkTo(image.end, margin = 16.dp)
        // The width fills the space left by the image. For example, a 64dp image on a 360dp parent
        // leaves 280dp when the image sits at the parent's start.
        scope.width = Dimension.fillToConstraints
    }
}
