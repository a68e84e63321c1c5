/*
 * LiveData observer that passes each Event's content to onEventUnhandledContent only if it is the
 * first to read it.
 */
package com.galvoro.core.livedata

import androidx.lifecycle.Observer

abstract class EventObserver<T> : Observer<Event<out T>> {

    override fun onChanged(value: Event<out T>) {
        // Because the handled flag lives on the Event, when several observers share one event only
        // the first receives it. Null content is never forwarded.
        value.contentIfNotHandled?.let { onEventUnhandledContent(it) }
    }

    abstract fun onEventUnhandledContent(data: T)


}
