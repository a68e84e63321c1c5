/*
 * Post interaction handler whose invoke ignores the interaction and does nothing.
 */
package com.evrovik.manasocial.profile

import com.evrovik.manasocial.views.PostInteraction

class ProfileContentRootInteractionLambda : (PostInteraction) -> Unit {
    override fun invoke(interaction: PostInteraction) {}
}
