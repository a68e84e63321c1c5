/*
 * Runs updatePaginationAfterReaction in the coroutine context f0.b_4 and suspends until it
 * completes.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ck0.f0
import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.withContext

internal suspend fun ManaForumTabVM.runReactionUpdateOnWorker(topic: PostInTopic) {
    withContext(f0.b_4) { updatePaginationAfterReaction(topic) }
}
