/*
 * Deletes a post by id through the forum service and passes the result to collectorSimple.
 * RemoveAPostFlow keeps a post, the view model and a post id.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e
import ai.dordevik.anurasdk.output.gk0.u
import ai.dordevik.anurasdk.output.vp0.g0
import com.evrovik.entities.forum.PostInTopic

internal suspend fun ManaForumTabVM.removeAPostFlow(
    postId: String,
    collectorSimple: e
) {
    collectorSimple.a(forumService.service.deletePost(idPost = postId))
}

class RemoveAPostFlow(private val topic: PostInTopic, private val vm: ManaForumTabVM, private val postId: String) {
    /**
     * Each call builds a new RemoveAPostCollector from the stored values and collects it inside
     * the u builder.
     */
    suspend operator fun invoke(scope: g0): u<Unit> = u { RemoveAPostCollector(topic, vm, postId).collect(this) }
}
