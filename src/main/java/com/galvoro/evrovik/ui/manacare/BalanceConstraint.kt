/*
 * Constrain block that puts a composable 8dp under the passed reference and 16dp in from the
 * parent's start edge, with visibility driven by isShowBenefitScheme through visibleOrGone.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.visibleOrGone

class BalanceConstraint(
    private val balance: ConstrainedLayoutReference,
    private val isShowBenefitScheme: Boolean
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The passed reference is the anchor above, so this block positions the composable it
            // is attached to, not balance itself.
            top.linkTo(balance.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
            visibleOrGone(isShowBenefitScheme)
        }
    }
}
