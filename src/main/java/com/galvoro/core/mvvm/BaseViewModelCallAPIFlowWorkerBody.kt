/*
 * Optionally records a LOADING state, then collects the flow, sending upstream errors to the error
 * handler and each value to the success collector.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal suspend fun <T> BaseViewModel.runCallAPIFlowBody(
    withLoading: Boolean,
    call: Flow<T>,
    onError: (Throwable) -> Unit,
    onSuccess: suspend (T) -> Unit
) {
    if (withLoading) {
        addLoadingState(Status.LOADING)
    }
    // catch only sees exceptions raised upstream of it, so a failure thrown inside the success
    // collector does not reach onError.
    call
        .catch { e -> CallApiFlowErrorHandler(withLoading, this@runCallAPIFlowBody, onError)(this, e) }
        .collect(CallApiFlowSuccessCollector(withLoading, this@runCallAPIFlowBody, onSuccess))
}
