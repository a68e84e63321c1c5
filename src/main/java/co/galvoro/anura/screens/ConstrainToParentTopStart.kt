/*
 * A reusable constraint block that pins an element's top 12 dp below the parent's top and its
 * start 16 dp in from the parent's start.
 */
package co.galvoro.anura.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentTopStart : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            constrainScope.parent.top,
            12.dp
        )
        constrainScope.start.linkTo(
            constrainScope.parent.start,
            16.dp
        )
    }
}
