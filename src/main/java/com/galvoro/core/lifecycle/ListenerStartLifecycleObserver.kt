/*
 * Keeps a listener in a shared set only while its lifecycle owner is started. It is added on
 * onStart and removed on onStop, so it is dropped whenever the owner leaves the screen.
 */
package com.galvoro.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ListenerStartLifecycleObserver<T>(
    private val listener: T,
    private val listenerSet: MutableSet<T>
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // Adding a listener already present has no effect.
        synchronized(listenerSet) {
            listenerSet.add(listener)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        synchronized(listenerSet) {
            listenerSet.remove(listener)
        }
    }
}
