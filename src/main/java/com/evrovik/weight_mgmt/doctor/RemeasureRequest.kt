/*
 * Asks for a new constraint solve. Calling it toggles the boolean that measurement reads, which
 * starts a remeasure, and marks the constraint set as dirty.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureRequest(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) {
    operator fun invoke() {
        // Flipping the flag forces a new measure pass
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.knownDirty = true
    }
}
