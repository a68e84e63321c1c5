/*
 * Pins the title's top to the parent's top; since it holds no state, one object serves every row.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.constraintlayout.compose.ConstrainScope

object TransRowTopLink : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
        }
    }
}
