/*
 * Composes one timeline row inside a ConstraintLayout. The row has a title with a description
 * below it, a gray dot centered on the title in a left gutter, and optional vertical line segments
 * above and below the dot. After each composition, a side effect takes a constraint snapshot. It
 * seeds both the start and end states when either is unset, and otherwise sends the snapshot down
 * the channel.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.views.R

import kotlinx.coroutines.channels.Channel

@Composable
inline fun ConstraintLayoutScope.ItemCompanyPositionContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<RawConstraintSet>,
    startState: MutableState<RawConstraintSet?>,
    endState: MutableState<RawConstraintSet?>,
    titleMarginTop: Dp,
    titleText: String,
    desText: String,
    isShowTopLine: Boolean,
    isShowBottomLine: Boolean,
) {
    // Assigning the tracker on every run of this content records a write that any reader of
    // contentTracker can observe.
    contentTracker.value = Unit
    // Only an Unknown source is replaced with Content; any other value already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints left from the previous pass before new refs are created, so
    // each composition builds its constraints from scratch.
    reset()
    val (v_dot, v_top_line, v_bottom_line, v_title, v_workDate) = createRefs()
    AppText(
        textId = titleText,
        modifier = Modifier
            .customTag("tv_position_title_item")
            .constrainAs(v_title) {
                top.linkTo(parent.top, titleMarginTop)
                // The title starts 88dp in (16 + 72), leaving a gutter for the dot and lines. Its
                // end sits 16dp from the parent, and fillToConstraints stretches it between the
                // two.
                start.linkTo(parent.start, 16.dp + 72.dp)
                end.linkTo(parent.end, 16.dp)
                width = Dimension.fillToConstraints
            },
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
    )
    AppText(
        textId = desText,
        modifier = Modifier
            .customTag("tv_work_date_item")
            .constrainAs(v_workDate) {
                start.linkTo(v_title.start)
                end.linkTo(v_title.end)
                top.linkTo(v_title.bottom, 4.dp)
                width = Dimension.fillToConstraints
            },
        color = Gray_6A7882,
        fontSize = 15.sp,
    )
    AppImage(
        id = R.drawable.ic_dot_gray,
        modifier = Modifier
            .size(6.dp)
            .constrainAs(v_dot) {
                start.linkTo(parent.start)
                // Linking the dot between parent start and title start centers it in the 88dp
                // gutter. Linking its top and bottom to the title centers it on the title's
                // height.
                end.linkTo(v_title.start)
                top.linkTo(v_title.top)
                bottom.linkTo(v_title.bottom)
            }
    )
    // Each line is added only when its flag is set; when the flag is clear, its ref exists but is
    // never constrained.
    if (isShowTopLine) {
        Box(
            modifier = Modifier
                .constrainAs(v_top_line) {
                    top.linkTo(parent.top)
                    // The line is 2dp wide and centered on the dot. It fills from the parent top
                    // down to 2dp above the dot, and the bottom line mirrors this below the dot.
                    bottom.linkTo(v_dot.top, margin = 2.dp)
                    start.linkTo(v_dot.start)
                    end.linkTo(v_dot.end)
                    height = Dimension.fillToConstraints
                    width = Dimension.value(2.dp)
                }
                .background(Gray_DEE5EB)
        )
    }
    if (isShowBottomLine) {
        Box(
            modifier = Modifier
                .constrainAs(v_bottom_line) {
                    top.linkTo(v_dot.bottom, margin = 2.dp)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(v_dot.start)
                    end.linkTo(v_dot.end)
                    height = Dimension.fillToConstraints
                    width = Dimension.value(2.dp)
                }
                .background(Gray_DEE5EB)
        )
    }
    // The lambda is remembered with this scope and the channel as keys, so it is rebuilt only when
    // either changes. SideEffect runs it after every successful composition.
    SideEffect(remember(this, channel) {
        {
            val constraintSet = RawConstraintSet(containerObject.clone())
            // If either state is null, both states get the same snapshot; once both are set, later
            // snapshots go to the channel instead.
            if (startState.value == null || endState.value == null) {
                startState.value = constraintSet
                endState.value = startState.value
            } else {
                // trySend does not suspend, so it can be called from this non-suspending side
                // effect; its result is not checked.
                channel.trySend(constraintSet)
            }
        }
    })
}
