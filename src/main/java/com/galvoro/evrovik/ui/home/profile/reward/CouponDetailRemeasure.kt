/*
 * Requests a new measurement by flipping the boolean that a measure policy reads. It also marks
 * the constraint set dirty so that it rebuilds.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class CouponDetailRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override operator fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
