/*
 * Compose UI for a ticket-shaped coupon card and a redeem-code input row, each with a preview.
 * ItemCoupon draws everything from one ItemCouponDataShow. Its top part shows a logo, the name,
 * tags and an optional quantity badge, then comes a dashed divider, then a bottom row with the
 * expiry label and an optional action label. Tapping the card calls onClickDetail and tapping the
 * action label calls onClickAction. ItemRedeem holds no state of its own: the caller owns the
 * text, gets each edit through onValueChange, and gets onActionSubmit when the button is pressed.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold15
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.visibleOrInvisible
import com.galvoro.compose.common.shape.CouponShape
import com.galvoro.compose.common.shape.DashHorizontalShape
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Blue_EBF6FE
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.compose.image.AppImgLoading
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow

/**
 * Colors for the border, background, divider and action text come from resource IDs in data, so
 * each coupon state can restyle the card without code changes.
 */
@Composable
fun ItemCoupon(
    modifier: Modifier = Modifier,
    data: ItemCouponDataShow,
    onClickDetail: () -> Unit = {},
    onClickAction: () -> Unit = {}
) {
    // Border and background are given CouponShape instances with identical arguments so the
    // outline and the fill follow the same contour; change both together.
    Column(
        modifier = modifier
            .border(
                1.dp,
                colorResource(data.borderColorRes),
                shape = CouponShape(
                    circleRadius = 4.dp,
                    cornerSize = CornerSize(4.dp),
                    ratio = 0.65f
                ),
            )
            .background(
                colorResource(data.backgroundColorRes),
                shape = CouponShape(
                    circleRadius = 4.dp,
                    cornerSize = CornerSize(4.dp),
                    ratio = 0.65f
                )
            )
            .clickWithDeDay { onClickDetail.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header has a fixed 80dp height, and the logo is linked to both top and bottom of the
        // parent so it stays vertically centered.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
        ) {
            val (imgLogo, tvCouponName, chainColumn, tvQuantity) = createRefs()
            // The packed chain keeps the name and tag row together as one vertically centered
            // group; when the tag row is Gone the name is centered by itself.
            createVerticalChain(tvCouponName, chainColumn, chainStyle = ChainStyle.Packed)

            AppImgLoading(
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, Gray_C3CED6, shape = RoundedCornerShape(4.dp))
                    .background(Color.White, shape = RoundedCornerShape(4.dp))
                    .clip(RoundedCornerShape(4.dp))
                    .constrainAs(imgLogo) {
                        start.linkTo(parent.start, 12.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                model = data.imageUrl,
                errorImage = R.drawable.ic_coupon_default
            )
            AppTextSemiBold15(
                modifier = Modifier.constrainAs(tvCouponName) {
                    start.linkTo(imgLogo.end, 12.dp)
                    // The name ends 8dp before the quantity badge and uses fillToConstraints, so
                    // it takes only the width between the logo and the badge and ellipsizes after
                    // two lines. When the badge is Gone it collapses, letting the name extend
                    // toward the right edge.
                    end.linkTo(tvQuantity.start, 8.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(chainColumn.top)
                    width = Dimension.fillToConstraints
                },
                text = data.couponName,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            AppTextSemiBold15(
                modifier = Modifier
                    .constrainAs(tvQuantity) {
                        end.linkTo(parent.end, 12.dp)
                        top.linkTo(parent.top, 12.dp)
                        // The badge is Gone when countUse is null, so the literal "xnull" built
                        // below is never visible; with countUse "10" it reads "x10".
                        visibility = if (data.countUse != null) Visibility.Visible else Visibility.Gone
                    }
                    .background(Gray_EFF2F5, shape = RoundedCornerShape(4.dp))
                    .padding(4.dp, 2.dp),
                text = "x${data.countUse}",
            )
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .constrainAs(chainColumn) {
                        start.linkTo(tvCouponName.start)
                        // An empty tag list removes the row, which also removes its 4dp top
                        // padding from the chain.
                        visibility = if (data.tags.isEmpty()) Visibility.Gone else Visibility.Visible
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each tag becomes its own rounded pill, spaced 8dp apart.
                data.tags.forEach {
                    AppText(
                        text = it,
                        modifier = Modifier
                            .background(Blue_EBF6FE, RoundedCornerShape(12.dp))
                            .padding(8.dp, 3.dp),
                        color = Blue_0984E3,
                        fontSize = 11.sp
                    )
                }
            }
        }
        // Padding is applied before background, so the dashes are inset 6dp from the start and 4dp
        // from the end within the 1dp-tall strip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(start = 6.dp, end = 4.dp)
                .background(
                    colorResource(data.dashHorizontalColor), shape = DashHorizontalShape(10.dp)
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 2.dp, 12.dp, 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null dateExpire is replaced by an empty string, so the expiry label still appears
            // with a blank value instead of failing to format.
            AppTextNormal13(
                text = stringResource(
                    id = R.string.expired_date_value,
                    data.dateExpire ?: ""
                ),
                modifier = Modifier.weight(1f),
                color = R.color.gray_6A7882,
            )
            // A null actionText yields an empty label, and a null actionTextColor falls back to
            // Blue_0984E3; the label is then hidden through visibleOrInvisible.
            val text = data.actionText?.let { stringResource(it) } ?: ""
            val textColor = data.actionTextColor?.let { colorResource(it) } ?: Blue_0984E3
            AppTextNormal15(
                text = text,
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(top = 10.dp, bottom = 10.dp)
                    .clickWithDeDay { onClickAction.invoke() }
                    .customTag("btn_action_coupon")
                    .visibleOrInvisible(data.actionText != null),
                color = textColor,
            )
        }
    }
}


/**
 * Submission is gated on value.isNotBlank(), so input of only spaces, such as "   ", keeps the
 * button disabled and gray.
 */
@Composable
fun ItemRedeem(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    onActionSubmit: () -> Unit = {},
) {
    // Padding comes before border, so the outline sits inside a 16dp margin on the top and sides,
    // with no margin at the bottom.
    Row(
        modifier = modifier
            .padding(16.dp, 16.dp, 16.dp, 0.dp)
            .border(1.dp, Gray_C3CED6, shape = RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppTextField(
            modifier = Modifier.weight(1f),
            text = value,
            singleLine = true,
            hint = stringResource(R.string.enter_code),
            onValueChange = onValueChange
        )
        Spacer(Modifier.width(12.dp))
        // The container and text colors are computed from the same isNotBlank check as enabled, so
        // how the button looks always matches whether it can be pressed.
        Button(
            onClick = { onActionSubmit.invoke() },
            modifier = Modifier.padding(0.dp, 0.dp, 4.dp, 0.dp),
            enabled = value.isNotBlank(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (value.isNotBlank()) Main_blue else Gray_EFF2F5
            ),
            content = {
                AppTextBold15(
                    text = stringResource(id = R.string.submit),
                    color = if (value.isNotBlank()) Color.White else Gray_C3CED6,
                )
            })
    }
}

@Composable
@Preview
fun PreviewItemCoupon() {
    // Sample data is passed positionally, so any reordering of ItemCouponDataShow's constructor
    // parameters changes which value lands in which field here.
    ItemCoupon(
        data = ItemCouponDataShow(
            "", "coupon", listOf("Active"), "10", null, "Jan 20, 2025",
            false, R.string.use, R.color.blue_0984E3,
            R.color.gray_dee5eb, R.color.gray_dee5eb, R.color.white, PromotionCoupon()
        )
    )
}

@Composable
@Preview
fun PreviewItemRedeem() {
    // With all defaults the value is empty, so this preview shows the disabled submit button.
    ItemRedeem()
}
