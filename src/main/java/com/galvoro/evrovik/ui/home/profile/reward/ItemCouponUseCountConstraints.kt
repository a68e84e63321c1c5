/*
 * Centres an element vertically in the parent and pins it 12 dp from the parent's end.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.visibleOrGone
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow

internal class ItemCouponUseCountConstraints(
    private val data: ItemCouponDataShow
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p: ConstrainScope) {
        p.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(parent.bottom)
            // A null, empty or whitespace-only countUse yields false for visibleOrGone.
            visibleOrGone(data.countUse.isNullOrBlank().not())
        }
    }
}
