/*
 * Constrains a composable 16 dp below the given reference's bottom and applies stretchWidth
 * against the parent, as a function value for a constrainAs block.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galvoro.compose.common.stretchWidth

data class ConstrainBelowDescription(
    private val des: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            // The 16 dp margin separates this item from the description above it.
            top.linkTo(des.bottom, 16.dp)
            stretchWidth(parent)
        }
    }
}
