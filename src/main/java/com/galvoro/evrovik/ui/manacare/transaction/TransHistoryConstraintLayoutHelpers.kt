/*
 * Composes the same back-button history toolbar inside a constraint-layout scope but, unlike the
 * content variant, watches the scope's helper hash instead of sending constraint sets. The tracker
 * write ties measurement to recomposition. The hash is compared before and after the rebuild, and
 * onHelpersChanged is scheduled only when it differs.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.galvoro.compose.common.CustomToolBar
import com.galvoro.evrovik.R

class TransHistoryConstraintLayoutHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val clickBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The hash is read before reset so the previous pass's value can be compared with the one
        // this pass produces.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val ref1 = scope.createRef()

        CustomToolBar(
            modifier =
                scope.constrainAs(
                    Modifier.fillMaxWidth(),
                    ref1,
                    remember { TransHistoryConstrainBlock }
                ),
            startDrawable = R.drawable.ic_back_18,
            startClick = clickBack,
            text = stringResource(id = R.string.history),
            showDivider = false
        )
        // Equal hashes schedule nothing; a differing hash registers onHelpersChanged to run after
        // the composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
