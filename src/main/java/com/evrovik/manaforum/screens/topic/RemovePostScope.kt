/*
 * Removes one post's entry from the view model's pagination and then refreshes the displayed
 * posts.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.ck0.w

class RemovePostScope(private val vm: ManaForumTabVM, private val postId: String) {
    suspend operator fun invoke(scope: w) {
        vm.pagination.remove(postId)
        vm.updatePosts()
    }
}
