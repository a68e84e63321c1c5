/*
 * Anchors a view to the parent's top and stretches it across the parent's full width. It is a
 * stateless shared object.
 */
package com.evrovik.manasocial.profile

import androidx.constraintlayout.compose.ConstrainScope
import com.galvoro.compose.common.stretchWidth

object ExpandedTopBarConstraints : ((ConstrainScope) -> Unit)  {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.stretchWidth(constraint.parent)
    }
}
