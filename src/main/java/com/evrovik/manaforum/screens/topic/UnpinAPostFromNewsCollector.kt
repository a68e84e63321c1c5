/*
 * Asks the forum service to unpin the post from the newsfeed zone and emits the service's response
 * to the collector unchanged.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.au.a
import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.ZoneAPost

class UnpinAPostFromNewsCollector(private val vm: ManaForumTabVM, private val post: PostInTopic) {
    suspend fun collect(collector: e) {
        collector.a(vm.forumService.service.unpinAPost(post.id, a(ZoneAPost.NEWSFEED.value)))
    }
}
