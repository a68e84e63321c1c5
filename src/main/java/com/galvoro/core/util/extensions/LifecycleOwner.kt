/*
 * Chooses an event-bus lifecycle observer class matching the lifecycle event given, hands it
 * interactObject, and adds it to this owner's lifecycle.
 */
package com.galvoro.core.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.galvoro.core.util.eventbus.BaseEventBusLFObserver
import com.galvoro.core.util.eventbus.EventBusOnCreateObserver
import com.galvoro.core.util.eventbus.EventBusOnResumeObserver
import com.galvoro.core.util.eventbus.EventBusOnStartObserver

fun LifecycleOwner.registerEventBusEvent(
    startEvent: Lifecycle.Event,
    interactObject: Any
) {
    val observer: BaseEventBusLFObserver = when (startEvent) {
        Lifecycle.Event.ON_CREATE -> EventBusOnCreateObserver(interactObject)
        Lifecycle.Event.ON_START -> EventBusOnStartObserver(interactObject)
        Lifecycle.Event.ON_RESUME -> EventBusOnResumeObserver(interactObject)
        else -> throw IllegalArgumentException("startEvent $startEvent is not supported !")
    }
    lifecycle.addObserver(observer)
}
