/*
 * Builds the coupon section inside a ConstraintLayout scope. It always shows a title, then picks
 * one of three layouts from the coupon state. A null list shows a spinner, an empty list shows a
 * dashed "select coupon" placeholder, and a non-empty list shows a "view all" link above a
 * horizontal coupon row. Each composition writes contentTracker, which ConstraintMeasurePolicy
 * reads while measuring. The scope's helper hash is compared before and after the refs are
 * rebuilt, and onHelpersChanged runs after composition if the hash changed.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.dashedBorder
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_808080
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.evrovik.R

internal class ConstraintLayoutContent(
        private val contentTracker: MutableState<Unit>,
        private val scope: ConstraintLayoutScope,
        private val onHelpersChanged: () -> Unit,
        private val viewModel: PromotionCouponComp,
        private val coupon: State<List<CouponItemModel?>?>,
        private val loading: State<Boolean>,
        private val listener: PromotionCouponListener
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker ties this composition to the measure pass that reads the same state.
        contentTracker.value = Unit
        // The hash is captured before reset so that the rebuilt refs and constraints can be
        // compared against it at the end.
        val helpersHashCode = scope.helpersHashCode
        // Reset discards refs from the previous composition, so createRefs hands out the same
        // ordered set each time.
        scope.reset()
        // All five refs are created on every pass, but each branch constrains only the title and
        // the refs it uses.
        val (titleRef, textViewAllRef, couponsRef, emptyCouponsRef, loadingRef) = scope.createRefs()

        AppTextSemiBold15(
            modifier =
            with(scope) { Modifier.constrainAs(titleRef, TitleConstraint) },
            text = stringResource(R.string.coupon).run {
                // When titleCap is set, the title is uppercased and grey. Otherwise the string is
                // shown unchanged in black.
                if (viewModel.titleCap)       uppercase()
                else                        this
            },
            color = if (viewModel.titleCap) Gray_808080 else BLACK_1
        )

        when {
            // A null list is treated as not yet loaded. The spinner sits 12dp below the title, and
            // the loading state is passed into its constraint.
            coupon.value == null ->
                CircularProgressIndicator(
                    with(scope) { Modifier.padding(top = 12.dp).constrainAs(loadingRef, LoadingConstraint(titleRef,loading)) }
                        .size(32.dp),
                    color = Main_blue,
                    strokeWidth = 2.dp
                )

            // An empty but non-null list shows a placeholder. Its clicks go through
            // CouponClickModifier with a 300ms delay.
            coupon.value?.isEmpty() == true ->
            {

                    Box(modifier = with(scope) { Modifier.constrainAs(emptyCouponsRef, EmptyCouponConstraint(titleRef,coupon)) }
                        .dashedBorder(width = 1.dp, color = Gray_C3CED6, shape = 4.dp)
                        .padding(vertical = 16.dp)
                        .composed(factory = CouponClickModifier(delay = 300L, listener = listener, viewModel = viewModel))
                        ,
                        contentAlignment = Alignment.TopStart){
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                            ){
                            AppImage(
                                modifier = Modifier.padding(start = 16.dp),
                                image = painterResource(id = R.drawable.ic_gift_box_gray)
                            )
                            AppTextNormal17(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .weight(1f),
                                text = stringResource(R.string.select_coupon),
                                color = Gray_808080
                            )
                        }
                    }

            }
            else                            ->
            {

                // The height starts at 0.dp and is remembered across recompositions. The same
                // state is handed to CouponsPositioned, CouponListContent and the launched effect,
                // so all three share one value.
                val heightState = remember {
                    mutableStateOf(0.dp)
                }
                val context = LocalContext.current
                AppTextNormal15(
                    with(scope) { Modifier.constrainAs(textViewAllRef, TextViewAllConstraint) }
                        .composed(factory = ViewAllClickModifier(delay = 300L, listener = listener, viewModel = viewModel)),
                    text = stringResource(id = R.string.text_view_all),
                    color = Blue_0984E3
                )
                // The same list state drives the LazyRow and is given to the effect, so both act
                // on one scroll position.
                val state = rememberLazyListState()
                LazyRow(modifier = with(scope) { Modifier.padding(top = 12.dp).constrainAs(couponsRef, CouponsConstraint(titleRef)) }
                    .onGloballyPositioned(CouponsPositioned(context, heightState)),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    state = state,
                    content = CouponListContent(coupon, listener, viewModel, heightState))
                val density = LocalDensity.current
                // Keyed on coupon.value, the effect is cancelled and restarted whenever the list
                // instance changes.
                LaunchedEffect(key1 = coupon.value,block = LaunchedCouponEffect(std=coupon, viewModel = viewModel, lazyListState = state, density =density, heightItem =heightState))
            }
        }

        // If building the constraints changed the helpers, the callback is deferred to SideEffect
        // so it runs after this composition is applied, not during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
