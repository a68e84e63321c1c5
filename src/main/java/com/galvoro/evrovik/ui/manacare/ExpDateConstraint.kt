/*
 * Constrain block placing a composable 4dp under the passed reference and 16dp from the parent's
 * end, with visibility set from isShowBenefitScheme via visibleOrGone.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.visibleOrGone

class ExpDateConstraint(
    private val expDate: ConstrainedLayoutReference,
    private val isShowBenefitScheme: Boolean
) : Function1<ConstrainScope,Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(expDate.bottom, 4.dp)
            // There is no start link, so the element keeps its content width and hugs the end
            // edge.
            end.linkTo(parent.end, 16.dp)
            visibleOrGone(isShowBenefitScheme)
        }
    }
}
