/*
 * Stores a copy of the post with isSensitive set to false under its id in pagination, refreshes
 * posts, then emits Unit.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.PostInTopic

class RemoveSensitivePostCollector(private val vm: ManaForumTabVM, private val post: PostInTopic) {
    suspend fun collect(collector: e) {
        vm.pagination.update(post.id, post.copy(isSensitive = false))
        vm.updatePosts()
        collector.a(Unit)
    }
}
