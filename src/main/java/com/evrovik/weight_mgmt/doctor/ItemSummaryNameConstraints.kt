/*
 * Constraint lambda that lays out an element under a name reference inside a ConstraintLayout.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places an item below the name reference, spanning its width.
 */
class ItemSummaryNameConstraints(
    private val nameRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(reference: ConstrainScope): Unit = with(reference) {
        // Width spans between nameRef's start and end, so it follows the name's width instead of
        // wrapping its own content.
        width = Dimension.fillToConstraints

        // Leaves a 4 dp gap under the name.
        top.linkTo(nameRef.bottom,margin = 4.dp)
        start.linkTo(nameRef.start)
        end.linkTo(nameRef.end)

        // With the top tied to nameRef and the bottom to the parent, the element sits in the space
        // between them.
        bottom.linkTo(parent.bottom)
    }
}
