/*
 * Runs the see-more toggle scope inside withContext, so the caller suspends until seeMorePosts has
 * been updated and the posts have been refreshed.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ck0.f0
import ai.dordevik.anurasdk.output.ck0.w
import ai.dordevik.anurasdk.output.dw.x
import kotlinx.coroutines.withContext

class ToggleSeeMoreWorker(private val vm: ManaForumTabVM, private val change: x) {
    suspend operator fun invoke(scope: w) {
        // runs the toggle on the worker dispatcher
        withContext<Unit>(f0.b_4) {
            ToggleSeeMoreScope(vm, change).invoke(scope)
        }
    }
}
