/*
 * Lays out the coupon image, name, expiry text, divider and description inside a ConstraintLayout
 * scope supplied by the caller. Each item's constraint is chained to the reference of the item
 * above it. Unlike CouponDetailConstraintContent, it does not reset the scope before creating
 * references. It also does not track recomposition or run a side effect.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.evrovik.R

/**
 * The coupon's details (image, name, expiry date, divider, description) in the ConstraintLayout of
 * CouponDetailContent's scrolling column.
 */
internal class CouponDetailHelpersContent(
    private val scope: ConstraintLayoutScope,
    private val coupon: State<PromotionCoupon?>,
    private val expiredDate: String

) {
    @Composable
    operator fun invoke() {
        // Each call creates five references from the scope. The divider is third in this list but
        // fourth on screen.
        val (imageRef, titleRef, dividerRef, expiryDateRef, descriptionRef) = scope.createRefs()
        with(scope) {
            // The image is the only item anchored to the parent: 40 dp below its top and centred
            // horizontally. R.drawable.ic_coupon_default is passed alongside the icon path, which
            // may be null.
            AppImage(
                modifier = Modifier.size(100.dp).constrainAs(imageRef) { top.linkTo(parent.top, 40.dp); centerHorizontallyTo(parent) },
                resId = R.drawable.ic_coupon_default,
                url = coupon.value?.iconInfo?.originalPath,
            )
            AppText(
                modifier = Modifier.constrainAs(titleRef, remember(imageRef) { ConstrainBelowTitle(imageRef) }),
                text = coupon.value?.name ?: "",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
            // The expiry text reuses ConstrainBelowTitle, keyed on titleRef. It is therefore
            // placed against the name the same way the name is placed against the image.
            AppTextNormal14(
                modifier = Modifier.constrainAs(expiryDateRef, remember(titleRef) { ConstrainBelowTitle(titleRef) }),
                text = stringResource(R.string.expired_date_value, expiredDate),
                color = R.color.black_2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef, remember(expiryDateRef) { ConstrainBelowSubTitle(expiryDateRef) }),
                thickness = 1.dp,
                color = colorResource(R.color.color_gray_6),
            )
            // The description may be null when the coupon or its description is missing, and it is
            // passed through unchanged.
            AppTextNormal16(
                modifier = Modifier.constrainAs(descriptionRef, remember(dividerRef) { ConstrainBelowDivider(dividerRef) }),
                text = coupon.value?.description,
            )
        }
    }
}
