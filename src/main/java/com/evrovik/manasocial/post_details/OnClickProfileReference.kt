/*
 * Callable object that sends a profile click to the fragment, usable wherever a profile callback
 * is expected.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.entities.manasocial.SocialProfile

private class OnClickProfileReference(private val fragment: PostDetailFragment) : (SocialProfile) -> Unit {
    override operator fun invoke(profile: SocialProfile) {
        fragment.onClickProfile(profile)
    }
}
