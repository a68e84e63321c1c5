/*
 * Constrain block that stretches a composable between 16dp side margins under the passed
 * reference, and shows it only when capLimit holds non-blank text.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.visibleOrGone

class CapLimitConstraint(
    private val overBring: ConstrainedLayoutReference,
    private val capLimit: String?
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The third argument is the gone margin; both are 24dp, so the gap stays 24dp whether
            // or not overBring is gone.
            top.linkTo(overBring.bottom, 24.dp, 24.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
            // Null or whitespace-only text hides the element, and any non-blank text shows it.
            visibleOrGone(capLimit!=null && capLimit.isNotBlank())
        }
    }
}
