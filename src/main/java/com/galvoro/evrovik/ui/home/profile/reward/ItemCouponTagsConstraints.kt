/*
 * Places an element under title, sharing title's start and end edges and stretching to fill that
 * width, with its bottom on the parent's bottom.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.visibleOrGone
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow

internal class ItemCouponTagsConstraints(
    private val title: ConstrainedLayoutReference,
    private val data: ItemCouponDataShow
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p: ConstrainScope) {
        p.apply {
            top.linkTo(title.bottom)
            start.linkTo(title.start)
            end.linkTo(title.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // Visibility follows whether data.tags has entries, passed to visibleOrGone, so an
            // empty list gives false.
            visibleOrGone(data.tags.isNotEmpty())
        }
    }
}
