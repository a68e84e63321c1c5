/*
 * Sends forum and YouTube playback events to Firebase Analytics through the shared
 * firebaseAnalytics instance. Each function returns without logging until setupFirebaseAnalytics
 * has set that instance. Both attach the userIds value stored at setup.
 */
package com.galvoro.firebase.analytics

import com.google.firebase.analytics.logEvent

/**
 * Start - GA Konsultasi Forum
 */

const val FORUM_POST_SELECT = "forum_post"
const val FORUM_POST_VIEW = "mn_forum_post_view"
const val FORUM_POST_LIKE = "mn_forum_post_like"
const val FORUM_COMMENT_LIKE = "mn_forum_comment_like"
const val FORUM_COMMENT = "mn_forum_comment"

fun logEventForum(event: String, postId: String?, topicId: String?) {
	if (!isAnalyticsInitialized) return

	if (!isAnalyticsInitialized) return

	firebaseAnalytics.logEvent(event) {
		// A null id is sent as an empty string, so post_id, topic_id and user_id are present on
		// every forum event.
		param("post_id", postId ?: "")
		param("topic_id", topicId ?: "")
		param("user_id", userIds ?: "")
	}
}
/**
 * End - GA Konsultasi Forum
 */


/**
 * Start - GA Youtube
 */

fun logVideoYtb(
	videoId: String?,
	videoTitle: String?,
	videoDuration: String?,
	videoPercent: String?,
	videoUrl: String?,
	videoStartTime: String?,
	videoCurrentTime: String?
) {
	if (!isAnalyticsInitialized) return
	firebaseAnalytics.logEvent(GAEvent.YTB_PLAY) {
		paramNullable(GAParam.Youtube.VIDEO_ID, videoId)
		paramNullable(GAParam.Youtube.VIDEO_TITLE, videoTitle)
		paramNullable(GAParam.Youtube.VIDEO_DURATION, videoDuration)
		paramNullable(GAParam.Youtube.VIDEO_PERCENT, videoPercent)
		paramNullable(GAParam.Youtube.VIDEO_URL, videoUrl)
		paramNullable(GAParam.Youtube.VIDEO_START_TIME, videoStartTime)
		paramNullable(GAParam.Youtube.VIDEO_CURRENT_TIME, videoCurrentTime)
		// The provider is fixed, so it is always sent; null arguments, including userIds, add no
		// key.
		paramNullable(GAParam.Youtube.VIDEO_PROVIDER, "Youtube")
		paramNullable(GAParam.Youtube.VIEWER_ID, userIds)
	}
}
/**
 * End - GA Youtube
 */
