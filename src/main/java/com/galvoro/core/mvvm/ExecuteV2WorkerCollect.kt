/*
 * Collects the flow into ExecuteV2SuccessCollector and sends upstream exceptions to
 * ExecuteV2ErrorHandler.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class ExecuteV2WorkerCollect<T>(
    private val flow: Flow<T>,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
    private val onSuccess: (suspend (T) -> Unit)?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val errorHandler = ExecuteV2ErrorHandler(onError, model)
        // catch only sees upstream errors, so exceptions thrown by onSuccess still propagate; a
        // caught error ends collection normally.
        flow.catch { e -> errorHandler(this, e) }
            .collect(ExecuteV2SuccessCollector(onSuccess))
    }
}
