/*
 * Lifecycle observer base that keeps the object its subclasses subscribe to the event bus.
 */
package com.galvoro.core.util.eventbus

import androidx.lifecycle.DefaultLifecycleObserver

abstract class BaseEventBusLFObserver(
    val interactObject: Any
) : DefaultLifecycleObserver
