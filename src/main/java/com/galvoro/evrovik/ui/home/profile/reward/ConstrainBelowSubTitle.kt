/*
 * Constraint lambda for constrainAs that places an element 24dp below the subtitle reference and
 * spans the parent with 16dp side margins.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowSubTitle(
    private val subTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(subTitle.bottom, 24.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // The width comes from the start and end links rather than from the content's own
            // size.
            width = Dimension.fillToConstraints
        }
    }
}
