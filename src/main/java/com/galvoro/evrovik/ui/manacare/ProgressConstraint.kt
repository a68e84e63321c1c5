/*
 * Constrain block that places a composable 24dp under the passed reference and stretches it edge
 * to edge with no side margins, visible only when both isShowBenefitScheme and isOverBring are
 * true.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.visibleOrGone

class ProgressConstraint(
    private val progress: ConstrainedLayoutReference,
    private val isShowBenefitScheme: Boolean,
    private val isOverBring: Boolean
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(progress.bottom, 24.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Links to both parent edges with no margins plus fillToConstraints make the width
            // equal to the parent's full width.
            width = Dimension.fillToConstraints
            // For example, true and false hides it, and only true and true shows it.
            visibleOrGone(isShowBenefitScheme && isOverBring)
        }

    }
}
