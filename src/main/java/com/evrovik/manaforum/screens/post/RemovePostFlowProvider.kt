package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.gk0.e
import ai.dordevik.anurasdk.output.gk0.u
import ai.dordevik.anurasdk.output.vp0.g0

class RemovePostFlowProvider(
    private val vm: PostDetailVM,
    private val postId: String
) {
    // Builds a flow that deletes the cached post locally, then emits Unit.
    suspend operator fun invoke(scope: g0): u<Unit> = u<Unit> {
        // The local row is deleted first, so nothing is emitted if this delete throws.
        vm.postDS.postDAO.deleteById(postId)
        (this as e<Unit>).a(Unit)
    }
}
