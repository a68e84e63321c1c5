/*
 * Constraint block that places an element 8dp below the given title reference and stretches it
 * across the parent's full width.
 */
package com.galvoro.compose.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FormInputTitleConstraints(private val title: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope){
            top.linkTo(title.bottom, 8.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width takes the space between the start and end links, not the content's size.
            width = Dimension.fillToConstraints
        }
    }
}
