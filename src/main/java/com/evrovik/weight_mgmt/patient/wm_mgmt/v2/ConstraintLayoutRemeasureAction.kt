/*
 * Requests a remeasure by flipping the shared boolean, which changes its value on every call and
 * so invalidates whatever reads that state, then marks the constraint set dirty.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureAction(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
