/*
 * Constrain block stretching a composable between 16dp side margins, 8dp under the passed
 * reference, with visibility taken from isShowBenefitScheme via visibleOrGone.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.visibleOrGone

class SpentValueConstraint(
    private val spentValue: ConstrainedLayoutReference,
    private val isShowBenefitScheme: Boolean
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(spentValue.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // The width spans the space between the two 16dp margins, for example 328dp inside a
            // 360dp parent.
            width = Dimension.fillToConstraints
            visibleOrGone(isShowBenefitScheme)
        }
    }
}
