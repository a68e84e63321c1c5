/*
 * Lays out one doctor row inside a ConstraintLayout scope: a round avatar, a name and title
 * stacked between the avatar and a "more" icon, and a divider underneath. Each composition
 * rebuilds every reference and constraint from scratch, then snapshots the scope's constraint
 * state. The first snapshot fills both the start and end states, and later snapshots are sent
 * through the channel. All of these objects are shared with the code that owns the layout, which
 * reads what Content writes.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_EFF2F5
import kotlinx.coroutines.channels.Channel

internal class ItemDrSharedDataConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val avatar: Any?,
    private val drName: String,
    private val drTitle: String,
    private val clickActionDr: () -> Unit,
) {
    @Composable
    fun Content() {
        // Assigns the shared tracker on every run of Content, so the tracker is written each time
        // this content composes.
        contentTracker.value = Unit
        // Sets the source to Content only while it is still Unknown, so a source that is already
        // set is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the references and constraints from the previous composition, so createRefs
            // and the chain below start from an empty scope.
            reset()
            val (imgDrRef, tvDrNameRef, tvDrTitleRef, dividerRef, btnDrActionRef) = createRefs()
            // A packed chain keeps the name and title together as one block, which the next
            // constraint centres vertically in the parent.
            val drInfoChain = createVerticalChain(tvDrNameRef, tvDrTitleRef, chainStyle = ChainStyle.Packed)
            constrain(drInfoChain) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }

            // The avatar is 56dp and clipped to a circle, 16dp below the top and flush with the
            // start; if the model fails to load, the doctor placeholder drawable is shown.
            AppImageWithLoading(
                modifier = Modifier.size(56.dp).clip(CircleShape)
                    .constrainAs(imgDrRef) {
                        top.linkTo(parent.top, margin = 16.dp)
                        start.linkTo(parent.start)
                    },
                model = avatar,
                errorImage = R.drawable.ic_avatar_place_holder_doctor
            )

            AppTextNormal16(modifier = Modifier.constrainAs(tvDrNameRef) {
                bottom.linkTo(tvDrTitleRef.top)
                top.linkTo(parent.top)
                start.linkTo(imgDrRef.end, 8.dp)
                // The name spans from 8dp after the avatar to 8dp before the action icon, and
                // fillToConstraints makes it take exactly that width.
                end.linkTo(btnDrActionRef.start, 8.dp)
                width = Dimension.fillToConstraints
            }.customTag("tv_dr_name"), text = drName)

            AppTextNormal14(
                modifier = Modifier.constrainAs(tvDrTitleRef) {
                    top.linkTo(tvDrNameRef.bottom)
                    bottom.linkTo(dividerRef.top)
                    // The title is bound to the name's start and end, so both texts share the same
                    // width.
                    start.linkTo(tvDrNameRef.start)
                    end.linkTo(tvDrNameRef.end)
                    width = Dimension.fillToConstraints
                }.customTag("tv_dr_title"), text = drTitle, color = R.color.gray_6A7882
            )

            HorizontalDivider(modifier = Modifier.constrainAs(dividerRef) {
                width = Dimension.matchParent
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The divider's top is 16dp below the avatar's bottom: 16 + 56 + 16 = 88dp from
                // the parent's top.
                top.linkTo(imgDrRef.bottom, margin = 16.dp)
            }, thickness = 1.dp, color = Gray_EFF2F5)

            AppImage(
                modifier = Modifier.customTag("btn_dr_action").constrainAs(btnDrActionRef) {
                    top.linkTo(parent.top)
                    start.linkTo(dividerRef.start)
                    bottom.linkTo(dividerRef.top)
                    end.linkTo(dividerRef.end)
                    // The icon is constrained across the divider's full width, and a bias of 1
                    // pushes it to the end edge. Vertically it sits between the parent top and the
                    // divider.
                    horizontalBias = 1f
                }.clickWithDeDay { clickActionDr() },
                resId = R.drawable.ic_more_horizontal
            )

            // Runs only after the composition is applied, so the clone captures the constraints
            // that were just built.
            SideEffect {
                val state = scope.containerObject.clone()
                if (start.value == null || end.value == null) {
                    // On the first pass, or if either state is null, the same set becomes both
                    // start and end.
                    start.value = RawConstraintSet(state)
                    end.value = start.value
                } else {
                    // Later sets go through trySend, which does not suspend inside the side
                    // effect.
                    channel.trySend(RawConstraintSet(state))
                }
            }
        }
    }
}
