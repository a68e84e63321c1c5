/*
 * Requests a remeasure. Flipping the boolean changes it on every call, which invalidates
 * measurements that read it, and knownDirty marks the constraint set for re-application.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class EditLanguagesContentLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
