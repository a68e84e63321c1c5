/*
 * Runs the like toggle for a post on the IO dispatcher, suspending until it completes.
 */
package com.evrovik.manasocial.main

import com.evrovik.manasocial.ui_model.SocialPostUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SocialMainVM.likePost(post: SocialPostUI) {
    withContext(Dispatchers.IO) {
        likePostWork(post)
    }
}
