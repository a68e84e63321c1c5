/*
 * Calls vm.forumService.deletePost for the stored post id and passes its result to collector.a.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.gk0.e

class RemovePostFlow(
    private val vm: PostDetailVM,
    private val postId: String
) {
    suspend operator fun invoke(collector: e<Any?>) {
        collector.a(vm.forumService.deletePost(postId))
    }
}
