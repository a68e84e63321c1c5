/*
 * Builds a collapsed goal row inside a ConstraintLayout scope: a title with a down arrow, a 12dp
 * dot, a top line and an optional bottom line, each placed through constrainAs. Each composition
 * first marks the content tracker and composition source, then resets the scope and builds fresh
 * refs. Last, it schedules a ConstraintSetUpdater as a side effect, which turns the constraints
 * just declared into the start and end sets or into a channel update.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14

import com.evrovik.weight_mgmt.R

import kotlinx.coroutines.channels.Channel

class ItemCollapseGoalContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val lineTopColor: Color,
    private val isShowBottomLine: Boolean,
    private val lineBottomColor: Color,
    private val title: String,
) {

    @Composable
    fun Content() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset must come before createRefs, so that refs and constraints from the previous
        // composition do not carry over into this one.
        scope.reset()
        with(scope) {
            val (icDot, viewTopLine, viewBottomLine, icArrowDown) = createRefs()
            Row(
                Modifier.constrainAs(icArrowDown, remember(icDot) { arrowConstraint(icDot) }),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                AppTextNormal14(text = title, color = R.color.gray_6A7882)
                Spacer(modifier = Modifier.width(4.dp))
                AppImage(
                    modifier = Modifier.size(16.dp),
                    resId = R.drawable.ic_arrow_down_gray_3_24px,
                )
            }

            // The dot and the arrow row point at each other: the dot's constraint takes
            // icArrowDown, while the arrow's constraint takes icDot.
            AppImage(
                modifier = Modifier
                    .size(12.dp)
                    .constrainAs(icDot, remember(icArrowDown) { dotConstraint(icArrowDown) }),
                resId = R.drawable.ic_circle_dot_blue_12,
            )

            Box(modifier = Modifier
                .constrainAs(viewTopLine, remember(icDot) { topLineConstraint(icDot) })
                .background(lineTopColor))

            // viewBottomLine is still created by createRefs when the flag is false; it is simply
            // never attached to a composable.
            if (isShowBottomLine) {
                Box(modifier = Modifier
                    .constrainAs(viewBottomLine, remember(icDot) { bottomLineConstraint(icDot) })
                    .background(lineBottomColor))
            }
        }

        // SideEffect runs the updater after each successful composition, so it reads the
        // constraints this pass declared. The updater is remembered only on scope and channel, so
        // new start or end state objects paired with the same scope and channel keep using the
        // earlier instance.
        SideEffect(remember(scope, channel) { ConstraintSetUpdater(scope, start, end, channel) })
    }
}
