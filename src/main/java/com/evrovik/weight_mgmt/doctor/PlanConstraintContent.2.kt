package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold16

import kotlinx.coroutines.channels.Channel

/**
 * Shows the diary icon and the patient's lifestyle-diary title in a constraint layout. A null plan
 * still renders, using the generic patient label.
 */
private class PlanConstraintContent(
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

        // Only the first pass marks the source as Content; later passes keep whatever value is
        // already set.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content

        // Clears the previous pass's references so createRefs hands out the same ones in the same
        // order.
        scope.reset()

        val (image, textView) = scope.createRefs()
        val imagePlanConstraint = remember { PlanImageConstraint }
        AppImage(
            modifier = with(scope) { Modifier.constrainAs(image, imagePlanConstraint) }
                .size(48.dp)
                .clip(CircleShape),
            resId = R.drawable.ic_diary_48
        )

        // A null plan, patient or first name falls back to the generic patient string.
        val string = wmPlan?.patient?.firstName ?: stringResource(id = R.string.patient_)
        val name = string
        val textViewConstants =
            stringResource(R.string.__life_style_diary, name)
        // Keyed on image, so the text constraint is rebuilt if the image reference changes.
        val planTextConstraint = remember(image) { PlanTextConstraint(image) }
        AppTextBold16(
            modifier = with(scope) { Modifier.constrainAs(textView, planTextConstraint) },
            text = textViewConstants
        )

        val helperSpecs = scope
        val channel1 = channel
        val start1 = start
        val end1 = end
        // Only scope and channel are keys; new start or end states alone keep the existing sync
        // object.
        val planHelpersSync = remember(helperSpecs, channel1) {
            PlanHelpersSync(
                helperSpecs = helperSpecs,
                start = start1,
                end = end1,
                channel = channel1
            )
        }
        // Runs after each committed composition, so it sees the constraints declared above.
        SideEffect(planHelpersSync)
    }
}
