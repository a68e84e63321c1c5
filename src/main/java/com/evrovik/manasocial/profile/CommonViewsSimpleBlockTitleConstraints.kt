/*
 * Places the title at the parent's top, 16dp after the image and 8dp before the edit icon. Its
 * width fills the space between those two references.
 */
package com.evrovik.manasocial.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CommonViewsSimpleBlockTitleConstraints(
    private val imageRef: ConstrainedLayoutReference,
    private val editRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(imageRef.end, 16.dp)
        constrainAs.end.linkTo(editRef.start, 8.dp)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
