/*
 * Deep-link path constants, each built on SOCIAL_PREFIX; the pending, moderation and
 * advice-awaiting paths extend POST_DETAIL, giving "/social/posts/pending".
 */
package com.evrovik.manasocial.utils

object SocialDeeplinkPath {
    const val SOCIAL_PREFIX = "/social"
    const val POST_DETAIL = "$SOCIAL_PREFIX/posts"

    const val PROFILE = "$SOCIAL_PREFIX/profiles"

    const val TOPIC = "$SOCIAL_PREFIX/topics"

    const val MY_PENDING_POST = "$POST_DETAIL/pending"
    const val MODERATION_POST = "$POST_DETAIL/moderation"
    const val ADVICE_AWAITING_POST = "$POST_DETAIL/advice-awaiting"
}
