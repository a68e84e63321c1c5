package com.evrovik.manasocial.profile

import com.evrovik.manasocial.ui_model.SocialPostUI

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
