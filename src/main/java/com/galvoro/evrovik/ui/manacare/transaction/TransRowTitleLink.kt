/*
 * Places the amount directly under the title and lines up its end with the parent's end edge.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TransRowTitleLink(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(titleRef.bottom)
            end.linkTo(parent.end)
        }
    }
}
