/*
 * Wraps a one-argument function as a LiveData Observer and hands each changed value straight to
 * that function.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CheckoutConsultVMObserverAdapter(private val function: kotlin.jvm.functions.Function1<kotlin.Any?,kotlin.Unit>):
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: kotlin.Any?): Boolean {
        // Equality and the hash both use the wrapped function, so two adapters around the same
        // function count as one observer.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
