/*
 * Runs the post helper's subscribe call on the IO dispatcher and suspends the caller until that
 * call returns.
 */
package com.evrovik.manasocial.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subscribes the [com.evrovik.manasocial.utils.PostActionHelper] on `Dispatchers.IO`.
 */
public suspend fun SocialProfileVMImpl.subscribePostHelperOnWorker() {
    withContext(Dispatchers.IO) {
        postHelper.subscribe()
    }
}
