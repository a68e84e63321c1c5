/*
 * Constrain block that stretches a composable between 16dp side margins, 8dp under the passed
 * reference, and shows it only when clinicsName holds non-blank text.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.visibleOrGone

class CopaymentConstraint(
    private val copayment: ConstrainedLayoutReference,
    private val clinicsName: String?
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Normal and gone margins are both 8dp, so the gap is unchanged if copayment is gone.
            top.linkTo(copayment.bottom, 8.dp, 8.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
            // Visibility depends on clinicsName, not on the copayment reference; null or
            // whitespace-only names hide the element.
            visibleOrGone(clinicsName!=null && clinicsName.isNotBlank())
        }
    }
}
