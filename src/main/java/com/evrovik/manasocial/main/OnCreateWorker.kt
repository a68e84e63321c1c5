package com.evrovik.manasocial.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs onCreateCollect on the IO dispatcher and suspends the caller until it finishes.
 */
internal suspend fun SocialMainVM.onCreateWorker() = withContext(Dispatchers.IO) {
    onCreateCollect()
}
