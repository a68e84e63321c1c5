/*
 * Constrains an item to sit after `direction`, ending at the parent's end, with its top aligned to
 * `bookVisit`'s top.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places an item after `direction`:  start = direction.end,  end = parent.end,  top = bookVisit.top
 */
class ClinicMapDirectionConstraint(
    private val direction: ConstrainedLayoutReference,
    private val bookVisit: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Linking both start and end makes ConstraintLayout centre the item between the two
        // anchors unless a bias is set.
        scope.start.linkTo(direction.end)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(bookVisit.top)
    }
}
