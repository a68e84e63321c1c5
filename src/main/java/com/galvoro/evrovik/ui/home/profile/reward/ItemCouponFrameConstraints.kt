/*
 * A stateless singleton constraint block that centres an element vertically in the parent and
 * insets its start 12 dp from the parent's start.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ItemCouponFrameConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = 12.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
