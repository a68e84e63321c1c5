/*
 * Places the subtitle 8dp below the title reference. Its start is aligned with the title's start
 * and its end with the parent's end.
 */
package com.evrovik.manasocial.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CommonViewsSimpleBlockSubtitleConstraints(
    private val nameRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            nameRef.bottom,
            8.dp
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end
        )
        // fillToConstraints makes the width span from the title's start to the parent's end.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.start.linkTo(
            nameRef.start
        )
    }
}
