/*
 * Requests a new measurement by flipping a shared Boolean state and marking the constraint set
 * dirty.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit{
    override fun invoke() {
        // Toggling always changes the value, so every call is a real state write.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
