/*
 * Places a badge 2 dp inside the avatar's top-end corner, as a ConstraintLayout constraint block.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialProfile
import com.galvoro.compose.common.visibleOrInvisible

class ExpandedVerifiedBadgeConstraints(
    private val avatarRef: ConstrainedLayoutReference,
    private val profile: State<SocialProfile?>,
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(avatarRef.top, margin = 2.dp)
            end.linkTo(avatarRef.end, margin = 2.dp)
            // A null profile yields null, which is not equal to true, so the badge stays hidden
            // until a loaded profile has verified set.
            visibleOrInvisible(profile.value?.verified == true)
        }
    }
}
