package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.au.a
import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.ZoneAPost

// Unpins the post from the topic zone and emits the server response.
internal class UnpinAPostFromTopicFlow(
    private val vm: ManaForumTabVM,
    private val topic: PostInTopic
) {
    suspend fun collect(collector: e) {
        // If the unpin request throws, the exception propagates and the collector never receives a
        // result.
        val res = vm.forumService.service.unpinAPost(topic.id, a(ZoneAPost.TOPIC.value))
        collector.a(res)
    }
}
