/*
 * Forces a new measure by inverting a boolean that SpecialtiesMeasurePolicy reads while measuring.
 * Each call changes the value, for example false to true and back, and also marks the constraint
 * set knownDirty.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class SpecialtiesRemeasureAction(
    val remeasureRequesterState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
        ) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.knownDirty = true
    }
}
