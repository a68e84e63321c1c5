/*
 * Centres a view horizontally in the parent and starts its top 10dp above the bottom of the main
 * reference, so the two views overlap slightly.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ShowTooltipConstraints(
    private val main: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(main.bottom, margin = (-10).dp)
        }
    }
}
