/*
 * Positions an element 24dp below the address icon and 16dp in from the parent's start edge; only
 * these two links are set.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class ItemPhoneConstraints(private val icAddress: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            top.linkTo(icAddress.bottom, margin = 24.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }
    }
}
