/*
 * Singleton constraint block that pins an element's top edge to its parent's top and applies
 * stretchWidth against the parent.
 */
package com.evrovik.manasocial.profile.edit

import androidx.constraintlayout.compose.ConstrainScope

import com.galvoro.compose.common.stretchWidth

private object ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.stretchWidth(constrainAs.parent)
    }
}
