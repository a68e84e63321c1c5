/*
 * Sends social analytics events to Firebase: PostInteraction.logGAEvent routes share and
 * follow-click interactions to the post and profile loggers, while topic interest is logged
 * directly. Every logger checks isAnalyticsInitialized first and logs nothing when it returns
 * false.
 */
package com.evrovik.manasocial.utils

import com.google.firebase.analytics.logEvent
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable

/**
 * Any contentType other than question or article, null included, falls to the else branch and
 * becomes Normal Post.
 */
private fun SocialPost.contentTypeForGA(): String {
    return when (contentType) {
        "question" -> "Question"
        "article" -> "Article"
        else -> "Normal Post"
    }
}

fun PostInteraction.logGAEvent() {
    when (this) {
        is PostInteraction.Share -> post.logGAShare()
        is PostInteraction.ClickFollow -> post.creator?.logGAFollow("Post's author")
        else -> {

        }

    }
}

fun SocialProfile.logGAFollow(source: String) {
    if (isAnalyticsInitialized()) {
        firebaseAnalytics.logEvent("social_follow_person") {
            // The category is read from the current isFollowing, so a profile already followed
            // logs Unfollow.
            param("category", if (isFollowing) "Unfollow" else "Follow")
            paramNullable("item_id", id)
            paramNullable("item_name", nickname)
            paramNullable("source", source)
        }

    }
}

fun SocialTopic.logGAInterest() {
    if (isAnalyticsInitialized()) {
        firebaseAnalytics.logEvent("social_interest_topic") {
            // Same rule as follow: a topic already subscribed logs Not interest.
            param("category", if (isSubscribed) "Not interest" else "Interest")
            paramNullable("item_id", id)
            paramNullable("item_name", name)
        }

    }
}

fun SocialPostUI.logGAShare() {
    if (isAnalyticsInitialized()) {
        firebaseAnalytics.logEvent("social_share_post") {
            paramNullable("item_id", originalItem.id)
            paramNullable("content_type", originalItem.contentTypeForGA())
            // The method is always the constant Copy Link.
            paramNullable("method", "Copy Link")
        }

    }
}
