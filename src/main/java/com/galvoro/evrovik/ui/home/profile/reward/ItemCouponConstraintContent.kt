/*
 * Composes one coupon row inside a ConstraintLayout scope: an image, a title and tag row packed as
 * a vertical chain, and a usage-count badge. Each composition resets the scope, creates four
 * references and gives each child a constraint block, remembered against the references or the
 * item data. Afterwards a remembered effect, built from the scope, the start and end
 * constraint-set states and the channel, is registered as a SideEffect, so it runs after every
 * successful composition of this content.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Blue_EBF6FE
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.image.AppImgLoading
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow

import kotlinx.coroutines.channels.Channel

/**
 * Content of the coupon item's ConstraintLayout: image, title, usage count and tag row.
 */
internal class ItemCouponConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val data: ItemCouponDataShow
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reassigning forces readers of the tracker to recompose together with the content
        contentTracker.value = Unit
        // Only an Unknown source is changed, so once set, the value is not overwritten by later
        // passes of this content.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and helpers of the previous pass, so this pass rebuilds the chain and
        // references rather than adding to them.
        scope.reset()
        // The four refs are distinct, and their order here fixes which child each name binds to.
        val (imageRef, titleRef, tagsRef, countRef) = scope.createRefs()
        // Packing keeps the title and tag row together as one vertically centred block; with no
        // tags the row is empty but stays in the chain.
        scope.createVerticalChain(
            titleRef,
            tagsRef,
            chainStyle = ChainStyle.Packed
        )
        // The 4dp radius is reused as the corner of image and badge, the badge's horizontal
        // padding and the gap above the tag row.
        val imageSizeModifier = Modifier.size(40.dp)
        val borderColor = Gray_C3CED6
        val cornerRadius = 4.dp
        val imageBorderModifier = imageSizeModifier.border(
            1.dp,
            borderColor,
            RoundedCornerShape(cornerRadius)
        )
        with(scope) {
            AppImgLoading(
                url = data.imageUrl,
                defaultImage = R.drawable.ic_coupon_default,
                modifier = imageBorderModifier
                    .background(
                        Color.White,
                        RoundedCornerShape(cornerRadius)
                    )
                    .clip(RoundedCornerShape(cornerRadius))
                    .constrainAs(
                        imageRef,
                        remember {
                            // Takes no key, so the same constraint block is kept for the life of
                            // this composition.
                            CouponImageConstraint
                        }
                    )
            )
            AppTextSemiBold15(
                text = data.couponName,
                modifier = Modifier.constrainAs(
                    titleRef,
                    remember(
                        imageRef,
                        countRef,
                        tagsRef
                    ) {
                        // The title is placed against the image, the count badge and the tag row,
                        // so the block is rebuilt only when one of these refs changes.
                        CouponTitleConstraint(
                            imageRef,
                            countRef,
                            tagsRef
                        )
                    }
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The count is prefixed with x, so a countUse of 3 shows as x3.
            AppTextSemiBold15(
                text = "x${data.countUse}",
                modifier = Modifier.constrainAs(
                    countRef,
                    remember(
                        data
                    ) {
                        // Keyed on data, so a new item with a different value rebuilds the badge's
                        // constraints.
                        CouponCountConstraint(data)
                    }
                ).background(
                    Gray_EFF2F5,
                    RoundedCornerShape(cornerRadius)
                ).padding(
                    horizontal = cornerRadius,
                    vertical = 2.dp
                )
            )
            // The top padding comes before constrainAs, so the 4dp gap is part of what the
            // constraints place under the title.
            Row(
                modifier = Modifier.padding(top = cornerRadius).constrainAs(
                    tagsRef,
                    remember(
                        titleRef,
                        data
                    ) {
                        CouponTagsConstraint(
                            titleRef,
                            data
                        )
                    }
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each tag becomes its own rounded pill, 8dp apart; an empty tag list leaves the
                // row with no children.
                data.tags.forEach { tag ->
                    AppText(
                        text = tag,
                        color = Blue_0984E3,
                        fontSize = 11.sp,
                        modifier = Modifier.background(
                            Blue_EBF6FE,
                            RoundedCornerShape(12.dp)
                        ).padding(
                            horizontal = 8.dp,
                            vertical = 3.dp
                        )
                    )
                }
            }
        }
        // The effect object is reused while scope and channel stay the same, and it captures the
        // start and end states as given at creation.
        val channelEffect = remember(
            scope,
            channel
        ) {
            CouponChannelEffect(
                scope,
                start,
                end,
                channel
            )
        }
        SideEffect(
            effect = channelEffect
        )
    }
}
