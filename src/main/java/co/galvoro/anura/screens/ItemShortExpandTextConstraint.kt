package co.galvoro.anura.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint rules for the element next to the expand icon.
 *
 * Positions it immediately to the left of the expand icon.
 */
class ItemShortExpandTextConstraint(
    private val iconRef: ConstrainedLayoutReference,
    private val expandRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Only top and end are linked, so the element keeps its content width and its end sits 16.dp
     * left of the expand icon's start.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Vertical alignment with the icon
        constrainScope.top.linkTo(anchor = iconRef.top)

        // Place to the left of the expand icon
        constrainScope.end.linkTo(
            anchor = expandRef.start,
            margin = 16.dp
        )
    }
}
