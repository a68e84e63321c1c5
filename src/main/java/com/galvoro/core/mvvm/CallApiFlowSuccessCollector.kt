/*
 * Receives each successful flow value, sets the SUCCESS loading state when withLoading is true,
 * waits 600 ms, then passes the value to onSuccess if one is given.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CallApiFlowSuccessCollector<T>(
    private val withLoading: Boolean,
    private val model: BaseViewModel,
    private val onSuccess: (suspend (T) -> Unit)?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (withLoading) model.addLoadingState(Status.SUCCESS)
        delay(600)
        onSuccess?.invoke(value)
    }
}
