/*
 * Keeps a listener in a shared set only while its lifecycle owner is resumed. It is added on every
 * onResume and removed on every onPause.
 */
package com.galvoro.core.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ListenerResumeLifecycleObserver<T>(
    private val listener: T,
    private val listenerSet: MutableSet<T>
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        // Because it is a set, if two owners register the same listener into one set, the first
        // owner's onPause removes it for both.
        synchronized(listenerSet) {
            listenerSet.remove(listener)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(listenerSet) {
            listenerSet.add(listener)
        }
    }
}
