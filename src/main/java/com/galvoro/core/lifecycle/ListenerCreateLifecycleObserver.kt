/*
 * Keeps a listener in a shared set only while its lifecycle owner is between onCreate and
 * onDestroy, once the observer is added to that owner's Lifecycle.
 */
package com.galvoro.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ListenerCreateLifecycleObserver<T>(
    private val listener: T,
    private val listenerSet: MutableSet<T>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Both callbacks lock on the set itself, so observers sharing one set don't modify it at
        // the same time.
        synchronized(listenerSet) {
            listenerSet.add(listener)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(listenerSet) {
            listenerSet.remove(listener)
        }
    }
}
