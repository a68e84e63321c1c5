/*
 * Adapts DefaultLifecycleObserver to optional lambdas. Each lifecycle callback passes its owner to
 * the matching constructor lambda, and a null lambda makes that event do nothing. observerWith
 * registers the observer and returns it, so construction and registration fit in one expression.
 */
package com.galvoro.core.mvvm.v2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class EasyLifecycleObserver(@JvmField val onCreate: ((lifecycleOwner: LifecycleOwner) -> Unit)? = null,
                            @JvmField val onStart: ((lifecycleOwner: LifecycleOwner) -> Unit)? = null,
                            @JvmField val onResume: ((lifecycleOwner: LifecycleOwner) -> Unit)? = null,
                            @JvmField val onDestroy: ((lifecycleOwner: LifecycleOwner) -> Unit)? = null,
                            @JvmField val onPause: ((lifecycleOwner: LifecycleOwner) -> Unit)? = null,
                            @JvmField val onStop: ((lifecycleOwner: LifecycleOwner) -> Unit)? = null
) : DefaultLifecycleObserver {

    /**
     * Registers this observer with [lifecycle] and returns it.
     */
    infix fun observerWith(lifecycle: Lifecycle): EasyLifecycleObserver {
        // Under androidx Lifecycle, an observer added late is brought up to the current state.
        // Registering while resumed still runs onCreate, onStart and onResume, in that order.
        lifecycle.addObserver(this)
        return this
    }

    override fun onCreate(owner: LifecycleOwner) {
        onCreate?.invoke(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        onStart?.invoke(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume?.invoke(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy?.invoke(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause?.invoke(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        onStop?.invoke(owner)
    }
}
