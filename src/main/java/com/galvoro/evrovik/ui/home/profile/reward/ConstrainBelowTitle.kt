/*
 * Constraint lambda for constrainAs that places an element 24dp below the title reference and
 * stretches it between the parent's edges.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowTitle(private val title: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The title's bottom is the anchor, so the element moves down as the title grows
            // taller.
            top.linkTo(title.bottom, 24.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
