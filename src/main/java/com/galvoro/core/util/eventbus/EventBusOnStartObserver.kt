/*
 * Subscribes the given object to the default EventBus only while the owner is started and
 * unregisters it on stop, so it gets no events while stopped.
 */
package com.galvoro.core.util.eventbus

import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

class EventBusOnStartObserver(
    interactObject: Any
) : BaseEventBusLFObserver(interactObject) {

    override fun onStart(owner: LifecycleOwner) {
        EventBus.getDefault()
            .register(interactObject)
    }

    override fun onStop(owner: LifecycleOwner) {
        EventBus.getDefault()
            .unregister(interactObject)
    }
}
