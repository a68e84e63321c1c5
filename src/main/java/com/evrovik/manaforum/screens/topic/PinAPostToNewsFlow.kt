/*
 * Asks the forum service to pin the given post, using ZoneAPost.NEWSFEED.value passed through au.a
 * as the scope, and hands the service result straight to collectorSimple.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.ZoneAPost

internal suspend fun ManaForumTabVM.pinAPostToNews(
    postInTopic: PostInTopic,
    collectorSimple: e
) {
    collectorSimple.a(
        forumService.service.pinAPost(
            id = postInTopic.id,
            scope = ai.dordevik.anurasdk.output.au.a(ZoneAPost.NEWSFEED.value)
        )
    )
}
