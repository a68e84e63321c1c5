package com.evrovik.manasocial.profile

// Emits the event to the profile event flow.
suspend fun SocialProfileVMImpl.sendEventWorkerBlock(event: ProfileEvent) {
    // The caller suspends here until _event accepts the event.
    _event.emit(event)
}
