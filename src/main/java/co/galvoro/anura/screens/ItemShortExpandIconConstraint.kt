package co.galvoro.anura.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Constraint rules for the expand/collapse icon.
 *
 * Aligns with:
 * - [iconRef] top
 * - Parent end, with margin
 *
 * Visibility is controlled by [canExpand].
 */
class ItemShortExpandIconConstraint(
    private val iconRef: ConstrainedLayoutReference,
    private val canExpand: Boolean
) : (ConstrainScope) -> Unit {

    /**
     * The top and end links are set even when hidden, so elements anchored to this icon still get
     * a position.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Vertical alignment with the main icon
        constrainScope.top.linkTo(anchor = iconRef.top)

        // Fixed position at the end of the row
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = 16.dp
        )

        // Hide if the item cannot be expanded
        constrainScope.visibility = if (canExpand) {
            Visibility.Visible
        } else {
            // Gone collapses the icon to zero size, unlike Invisible, which keeps its space in the
            // row.
            Visibility.Gone
        }
    }
}
