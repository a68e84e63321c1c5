/*
 * Subscribes the given object to the default EventBus only while the owner is resumed and
 * unregisters it on pause, so it gets no events while paused.
 */
package com.galvoro.core.util.eventbus

import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

class EventBusOnResumeObserver(interactObject: Any) : BaseEventBusLFObserver(interactObject) {

    override fun onResume(owner: LifecycleOwner) {
        EventBus.getDefault()
            .register(interactObject)
    }

    override fun onPause(owner: LifecycleOwner) {
        EventBus.getDefault()
            .unregister(interactObject)
    }
}
