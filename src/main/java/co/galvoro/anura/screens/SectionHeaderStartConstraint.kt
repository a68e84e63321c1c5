/*
 * Places a section header's leading element centered vertically in its parent, 16 dp from the
 * parent's start.
 */
package co.galvoro.anura.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

object SectionHeaderStartConstraint: (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerVerticallyTo(parent)
            start.linkTo(parent.start, 16.dp)
        }
    }
}
