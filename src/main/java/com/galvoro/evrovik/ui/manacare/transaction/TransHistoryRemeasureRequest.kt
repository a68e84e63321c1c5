/*
 * Negating the flag changes its value on every call (false to true, then back to false), so the
 * measure policy that reads it runs again. Setting knownDirty marks the constraint set as dirty.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class TransHistoryRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.knownDirty = true
    }
}
