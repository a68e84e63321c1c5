/*
 * Toggles following of a profile optimistically. It updates the creator on the post and on the
 * comments, and broadcasts a following event, all before the network call. The call's direction
 * comes from the toggled state.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.main.EventChanged
import com.evrovik.manasocial.ui_model.toggleFollowing

internal class CreatorFollowBody(
    private val vm: PostDetailVM,
    private val profile: SocialProfile?,
) {
    suspend fun follow() {
        // A null profile makes the whole call a no-op.
        val profile = profile ?: return
        val socialProfile = profile.toggleFollowing()
        val isFollowing = socialProfile.isFollowing
        vm.updateFollowCreatorOnPost(socialProfile, true)
        vm.updateFollowCreatorOnComment(socialProfile, true)
        vm.actionCenter.sendEvent(EventChanged.FollowingEvent(socialProfile))
        // After toggling, true means a follow request is sent, and false means an unfollow
        // request.
        when {
            isFollowing -> vm.socialService.followProfile(socialProfile.id)
            else -> vm.socialService.unfollowProfile(socialProfile.id)
        }
    }
}
