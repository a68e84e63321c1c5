/*
 * showPromotion puts the promotion list into a ComposeView: a white panel with a title, a loading
 * indicator and a horizontal row of coupons. It collects the view model's allCouponShow and
 * loadingState flows in a lifecycle-aware way, and each new value recomposes the panel.
 * LoadingConstraint places the loading indicator according to loadingState. CouponRowContent
 * supplies the row items from the coupon state, the listener, the view model and a shared width
 * state. The two top-level lambdas are item slots that each emit only an 8 dp spacer.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.LoadingInBox
import com.galvoro.evrovik.R

/**
 * Emits only an 8 dp wide spacer, which fits as a gap between LazyRow items.
 */
val btnAddCampaignMassage: @Composable LazyItemScope.() -> Unit = {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
}

val btnUseCouponCode: @Composable LazyItemScope.() -> Unit = {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
}

fun ComposeView.showPromotion(
    viewModel: PromotionCouponComp,
    listener: PromotionCouponListener
) {
    // setContent replaces any earlier composition, so a second call swaps in a panel bound to the
    // new view model and listener.
    setContent {
        val allCouponShow = viewModel.allCouponShow.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(bottom = 16.dp)
        ) {
            // The references let the loading indicator and the coupon row be placed relative to
            // the title.
            val (title, loading, coupon) = createRefs()

            Text(
                modifier = Modifier.constrainAs(title, TopStartConstraint()),
                text = stringResource(id = R.string.promotion_list),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                color = Color(0xFF2C2A29),
            )

            LoadingInBox(
                modifier = Modifier
                    .constrainAs(loading, LoadingConstraint(title, loadingState))
                    .padding(vertical = 24.dp)
                    .background(Color.Transparent),
                strokeWidth = 1.dp
            )

            // The state starts at 0.dp and survives recomposition. CouponRowContent gets the state
            // holder itself rather than its current value.
            val widthItemState = remember {
                mutableStateOf(0.dp)
            }

            LazyRow(
                modifier = Modifier.constrainAs(coupon) {
                    top.linkTo(title.bottom, margin = 12.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    // fillToConstraints stretches the row between the 16 dp start and end margins
                    // instead of wrapping its content.
                    width = Dimension.fillToConstraints
                },
                content = CouponRowContent(
                    allCouponShow,
                    listener,
                    viewModel,
                    widthItemState = widthItemState
                )
            )
        }
    }
}
