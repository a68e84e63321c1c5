/*
 * Provides the body of a ConstraintLayout for the coupon detail screen as a callable object. Each
 * call marks the content as recomposed and clears and recreates the scope's five references. It
 * then lays out the image, name, expiry text, divider and description top-down, each constrained
 * against the item above it. After composition it passes the scope, start, end and channel to
 * CouponDetailSideEffect.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.evrovik.R

import kotlinx.coroutines.channels.Channel

/**
 * The caller owns every piece of mutable state here. This class only writes contentTracker and
 * compositionSource, and only passes start, end and channel on to the side effect.
 */
internal class CouponDetailConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val coupon: State<PromotionCoupon?>,
    private val expiredDate: String

) {
    @Composable
    operator fun invoke() {
        // Signals the measure policy that the content has been recomposed
        contentTracker.value = Unit
        // Only the first source is recorded. Once the value has left Unknown, later recompositions
        // leave it unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset comes before createRefs so that each recomposition gets a fresh set of five
        // references. Without it, five more would be added to those from the previous pass.
        scope.reset()
        val (imageRef, titleRef, dividerRef, expiryDateRef, descriptionRef) = scope.createRefs()
        with(scope) {
            AppImage(
                modifier = Modifier.size(100.dp).constrainAs(imageRef, remember { CouponImageDefaultConstraint }),
                imageFallback = R.drawable.ic_coupon_default,
                imageUrl = coupon.value?.iconInfo?.originalPath,
            )
            // This constraint is remembered under imageRef, so it is rebuilt only when that
            // reference changes. If the coupon is null, the name falls back to an empty string.
            AppText(
                modifier = Modifier.constrainAs(titleRef, remember(imageRef) { CouponTitleConstraint(imageRef) }),
                text = coupon.value?.name ?: "",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
            AppTextNormal14(
                modifier = Modifier.constrainAs(expiryDateRef, remember(titleRef) { CouponExpiredConstraint(titleRef) }),
                text = stringResource(R.string.expired_date_value, expiredDate),
                colorResId = R.color.black_2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef, remember(expiryDateRef) { CouponDividerConstraint(expiryDateRef) }),
                thickness = 1.dp,
                color = colorResource(R.color.color_gray_6),
            )
            AppTextNormal16(
                modifier = Modifier.constrainAs(descriptionRef, remember(dividerRef) { CouponDescriptionConstraint(dividerRef) }),
                text = coupon.value?.description,
            )
        }

        // The side-effect object is remembered under scope and channel, so the same instance runs
        // after each successful composition until either of those changes.
        SideEffect(remember(scope, channel) {
            CouponDetailSideEffect(
                scope,
                start,
                end,
                channel
            )
        })
    }
}
