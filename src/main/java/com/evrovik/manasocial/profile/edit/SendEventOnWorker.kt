package com.evrovik.manasocial.profile.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends events to [_event].
 *
 * @param event The event to emit.
 */
private suspend fun UpsertWorkExpVMImpl.sendEventOnWorker(event: UpsertWorkEvent) {
    // Only the emit runs on Dispatchers.IO; afterwards the caller resumes on its own dispatcher.
    withContext(Dispatchers.IO) { emitSendEvent(event) }
}
