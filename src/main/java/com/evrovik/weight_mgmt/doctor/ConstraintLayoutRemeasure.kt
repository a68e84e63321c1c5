/*
 * Callback that forces a fresh constraint pass. Toggling, rather than setting true, changes the
 * value on every call, which invalidates its readers. knownDirty marks the constraint set for
 * re-evaluation.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value =
            !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
