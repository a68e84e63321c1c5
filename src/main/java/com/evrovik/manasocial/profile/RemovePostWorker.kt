package com.evrovik.manasocial.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes the post on the IO dispatcher.
suspend fun SocialProfileVMImpl.removePostWorker(postId: String) {
    // Suspends until removePost returns; any exception it throws reaches the caller.
    withContext(Dispatchers.IO) { postHelper.removePost(postId) }
}
