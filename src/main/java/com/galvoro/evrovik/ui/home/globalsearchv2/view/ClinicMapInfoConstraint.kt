/*
 * Constrains an item to span from the parent's start to `call`'s start, placed below `info`.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ClinicMapInfoConstraint(
    private val call: ConstrainedLayoutReference,
    private val info: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(call.start)
        // The 8dp margin leaves a gap between `info`'s bottom edge and this item's top.
        scope.top.linkTo(info.bottom, 8.dp)
    }
}
