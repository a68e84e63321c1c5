package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places an item between `bookVisit` and `call`:
 *   start = bookVisit.end,  end = call.start,  top = bookVisit.top
 */
class ClinicMapCallConstraint(
    private val bookVisit: ConstrainedLayoutReference,
    private val call: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * With both start and end linked, the item centres horizontally in the gap between bookVisit
     * and call by default.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(bookVisit.end)
        scope.end.linkTo(call.start)
        scope.top.linkTo(bookVisit.top)
    }
}
