package com.evrovik.manasocial.profile

import com.evrovik.manasocial.ui_model.SocialPostUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikePostWorker(
    private val vm: SocialProfileVMImpl,
    private val post: SocialPostUI,
) {

    /**
     * Delegates to postHelper.toggleLikePost with this post.
     */
    suspend fun run() {
        vm.postHelper.toggleLikePost(post = post)
    }
}


// Runs the like-post work on the IO dispatcher.
suspend fun SocialProfileVMImpl.likePostWorker(post: SocialPostUI) {
    // The caller suspends until LikePostWorker finishes on the IO dispatcher.
    withContext(Dispatchers.IO) { LikePostWorker(this@likePostWorker, post).run() }
}
