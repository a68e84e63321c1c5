/*
 * Builds the content of a collapsed goal item inside a ConstraintLayout: a title row with an
 * arrow, a dot marker, a top line and, when enabled, a bottom line. Each item is placed against
 * its neighbours through rowConstraint, dotConstraint, lineTopConstraint and lineBottomConstraint.
 * Each run first touches the shared tracker and composition-source state and resets the scope. It
 * then declares the children and registers a SnapshotConstraintSet side effect. That side effect
 * hands the resulting constraints to the start and end states or to the channel.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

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

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14

import kotlinx.coroutines.channels.Channel

// Constraint layout content of a collapsed goal item: title row, dot marker and connecting lines.
class ItemCollapseGoalContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val lineTopColor:  Color,
    private val isShowBottomLine:  Boolean,
    private val lineBottomColor:  Color,
    private val title:String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigns the shared tracker on every run of this content, before any layout is declared.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; a source that is already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared before refs are created, so constraints from an earlier composition
        // do not carry into this one.
        scope.reset()
        with(scope) {
            // The title row is constrained against the dot, and the dot against the title row, so
            // both refs must exist before either constrainAs call.
            val (dotRef, lineTopRef, lineBottomRef, titleRef) = scope.createRefs()
            val modifier = Modifier
                .constrainAs(titleRef, rowConstraint(dotRef))
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppTextNormal14(title = title, color = R.color.gray_6A7882)
                Spacer(modifier = Modifier.width(4.dp))
                AppImage(Modifier.size(16.dp), R.drawable.ic_arrow_down_gray_3_24px)
            }
            AppImage(
                Modifier.size(12.dp).constrainAs(dotRef, dotConstraint(titleRef)),
                R.drawable.ic_circle_dot_blue_12
            )
            Box(
                modifier = Modifier
                    .constrainAs(lineTopRef, lineTopConstraint(dotRef))
                    .background(lineTopColor)
            )
            // When false, lineBottomRef is created but never constrained, and no bottom line is
            // drawn.
            if(isShowBottomLine){
                Box(
                    modifier = Modifier
                        .constrainAs(lineBottomRef, lineBottomConstraint(dotRef))
                        .background(lineBottomColor)
                )
            }
        }
        // Keyed on scope and channel, so one snapshot callback is reused across recompositions
        // until either of them changes.
        val sideEffect = remember(scope, channel) {
            SnapshotConstraintSet(scope, start, end, channel)
        }
        // SideEffect runs the callback after each composition that is applied, so it sees the
        // constraints declared above.
        SideEffect(sideEffect)
    }
}
