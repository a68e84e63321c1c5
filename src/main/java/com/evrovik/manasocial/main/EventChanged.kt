/*
 * Closed set of change notifications, each carrying the changed post, profile, topic or post id,
 * so a `when` over them can be exhaustive.
 */
package com.evrovik.manasocial.main

import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.ui_model.SocialPostUI

sealed class EventChanged {
    data class LikeCommentEvent(val post: SocialPostUI) : EventChanged()
    data class FollowingEvent(val profile: SocialProfile) : EventChanged()
    data class RemovedPostEvent(val postId: String?) : EventChanged()
    data class SubscribeTopicEvent(val topic: SocialTopic) : EventChanged()
}
