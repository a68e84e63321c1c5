/*
 * Fills a lazy list with coupon cards placed between two spacers, building each card's click
 * handlers from the shared listener and view model. Card width comes from a mutable state set
 * elsewhere, with a fixed fallback.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import com.galvoro.evrovik.ui.home.profile.reward.ItemCoupon

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import kotlin.Unit

class CouponRowContent(
    private val coupon: State<List<ItemCouponDataShow>?>,
    private val listener: PromotionCouponListener,
    private val viewModel: PromotionCouponComp,
    private val widthItemState: MutableState<Dp>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // The Spacer has no size of its own, so its 16dp end padding alone sets its width and
            // insets the first card.
            item {
                Spacer(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 16.dp
                    )
                )
            }
            // Reads the state once, so the count and every index below use the same list; a null
            // value gives no cards, only the two spacers.
            val couponList = coupon.value.orEmpty()
            // With null keys the items are identified by position, and the content type lambda
            // gives every card the same type.
            items(
                couponList.size,
                key = null,
                contentType = ItemContentTypeLambda(couponList),
                itemContent = { index ->
                    // Items take the measured width once there is one.
                    val item = couponList[index]
                    ItemCoupon(
                        Modifier.width(widthItemState.value.takeIf { it > 0.dp } ?: 280.dp),
                        data = item,
                        onClickDetail = ShowDetailAction(listener, item, index),
                        onClickAction = SelectCouponAction(listener, item, index, viewModel)
                    )
                }
            )

            // Matching 16dp gap after the last card.
            item {
                Spacer(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 16.dp
                    )
                )
            }
        }
    }
}
