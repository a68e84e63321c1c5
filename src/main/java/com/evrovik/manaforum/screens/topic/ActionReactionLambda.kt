/*
 * Ignores its Unit argument and returns a u block that runs ReactionSyncFlow with this like flag,
 * view model and topic.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.u

import com.evrovik.entities.forum.PostInTopic

class ActionReactionLambda(
    private val topic: PostInTopic,
    private val vm: ManaForumTabVM,
    private val isLike: Boolean
) {
    operator fun invoke(item: Unit) = u<Any?> {
        ReactionSyncFlow(isLike, vm, topic).invoke(this)
    }
}
