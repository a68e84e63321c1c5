/*
 * Returns a copy of the topic with the viewer's subscription flag flipped. A null viewer stays
 * null, and a null flag becomes true.
 */
package com.evrovik.manasocial.ui_model

import com.evrovik.entities.manasocial.SocialTopic

fun SocialTopic.toggleSubscribe(): SocialTopic {
    return this.copy(
        viewer = this.viewer?.copy(isSubscribed = !(this.viewer?.isSubscribed == true))
    )
}
