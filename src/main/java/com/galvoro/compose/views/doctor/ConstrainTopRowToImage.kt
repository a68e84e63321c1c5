/*
 * Pins a composable 16 dp below the parent's top and between the image's end and the parent's end,
 * with 16 dp margins on each side.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

data class ConstrainTopRowToImage(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            top.linkTo(parent.top, 16.dp)
            start.linkTo(image.end, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // fillToConstraints sizes the width to the gap between the start and end links rather
            // than to the content.
            width = Dimension.fillToConstraints
        }
    }
}
