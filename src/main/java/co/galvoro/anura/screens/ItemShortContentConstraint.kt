package co.galvoro.anura.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint rules for the bottom content of the item.
 *
 * Tied to the bottom of the parent layout.
 *
 * Horizontal position adjusts based on whether the item is expanded.
 */
class ItemShortContentConstraint(
    private val expanded: Boolean
) : (ConstrainScope) -> Unit {

    /**
     * Width is the parent width minus both margins. On a 360.dp parent that is 292.dp when
     * expanded (52 + 16) and 328.dp when collapsed (16 + 16).
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Stick to the bottom of the parent
        constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom)

        // Standard horizontal padding at the end of the screen
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = 16.dp
        )

        // Indentation based on expansion state
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = if (expanded) {
                // This is 36.dp deeper than the collapsed indent.
                52.dp
            } else {
                16.dp
            }
        )

        // Allow width to stretch within available constraints
        constrainScope.width = Dimension.fillToConstraints
    }
}
