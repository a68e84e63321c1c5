package co.galvoro.anura.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint rules for the element between the main icon and the
 * quality indicator.
 *
 * Behavior:
 * - Vertically aligned with the main icon
 * - Positioned between:
 *   - The right edge of the icon
 *   - The left edge of the quality indicator
 */
class ItemShortQualityConstraint(
    private val iconRef: ConstrainedLayoutReference,
    private val qualityRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * With fillToConstraints, the width is the gap between iconRef end and qualityRef start minus
     * both 12.dp margins. For example, a 200.dp gap gives 176.dp. Dropping either horizontal link
     * leaves no span to fill.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Vertical alignment with the main icon
        constrainScope.top.linkTo(anchor = iconRef.top)

        // Follows the icon
        constrainScope.start.linkTo(
            anchor = iconRef.end,
            margin = 12.dp
        )

        // Stop before the quality indicator
        constrainScope.end.linkTo(
            anchor = qualityRef.start,
            margin = 12.dp
        )

        // Fill the space between both anchors
        constrainScope.width = Dimension.fillToConstraints
    }
}
