/*
 * Passes the fixed key plus the current post and topic-forum ids, each possibly null, to b.a.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.t20.b

class SendCommentTracker(
    private val vm: PostDetailVM
) {
    operator fun invoke(unit: Unit) {
        b.a(
            "mn_forum_comment",
            vm.post.value?.id,
            vm.topicForum?.id
        )
    }
}
