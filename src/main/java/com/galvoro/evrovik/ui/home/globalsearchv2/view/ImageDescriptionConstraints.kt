/*
 * A constrain block, usable as a function, that puts an element to the right of an image with an 8
 * dp gap and stretches it to the parent's end. Vertically it runs from the parent's top down to
 * the top of a description element.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ImageDescriptionConstraints(
    val image: ConstrainedLayoutReference,
    val des: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // With fillToConstraints the width is the space between the start and end links, not
            // the content's own width.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(image.end, 8.dp)
            end.linkTo(parent.end)
            bottom.linkTo(des.top)
        }
    }
}
