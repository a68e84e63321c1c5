/*
 * Wraps a Kotlin lambda as a lifecycle Observer, delegating onChanged to it and deriving equality
 * and hashing from the wrapped function.
 */
package com.galvoro.evrovik.ui.personalcare

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function

class SamObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Two observers are equal when both expose the same function delegate, so separate adapters
     * around one lambda compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()
}
