/*
 * Places a section header's trailing element centered vertically in its parent, 16 dp from the
 * parent's end.
 */
package co.galvoro.anura.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

object SectionHeaderEndConstraint: (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerVerticallyTo(parent)
            end.linkTo(parent.end, 16.dp)
        }
    }
}
