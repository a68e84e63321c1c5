/*
 * Callable object that sends a follow click for a profile to the fragment, usable as a profile
 * callback.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.entities.manasocial.SocialProfile

private class OnClickFollowReference(private val fragment: PostDetailFragment) : (SocialProfile) -> Unit {
    override operator fun invoke(profile: SocialProfile) {
        fragment.onClickFollow(profile)
    }
}
