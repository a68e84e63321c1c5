/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each changed value to it.
 */
package com.galvoro.evrovik.ui.home.promotion

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverSamAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T) { function(value) }

    /**
     * Equality and hash come from the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
