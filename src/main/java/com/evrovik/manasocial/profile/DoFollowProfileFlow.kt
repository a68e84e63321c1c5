/*
 * Sends a follow or unfollow request for the held profile, stores a copy with the new following
 * flag, and announces the change.
 */
package com.evrovik.manasocial.profile

import com.evrovik.manasocial.main.EventChanged

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

fun SocialProfileVMImpl.doFollowProfileFlow(isFollow: Boolean): Flow<Unit?> =
    flow {
        val profile = _profileSF.value
        val id = profile?.id
        if (isFollow.not()) {
            socialService.unfollowProfile(id)
        } else {
            socialService.followProfile(id)
        }
        // The copy comes from the snapshot read before the request, and the update below ignores
        // the current value, so the state becomes that snapshot.
        val viewer = profile?.viewer?.copy(isFollowing = isFollow)
        val newProfile = profile?.copy(viewer = viewer)
        _profileSF.update {
            newProfile
        }
        // Post a following event through the action center; emits null when there is no profile
        emit(newProfile?.run {actionCenter.sendEvent(EventChanged.FollowingEvent(this))})
    }
