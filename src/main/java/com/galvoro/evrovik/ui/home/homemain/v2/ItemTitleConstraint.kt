/*
 * Places the title between the image and the arrow icon with an 8dp gap on each side. Its top is
 * on the parent and its bottom is on the subtitle.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.linkTo

class ItemTitleConstraint(
    private val image: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference,
    private val subTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(image.end, 8.dp)
            end.linkTo(icon.start, 8.dp)
            // Together with the subtitle's top-to-title link, this forms the two-way links of the
            // vertical chain.
            bottom.linkTo(subTitle.top)
            // The width is whatever lies between the margins. For example, 300dp from the image's
            // end to the icon's start leaves 300 − 8 − 8 = 284dp.
            width = Dimension.fillToConstraints
        }
    }

}
