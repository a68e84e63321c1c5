/*
 * Emits a goal-setting card into a ConstraintLayout: a 64dp doctor icon at top left, a title
 * beside it and a description beneath. Each composition writes the tracker, marks the composition
 * source, resets the shared scope and rebuilds references and constraints. A side effect then
 * snapshots those constraints into the start and end states or into the channel.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.medium

import kotlinx.coroutines.channels.Channel

internal class GoalSettingConstraintContent(

    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>

) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed, so a source that is already recorded stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // reset() comes before createRefs() so each recomposition describes the layout from
            // scratch instead of piling new references and constraints onto the last pass.
            reset()
            val (bgDoctorLogo, tvGoalSetting, tvSettingDes) = createRefs()

            AppImage(
                modifier =
                    Modifier
                        .size(64.dp)
                        .constrainAs(bgDoctorLogo) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
                resId = R.drawable.ic_wm_doctor_goal_setting
            )

            AppText(
                modifier =
                    Modifier.constrainAs(tvGoalSetting) {
                        // fillToConstraints makes the title as wide as the space from 16dp past
                        // the icon's end to the parent's end, so long text wraps there.
                        width = Dimension.fillToConstraints
                        start.linkTo(bgDoctorLogo.end, 16.dp)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                text = stringResource(id = R.string.doctor_goal_setting),
                style = TextStyles.Text15.medium
            )

            AppText(
                modifier =
                    Modifier.constrainAs(tvSettingDes) {
                        // The description reuses the title's start and end, so both texts share
                        // one column, with the description 4dp below the title.
                        width = Dimension.fillToConstraints
                        start.linkTo(tvGoalSetting.start)
                        end.linkTo(tvGoalSetting.end)
                        top.linkTo(tvGoalSetting.bottom, margin = 4.dp)
                    },
                text = stringResource(R.string.doctor_goal_setting_des),
                style = TextStyles.Text13
            )


            // The first constraint set seeds both states; later ones are sent to the channel
            SideEffect {

                // A clone is taken because the scope's container is reset and refilled on the next
                // composition.
                val set = RawConstraintSet(this@with.containerObject.clone())

                if (startSet.value == null || endSet.value == null) {
                    startSet.value = set
                    endSet.value = startSet.value
                } else {
                    // trySend is used because the SideEffect block cannot suspend; it returns at
                    // once whether or not the channel takes the set.
                    channel.trySend(set)
                }
            }
        }

    }
}
