/*
 * Runs the follow-creator toggle on the IO dispatcher, suspending the caller until it finishes.
 */
package com.evrovik.manasocial.main

import com.evrovik.manasocial.ui_model.SocialPostUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SocialMainVM.followCreator(post: SocialPostUI) {
    withContext(Dispatchers.IO) {
        followCreatorWork(post)
    }
}
