/*
 * Forwards each collected value to onSuccess; values are dropped when no callback is given.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteV2SuccessCollector<T>(
    private val onSuccess: (suspend (T) -> Unit)?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSuccess?.invoke(value)
    }
}
