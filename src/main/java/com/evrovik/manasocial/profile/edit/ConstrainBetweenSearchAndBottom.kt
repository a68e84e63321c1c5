/*
 * Supplies a ConstraintLayout constraint block, as a function object, for an element placed
 * between two references.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.stretchWidth

/**
 * Constrains the list section between searchRef (above) and bottomRef (below).
 */
private class ConstrainBetweenSearchAndBottom(
    val searchRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(searchRef.bottom, margin = 12.dp)
        constrainAs.bottom.linkTo(bottomRef.top)
        // fillToConstraints sizes the height to the gap from 12 dp under searchRef down to
        // bottomRef's top, so the element grows or shrinks with that space.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.stretchWidth(constrainAs.parent)
    }
}
