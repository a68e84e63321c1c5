package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Observes position list changes on [Dispatchers.IO].
 */
private suspend fun UpsertWorkExpVMImpl.observePositionsOnWorker() {
    // Suspends until collectPositions returns, so callers resume only after the collection ends.
    withContext(Dispatchers.IO) { collectPositions() }
}
