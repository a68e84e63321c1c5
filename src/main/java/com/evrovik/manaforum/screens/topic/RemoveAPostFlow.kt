package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e

internal suspend fun ManaForumTabVM.removeAPostFlow(
    postId: String,
    collectorSimple: e
) {
    // The API result goes to the collector as is. Stored posts are left unchanged here.
    collectorSimple.a(forumService.forumApi.deletePost(idPost = postId))
}
