package co.galvoro.anura.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint rules for the subtitle text.
 *
 * Positions it directly under the title.
 */
class ItemShortSubtitleConstraint(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Only top and start are linked, so the subtitle keeps its content width and has no end bound.
     * It can run past the title's width.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Place just below the title
        constrainScope.top.linkTo(
            anchor = titleRef.bottom,
            margin = 4.dp
        )

        // Align to the left edge of the title
        constrainScope.start.linkTo(
            anchor = titleRef.start
        )
    }
}
