package com.evrovik.manasocial.profile

import androidx.constraintlayout.compose.ConstrainScope

import com.galvoro.compose.common.visibleOrGone

class CommonViewsSimpleBlockEditConstraints(
    private val editable: Boolean
) : Function1<ConstrainScope, Unit> {
    /**
     * Pinned to the parent's top-end corner. The title's end is linked to this icon's start.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The edit icon only takes up space when editing is allowed
        constrainAs.visibleOrGone(editable)
    }
}
