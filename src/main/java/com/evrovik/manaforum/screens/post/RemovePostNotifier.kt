/*
 * Posts the stored id to vm.removedPostId; the Unit argument is unused.
 */
package com.evrovik.manaforum.screens.post

class RemovePostNotifier(
    private val vm: PostDetailVM,
    private val postId: String
) {
    operator fun invoke(unit: Unit) {
        vm.removedPostId.postValue(postId)
    }
}
