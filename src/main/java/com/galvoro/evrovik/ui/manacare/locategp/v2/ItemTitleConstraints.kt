/*
 * Places an element 16dp below the image and 16dp from the parent's start; no end link or width is
 * set here.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class ItemTitleConstraints(private val image: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            top.linkTo(image.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }
    }
}
