/*
 * Composes the plan header inside a constraint layout scope: a round 48dp diary image and a bold
 * title with the patient's name. It writes the content tracker first. It stores the scope's helper
 * hash, resets the scope and creates fresh references. After composing, it compares the hashes and
 * schedules the callback only when they differ.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold16

/**
 * Same content as PlanHeaderConstraintContent, but it reports helper changes through a callback.
 */
private class PlanConstraintHelpersContent(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> kotlin.Unit,
    val wmPlan: ItemWMPlanRP?
) {
    @Composable()
    operator fun invoke() {
        val contentTrackerValue = contentTracker
        // Writing the tracker invalidates any measurement that read it, since each recomposition
        // may change the children.
        contentTrackerValue.value = Unit
        val helperSpecs = scope
        // Taken before reset, so the check at the end can see whether helpers changed during this
        // composition.
        val currentHelpersHashCode = helperSpecs.helpersHashCode

        helperSpecs.reset()

        val (image, textView) = helperSpecs.createRefs()

        val imagePlanConstraint = remember { PlanImageConstraint }
        AppImage(
            modifier = with(helperSpecs) { Modifier.constrainAs(image, imagePlanConstraint) }
                .size(48.dp)
                .clip(CircleShape),
            resId = R.drawable.ic_diary_48
        )

        // Uses the generic patient string when the plan, its patient or the first name is null.
        val string = wmPlan?.patient?.firstName ?: stringResource(id = R.string.patient_)
        val name = string
        val textViewConstants =
            stringResource(R.string.__life_style_diary, name)
        // Keyed on the image reference, so the text constraint is rebuilt whenever that reference
        // changes.
        val planTextConstraint = remember(image) { PlanTextConstraint(image) }
        AppTextBold16(
            modifier = with(helperSpecs) { Modifier.constrainAs(textView, planTextConstraint) },
            text = textViewConstants
        )

        // Helpers changed during this composition, so the constraints need rebuilding
        if (helperSpecs.helpersHashCode != currentHelpersHashCode)
            SideEffect(onHelpersChanged)
    }
}
