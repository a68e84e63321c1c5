/*
 * A profile callback that accepts any SocialProfile and does nothing with it.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.entities.manasocial.SocialProfile

private class PostDetailFragmentLambda12 : Function1<SocialProfile, Unit> {
    override operator fun invoke(profile: SocialProfile) {
    }
}
