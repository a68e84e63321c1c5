/*
 * Places the subtitle directly below the title, at the same width as the title, with its bottom
 * 4dp above the parent's bottom.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.linkTo

class ItemSubTitleConstraint(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(title.bottom)
            start.linkTo(title.start)
            end.linkTo(title.end)
            bottom.linkTo(parent.bottom, 4.dp)
            // fillToConstraints makes the width span the title's start to end, so it always
            // matches the title.
            width = Dimension.fillToConstraints
        }
    }

}
