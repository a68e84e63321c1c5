/*
 * Lays out one goal entry in a ConstraintLayout scope: a 12dp icon, a title and goal row to its
 * right, and a strip in lineBottomColor running from the layout's top down to the icon. The three
 * children share refs created on each pass, and each child is placed by one of this package's
 * constraint classes. The tracker, the composition source and the scope reset are handled before
 * any child is emitted, and a remembered side effect is registered last.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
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
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal14
import kotlinx.coroutines.channels.Channel

class WeightMgmtPlanConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val lineBottomColor: Color,
    private val title: String,
    private val goal: String,
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit // Mark the content as recomposed
        // Only a source still at Unknown is switched to Content, so a value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraint state left from the previous pass before new refs are made.
        scope.reset()
        // ref0 is the icon, ref1 is the row and ref2 is the strip.
        val (ref0, ref1, ref2) = scope.createRefs()
        Row(
            modifier = with(scope) { Modifier.constrainAs(ref1) { FirstGoalImageConstraints(ref0)(this) } },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AppTextBold14(text = title)
            // Takes all leftover width, which pushes the goal text to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            AppTextNormal14(text = goal)
        }
        AppImage(
            modifier = with(scope) { Modifier.size(12.dp).constrainAs(ref0) {
                FirstGoalRowConstraints(ref1)(this)
            } }, resId =  R.drawable.ic_start_blue_12)

        Box(modifier = with(scope) { Modifier.constrainAs(ref2) {
            CollapseGoalAboveImageConstraints(ref0)(this)
        }
        }.background(lineBottomColor))
        // The key is only scope and channel, so the start and end captured at creation stay in use
        // until one of those keys changes.
        val sideEffectContent = remember(scope, channel) {
            WeightMgmtPlanSideEffect(scope, start, end, channel)
        }
        SideEffect(sideEffectContent)
    }
}
