/*
 * Puts an element directly beneath the locate icon with no margin; only the top link is set, so
 * horizontal placement comes from elsewhere.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ItemDistanceConstraints(
    private val icLocate: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            top.linkTo(icLocate.bottom)
        }
    }
}
