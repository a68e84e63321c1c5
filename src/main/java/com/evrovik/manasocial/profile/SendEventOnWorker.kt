package com.evrovik.manasocial.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles [event] on `Dispatchers.IO`.
 */
public suspend fun SocialProfileVMImpl.sendEventOnWorker(event: ProfileEvent) {
    // Suspends the caller until sendEvent finishes, then resumes on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        sendEvent(event)
    }
}
