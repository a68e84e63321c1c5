/*
 * Passes seeMorePosts and the change's l to o.b, then refreshes the displayed posts once that call
 * returns.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ck0.w
import ai.dordevik.anurasdk.output.d20.o
import ai.dordevik.anurasdk.output.dw.x

class ToggleSeeMoreScope(private val vm: ManaForumTabVM, private val change: x) {
    suspend operator fun invoke(scope: w) {
        o.b(vm.seeMorePosts, change.l)
        vm.updatePosts()
    }
}
