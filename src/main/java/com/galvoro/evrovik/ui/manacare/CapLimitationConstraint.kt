/*
 * Constrain block that lays a composable out full width between 16dp side margins, 8dp under the
 * passed reference, and always marks it Gone.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

class CapLimitationConstraint(private val capLimitation: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(capLimitation.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
            // No flag is taken, so this element is hidden for every input; a Gone element still
            // keeps these links, and elements anchored to it fall back to their gone margins.
            visibility = Visibility.Gone
        }
    }
}
