/*
 * Forces a new measure: flipping the boolean always changes the state TooltipMeasurePolicy reads,
 * and knownDirty marks the constraint set for re-solving.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class TooltipRemeasureRequest(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
): () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
