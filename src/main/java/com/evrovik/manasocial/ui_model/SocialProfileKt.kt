package com.evrovik.manasocial.ui_model

import co.velvezo.extensions.avoidNull

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialViewer
import com.evrovik.entities.manasocial.enums.MemberTypeEnum

/**
 * Only expert and provider profiles can be followed.
 */
fun SocialProfile.canFollow(): Boolean {
    return memberTypeEnum == MemberTypeEnum.EXPERT
            || memberTypeEnum == MemberTypeEnum.PROVIDER
}

fun SocialProfile.toggleFollowing(): SocialProfile {
    val followed = this.viewer?.isFollowing == true
    val toFollow = !followed
    // A missing viewer counts as not following, and gets a viewer so state and count stay in step.
    return this.copy(
        followersCount = followersCount.avoidNull().plus(if (toFollow) 1 else -1).coerceAtLeast(0),
        viewer = (viewer ?: SocialViewer()).copy(isFollowing = toFollow)
    )
}
