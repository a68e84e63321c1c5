/*
 * Sends the like reaction for the topic's id to the forum service, creating it when isLike is true
 * and removing it otherwise. The service's result, whichever call made it, then goes to the
 * collector.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e

import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.PostReaction

class ReactionSyncFlow(
    private val isLike: Boolean,
    private val vm: ManaForumTabVM,
    private val topic: PostInTopic
) {
    suspend operator fun invoke(flowCollector: e<Any?>) {
        val res = if (isLike) {
            vm.forumService.service.createReaction(
                ai.dordevik.anurasdk.output.bu.d(PostReaction.LIKE.value),
                topic.id
            )
        } else {
            vm.forumService.service.removeReaction(
                topic.id,
                PostReaction.LIKE.value
            )
        }
        flowCollector.a(res)
    }
}
