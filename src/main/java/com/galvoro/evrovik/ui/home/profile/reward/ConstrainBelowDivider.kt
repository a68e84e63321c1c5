/*
 * Constraint lambda for constrainAs that places an element 24dp below the divider reference and
 * spans the parent with 16dp margins on each side.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowDivider(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(divider.bottom, 24.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // The width follows the start and end links, so long text wraps inside the margins.
            width = Dimension.fillToConstraints
        }
    }
}
