/*
 * Emits ConstraintLayout content for a plan row and a plan header. Both classes write the tracker
 * state, mark an Unknown composition source as Content, reset the shared scope and create fresh
 * references before placing children. The row places a 12dp icon, a title-and-goal row beside it
 * and a 1dp divider below, then snapshots its constraints into the start and end states or into
 * the channel. The header shows a round 48dp image and bold text built from the patient's name,
 * then runs a remembered PlanHelpersSync after composition.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14

import kotlinx.coroutines.channels.Channel

internal class PlanConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val lineBottomColor: Color,
    private val title: String,
    private val goal: String

) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }


        with(scope) {

            // reset() comes before createRefs() so each recomposition rebuilds the same three
            // references and their constraints instead of adding more.
            reset()
            val (img1, content, divider) = createRefs()


            Row(
                modifier = Modifier.constrainAs(content) {
                    // A -5dp margin lifts the row's top 5dp above the icon's top; the width fills
                    // from 12dp after the icon to 12dp before the parent's end.
                    top.linkTo(img1.top, -(5).dp)
                    start.linkTo(img1.end, 12.dp)
                    end.linkTo(parent.end, 12.dp)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top


            ) {
                AppTextBold14(text = title)
                // The weighted spacer takes all free width, pushing the goal to the row's right
                // edge while the title stays at the start.
                Spacer(modifier = Modifier.weight(1f))
                AppTextNormal14(text = goal)
            }

            AppImage(
                modifier = Modifier
                    .size(12.dp)
                    .constrainAs(img1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    height = Dimension.value(12.dp)
                    width = Dimension.value(12.dp)

                },
                resId = R.drawable.ic_start_blue_12
            )


            // The divider runs from 2dp left of the icon's start to 12dp before the parent's end,
            // and sits 12dp below the icon.
            Box(
                modifier = Modifier
                    .constrainAs(divider) {
                    top.linkTo(img1.bottom, 12.dp)
                    start.linkTo(img1.start, -(2).dp)
                    end.linkTo(parent.end, 12.dp)
                    height = Dimension.value(1.dp)
                    width = Dimension.fillToConstraints
                }
                    .background(lineBottomColor)
            )


            // The first constraint set seeds both states; later ones are sent to the channel
            SideEffect {
                val set = RawConstraintSet(this@with.containerObject.clone())

                if (startSet.value == null || endSet.value == null) {
                    startSet.value = set
                    endSet.value = startSet.value
                } else {
                    // trySend is used because the SideEffect block cannot suspend; it returns at
                    // once even if the channel does not take the set.
                    channel.trySend(set)
                }
            }
        }
    }
}

/**
 * Unlike PlanConstraintContent, this class passes the scope, channel and both states to a
 * remembered PlanHelpersSync instead of snapshotting constraints inline.
 */
private class PlanHeaderConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<kotlin.Any>,
    val start: MutableState<kotlin.Any?>,
    val end: MutableState<kotlin.Any?>,
    val wmPlan: ItemWMPlanRP?
) {
    @Composable()
    operator fun invoke() {
        // Writing the tracker makes the measure policy run again after this content recomposes
        val contentTrackerValue = contentTracker
        contentTrackerValue.value = Unit

        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content

        scope.reset()

        val (image, textView) = scope.createRefs()
        val imagePlanConstraint = remember { PlanImageConstraint }
        AppImage(
            modifier = with(scope) { Modifier.constrainAs(image, imagePlanConstraint) }
                .size(48.dp)
                .clip(CircleShape),
            resId = R.drawable.ic_diary_48
        )

        // Falls back to the patient_ string when wmPlan, its patient or the first name is null;
        // the result fills the diary title's format argument.
        val string = wmPlan?.patient?.firstName ?: stringResource(id = R.string.patient_)
        val name = string
        val textViewConstants =
            stringResource(R.string.__life_style_diary, name)
        // Keyed on image, so the text constraint is rebuilt only when that reference changes.
        val planTextConstraint = remember(image) { PlanTextConstraint(image) }
        AppTextBold16(
            modifier = with(scope) { Modifier.constrainAs(textView, planTextConstraint) },
            text = textViewConstants
        )

        val helperSpecs = scope
        val channel1 = channel
        val start1 = start
        val end1 = end
        // Keyed only on scope and channel: new start or end states passed with the same scope and
        // channel keep the earlier PlanHelpersSync.
        val planHelpersSync = remember(helperSpecs, channel1) {
            PlanHelpersSync(
                helperSpecs = helperSpecs,
                start = start1,
                end = end1,
                channel = channel1
            )
        }
        // SideEffect invokes planHelpersSync after each successful composition of this content,
        // never during it.
        SideEffect(planHelpersSync)
    }
}
