package com.evrovik.manasocial.profile.edit

/**
 * Sends events to [_event] on the calling thread.
 *
 * @param event The event to emit.
 */
internal suspend fun UpsertWorkExpVMImpl.emitSendEvent(event: UpsertWorkEvent) {
    // Suspends the caller until _event accepts the event, in the caller's own context.
    _event.emit(event)
}
