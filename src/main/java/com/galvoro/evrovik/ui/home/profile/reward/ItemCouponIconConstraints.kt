/*
 * Constrains an element to span the row between icon's end and count's start, 12 dp from each,
 * running from the parent top down to the top of tags.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemCouponIconConstraints(
    private val icon: ConstrainedLayoutReference,
    private val count: ConstrainedLayoutReference,
    private val tags: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p: ConstrainScope) {
        p.apply {
            top.linkTo(parent.top)
            start.linkTo(icon.end, margin = 12.dp)
            // goneMargin keeps the 12 dp end gap even when count is gone.
            end.linkTo(count.start, margin = 12.dp, goneMargin = 12.dp)
            bottom.linkTo(tags.top)
            width = Dimension.fillToConstraints
        }
    }
}
