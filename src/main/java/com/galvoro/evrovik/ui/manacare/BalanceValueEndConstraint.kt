/*
 * Constrain block that anchors a composable 24dp below the passed reference and 16dp from the
 * parent's end, with visibility following isShowBenefitScheme through visibleOrGone.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.visibleOrGone

class BalanceValueEndConstraint(
    private val balanceValue: ConstrainedLayoutReference,
    private val isShowBenefitScheme: Boolean
) : Function1<ConstrainScope,Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(balanceValue.bottom, 24.dp)
            // Only top and end are linked, so the element keeps its content width and sits against
            // the end margin.
            end.linkTo(parent.end, 16.dp)
            visibleOrGone(isShowBenefitScheme)
        }
    }
}
