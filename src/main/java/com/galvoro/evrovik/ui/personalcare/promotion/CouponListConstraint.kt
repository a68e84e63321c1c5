/*
 * Places an element 12dp below the title reference, spanning the parent with 16dp side insets, and
 * sets its visibility from the coupon state each time the constraints are applied.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.visibleOrGone
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import kotlin.Unit

class CouponListConstraint(
    private val title: ConstrainedLayoutReference,
    private val coupon: State<List<ItemCouponDataShow>?>
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(title.bottom, margin = 12.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // Width becomes the gap between the start and end links, so the parent width minus
            // 32dp; a 360dp parent gives 328dp.
            width = Dimension.fillToConstraints
            // Passes true when the list is null or empty, and false once it holds at least one
            // coupon.
            visibleOrGone(coupon.value == null || coupon.value?.isEmpty() == true)
        }
    }
}
