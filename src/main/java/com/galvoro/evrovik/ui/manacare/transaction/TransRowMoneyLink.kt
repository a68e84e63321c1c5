/*
 * Puts the date text on the amount's baseline, pinned to the parent's start, so both share one
 * line at opposite edges.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TransRowMoneyLink(private val moneyRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            baseline.linkTo(moneyRef.baseline)
            start.linkTo(parent.start)
        }
    }
}
