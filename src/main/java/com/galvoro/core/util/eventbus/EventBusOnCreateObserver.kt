/*
 * Keeps the given object subscribed to the default EventBus from the owner's create event until
 * its destroy event, so its handlers live as long as the owner.
 */
package com.galvoro.core.util.eventbus

import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

class EventBusOnCreateObserver(
    interactObject: Any
) : BaseEventBusLFObserver(interactObject) {

    override fun onCreate(owner: LifecycleOwner) {
        EventBus.getDefault()
            .register(interactObject)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault()
            .unregister(interactObject)
    }
}
