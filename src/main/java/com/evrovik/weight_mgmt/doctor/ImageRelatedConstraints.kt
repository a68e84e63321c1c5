/*
 * Places an element after an image reference, 16 dp from its end, with top and bottom matched to
 * the image and the end pinned to the parent.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ImageRelatedConstraints(private val image: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(reference: ConstrainScope): Unit = with(reference){
        top.linkTo(image.top)
        start.linkTo(image.end,margin = 16.dp)
        end.linkTo(parent.end)
        bottom.linkTo(image.bottom)
        // Width stretches from the image's end plus margin to the parent's end.
        width = Dimension.fillToConstraints
    }
}
