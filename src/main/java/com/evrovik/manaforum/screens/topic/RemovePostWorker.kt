/*
 * Wraps the post-removal scope in withContext, so the caller suspends until the pagination entry
 * is removed and the posts are refreshed.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ck0.f0
import ai.dordevik.anurasdk.output.ck0.w
import kotlinx.coroutines.withContext

class RemovePostWorker(private val vm: ManaForumTabVM, private val postId: String) {
    suspend operator fun invoke(scope: w) {
        // runs the removal on the worker dispatcher
        withContext<Unit>(f0.b_4) {
            RemovePostScope(vm, postId).invoke(scope)
        }
    }
}
