/*
 * Pins a view's bottom and end edges to the avatar's, so it sits on the avatar's bottom-end
 * corner, as a ConstraintLayout constraint block.
 */
package com.evrovik.manasocial.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ExpandedAvatarBottomEndConstraints(
    private val avatarRef: ConstrainedLayoutReference,
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            bottom.linkTo(avatarRef.bottom)
            end.linkTo(avatarRef.end)
        }
    }
}
