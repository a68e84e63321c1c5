/*
 * Deletes the post from the local store, removes the topic's pagination entry, refreshes the shown
 * posts, and then emits Unit once.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.PostInTopic

class RemoveAPostCollector(private val topic: PostInTopic, private val vm: ManaForumTabVM, private val postId: String) {
    suspend fun collect(collector: e) {
        vm.postDS._postDao.deletePost(postId)
        vm.pagination.remove(topic.id)
        vm.updatePosts()
        collector.a(Unit)
    }
}
