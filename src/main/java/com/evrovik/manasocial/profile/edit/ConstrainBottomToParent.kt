/*
 * Singleton constraint block that pins an element's bottom edge to its parent's bottom and applies
 * stretchWidth against the parent.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.ConstrainScope

import com.galvoro.compose.common.stretchWidth

private object ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.stretchWidth(constrainAs.parent)
    }
}
