/*
 * Constrain block placing a composable 24dp under the passed reference and 16dp from the parent's
 * start, with isShowBenefitScheme deciding visibility via visibleOrGone.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.visibleOrGone

class BalanceValueStartConstraint(
    private val balanceValue: ConstrainedLayoutReference,
    private val isShowBenefitScheme: Boolean
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The 24dp top gap matches the end-aligned balance value block, so both line up in one
            // row when given the same reference.
            top.linkTo(balanceValue.bottom, 24.dp)
            start.linkTo(parent.start, 16.dp)
            visibleOrGone(isShowBenefitScheme)
        }
    }
}
