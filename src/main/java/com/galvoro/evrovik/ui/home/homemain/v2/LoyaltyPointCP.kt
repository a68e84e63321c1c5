/*
 * Renders a compact loyalty chip for the home screen, in one of two layouts picked by
 * showExploreMemberShip: an animated gift box with a membership label, or a point logo with the
 * point value. In the second layout, AnimatedContent swaps the value with a vertical slide and
 * fade. Both layouts call the same onClick lambda when tapped. The two preview functions only draw
 * an empty Surface.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.velvezo.extensions.formatNoDecimal

import com.airbnb.lottie.compose.LottieConstants
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.visibleOrInvisible
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.compose.LottieView
import androidx.compose.material.Surface
import androidx.compose.ui.tooling.preview.Preview

/**
 * A null showExploreMemberShip means nothing is drawn. The animationKey, not strPointValue,
 * decides when the point value animates.
 */
data class LoyaltyPointCP(
    val showExploreMemberShip: Boolean?,
    val strPointValue: String? = null,
    val animationKey: String? = null,
    val onClick: () -> Unit = {},
) : BaseCPDataUI() {
    companion object {
        /**
         * Returns null when point is null, and AnimatedContent then shows that as empty text
         * through orEmpty().
         */
        fun formatPoint(point: Int?) = point?.formatNoDecimal()
    }

    @Composable
    override fun Compose() {
        // The early return leaves this composable with no output, so the surrounding layout gets
        // no chip at all.
        if (showExploreMemberShip == null) return
        // Inside this branch the Boolean has been smart-cast from Boolean? to Boolean, so true
        // selects the filled yellow membership chip.
        if (showExploreMemberShip) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(32.dp))
                    .background(colorResource(R.color.yellow_FFEECC))
                    .padding(start = 8.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                    .noRippleClickable { onClick() },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Lottie gift box loops forever at 1.5x speed and is clipped to a 24dp circle.
                LottieView(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape),
                    rawRes = R.raw.gift_box,
                    iterations = LottieConstants.IterateForever,
                    speed = 1.5f
                )
                AppTextSemiBold15(text = stringResource(R.string.explore_membership))
            }
        } else {
            // In this layout only a 1dp gray rounded border is drawn, with no background fill.
            Row(
                modifier = Modifier
                    .border(
                        1.dp,
                        colorResource(R.color.gray_C3CED6),
                        RoundedCornerShape(32.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .noRippleClickable { onClick() },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(
                    painter = painterResource(R.drawable.ic_point_logo)
                )

                // Density is read here so that the 40dp offset can be converted to pixels inside
                // the transition lambda.
                val density = LocalDensity.current
                // New value slides in from above while fading in
                val transitionSpec: AnimatedContentTransitionScope<String?>.() -> ContentTransform =
                    remember(density) {
                        {
                            // The negative offset starts incoming text above its slot. For
                            // example, at density 2.0 it starts -80 px up and slides down while
                            // fading in, as the old text slides out and fades.
                            slideInVertically(
                                initialOffsetY = {
                                    -with(density) { 40.dp.roundToPx() }
                                }
                            ) + fadeIn() togetherWith slideOutVertically() + fadeOut()
                        }
                    }
                // contentKey ignores the state and returns animationKey, so a transition runs only
                // when animationKey differs from the previous key.
                AnimatedContent(
                    targetState = strPointValue,
                    transitionSpec = transitionSpec,
                    label = "point value",
                    contentKey = remember(animationKey) { { _: String? -> animationKey } }
                ) { pointValue ->
                    AppTextSemiBold15(text = pointValue.orEmpty())
                }
                AppTextSemiBold15(
                    modifier = Modifier.visibleOrInvisible(false),
                    text = ""
                )
            }
        }
    }
}

/**
 * This preview shows an empty Surface, not the chip.
 */
@Preview
@Composable
fun PreviewLoyaltyPoint(){
    Surface {  }
}

@Preview
@Composable
fun PreviewExploreMemberShip(){
    Surface {  }
}
