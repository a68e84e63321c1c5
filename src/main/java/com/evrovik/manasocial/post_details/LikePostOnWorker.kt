package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialPostUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Toggles the like state of the post on the IO dispatcher.
 */
internal suspend fun PostDetailVM.likePostOnWorker(
    post: SocialPostUI
) = withContext(Dispatchers.IO) {
    // Returns the toggle result; the caller resumes on its own dispatcher afterwards.
    postHelper.toggleLikePost(post)
}
