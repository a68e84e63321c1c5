/*
 * Runs vm.postComment with the comment, then passes Unit to collector.a once that returns.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.gk0.e

class SendCommentFlow(
    private val vm: PostDetailVM,
    private val comment: String
) {
    suspend operator fun invoke(collector: e<Unit>) {
        vm.postComment(comment)
        collector.a(Unit)
    }
}
