/*
 * Anchors an element to the parent's top-start corner, inset 16dp from both the top and start
 * edges.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

class TopStartConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 16.dp)
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
    }
}
