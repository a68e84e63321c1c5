/*
 * Relays EventChanged values through one injected singleton: sendEvent emits into a shared flow
 * that collectors read through eventChanged.
 */
package com.evrovik.manasocial.utils.action_center

import com.evrovik.manasocial.main.EventChanged
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class SocialActionCenter @Inject constructor() {

    private val _eventChanged = MutableSharedFlow<EventChanged>()
    internal val eventChanged = _eventChanged.asSharedFlow()

    suspend fun sendEvent(event: EventChanged) {
        // With no replay or buffer, emit waits for current collectors, and an event sent while
        // none are collecting is lost.
        _eventChanged.emit(event)
    }

}
