/*
 * Asks the forum service to unpin the post from the newsfeed zone, stores the returned post in the
 * view model, marks it changed, then passes Unit on.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.au.a
import ai.dordevik.anurasdk.output.gk0.e
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.ZoneAPost

class UnpinNewsFlow(
    private val vm: PostDetailVM,
    private val topic: PostInTopic
) {
    suspend operator fun invoke(collector: e<Unit>) {
        val response = vm.forumService.unpinAPost(
            postId = topic.id,
            request = a(
                ZoneAPost.NEWSFEED.value
            )
        )
        val unpinnedTopic = response.a()
        vm.updatePost(unpinnedTopic)
        vm.post.postValue(unpinnedTopic)
        // If any earlier call throws, neither this flag nor collector.a is reached.
        vm.hasChanged = true
        collector.a(Unit)
    }
}
