/*
 * Asks for a fresh constraint layout measure. It toggles the state that ConstraintMeasurePolicy
 * reads, so every call produces a different value, and it flags the constraint set as dirty.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequest(
        private val remeasureRequesterState: MutableState<Boolean>,
        private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the state forces a new measure pass.
        @Suppress("UNUSED_EXPRESSION")
        remeasureRequesterState.value = !remeasureRequesterState.value

        // Marking the set dirty makes the next measure rebuild its constraints instead of reusing
        // the previous ones.
        constraintSet.knownDirty = true
    }
}
