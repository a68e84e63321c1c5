/*
 * Supplies the body of a ConstraintLayout that shows an image, a title and a description, each
 * bound to one of three references created from the shared scope. Each call writes contentTracker
 * so that readers of that state, such as the measure policy, are invalidated. It then resets the
 * scope, recreates the references and constrains each row to the one before it. Finally it
 * compares the helpers hash taken before the reset with the hash after building, and schedules
 * onHelpersChanged only when they differ.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.medium

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The measure policy reads the same state, so this write makes every recomposition of the
        // content also trigger a new measure.
        contentTracker.value = Unit
        // Captured before reset so that any change in helpers registered during this pass shows up
        // in the comparison below.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The references must be created after reset so that they belong to this pass's constraint
        // definitions.
        val (row1, row2, row3) = scope.createRefs()
        with(scope) {
            AppImage(
                modifier = Modifier
                    .size(64.dp)
                    .constrainAs(row1) {
                        GoalSettingImageConstraint()(this)
                    },
                resId = R.drawable.ic_wm_doctor_goal_setting
            )
            AppText(
                modifier = Modifier.constrainAs(row2) {
                    GoalSettingTitleConstraint(row1)(this)
                },
                text = stringResource(R.string.doctor_goal_setting),
                style = TextStyles.Text15.medium
            )
            AppText(
                modifier = Modifier.constrainAs(row3) {
                    GoalSettingDescriptionConstraint(row2)(this)
                },
                text = stringResource(R.string.doctor_goal_setting_des),
                style = TextStyles.Text13
            )
        }
        // SideEffect defers the callback until this composition succeeds, so a discarded
        // composition never requests a remeasure.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(effect = onHelpersChanged)
        }
    }
}
