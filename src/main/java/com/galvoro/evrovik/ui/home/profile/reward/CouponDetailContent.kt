/*
 * Lays out the coupon detail screen inside the caller's constraint layout scope. A scrollable
 * column holds an expiry chip and the helper content, and it sits above an optional blue button,
 * packed with it into one vertical chain. The coupon is read from Compose state, so a change to it
 * recomposes this content. The button is shown only for a non-null market-service coupon, and its
 * clicks go to the fragment.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AssistChipCommon
import com.galvoro.evrovik.R

@Composable
fun CouponDetailContent(
    scope: ConstraintLayoutScope,
    coupon: State<PromotionCoupon?>,
    fragment: FragmentDetailCoupon,
    expiredDate: String
) {
    with(scope) {
        val (scrollRef, buttonRef) = createRefs()
        // Scrollable details and the action button are packed together vertically
        createVerticalChain(scrollRef, buttonRef, chainStyle = ChainStyle.Packed)
        Column(
            modifier = Modifier
                .constrainAs(scrollRef) {
                    // The top follows the parent and the bottom follows the button, in the same
                    // order as the chain.
                    linkTo(top = parent.top, bottom = buttonRef.top)
                }
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxSize fills the width, but under verticalScroll the height is unbounded, so
            // this layout wraps its content.
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                AssistChipCommon(
                    modifier = Modifier.height(35.dp),
                    textLabel = expiredDate,
                    borderWith = 0.dp,
                    padding = PaddingValues(0.dp),
                    textAlign = TextAlign.Center,
                    colorLabel = Color(0XFF666666),
                    fontLabel = FontWeight.Normal,
                    colorContainer = Color.Transparent
                )
                // The helper object is built with the inner scope and invoked at once, so its
                // items belong to the inner layout.
                CouponDetailHelpersContent(this, coupon, expiredDate)()
            }
        }

        // While the coupon is null or not a market service, nothing is attached to buttonRef, yet
        // the chain and the column still link to it.
        coupon.value?.let { promotionCoupon ->
            if (promotionCoupon.isMarketService()) {
                AppButtonBlue(
                    modifier = Modifier.constrainAs(buttonRef) {
                        linkTo(top = scrollRef.bottom, bottom = parent.bottom)
                    },
                    text = stringResource(id = R.string.use_now),
                    onClick = { fragment.showMarketPlace() }
                )
            }
        }
    }
}
