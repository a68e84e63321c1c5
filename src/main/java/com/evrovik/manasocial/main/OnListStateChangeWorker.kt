/*
 * Runs the list-state profile fetch on the IO dispatcher and suspends until it finishes.
 */
package com.evrovik.manasocial.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SocialMainVM.onListStateChangeWorker() = withContext(Dispatchers.IO) {
    fetchListStateProfile()
}
