/*
 * Draws a card body inside a ConstraintLayout scope: a 64 dp icon, a medium-weight title to its
 * right, and a smaller description under the title. Each composition writes the shared content
 * tracker, resets the scope, and then rebuilds its references and constraints. If the layout
 * helpers changed during the pass, it reports this through onHelpersChanged once the composition
 * is applied.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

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

class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val constraintLayoutScope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The helpers hash is read before reset, so it can be compared with the hash after the
        // constraints below are rebuilt.
        val helpersHash = constraintLayoutScope.helpersHashCode
        constraintLayoutScope.reset()
        with(constraintLayoutScope) {
            // The three references are created fresh on each pass because reset cleared the
            // scope's earlier state.
            val (icon, text1, text2) = createRefs()
            AppImage(
                Modifier.size(64.dp).constrainAs(icon) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top, 46.dp)
                },
                R.drawable.ic_wm_action_taken_go,
            )
            // The title's top sits 47 dp from the parent, against the icon's 46 dp, so the title
            // starts 1 dp lower than the icon.
            AppText(
                modifier = Modifier.constrainAs(text1) {
                    start.linkTo(icon.end, 12.dp)
                    top.linkTo(parent.top, 47.dp)
                },
                text = stringResource(R.string.ready_to_take_the_next_step),
                fontStyle = TextStyles.Text15.medium,
            )
            AppText(
                modifier = Modifier.constrainAs(text2) {
                    start.linkTo(text1.start)
                    top.linkTo(text1.bottom, 2.dp)
                },
                text = stringResource(R.string.ready_to_take_the_next_step_des),
                fontStyle = TextStyles.Text13,
            )
        }
        // A different hash means the helpers changed during this pass, and SideEffect holds the
        // callback until the composition commits.
        if (constraintLayoutScope.helpersHashCode != helpersHash) {
            SideEffect(onHelpersChanged)
        }
    }
}
