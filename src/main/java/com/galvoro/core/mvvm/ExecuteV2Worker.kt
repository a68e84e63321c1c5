/*
 * Runs a flow's collection on the IO dispatcher by handing it to ExecuteV2WorkerCollect inside
 * withContext, so invoke suspends until collection ends.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class ExecuteV2Worker<T>(
    private val flow: Flow<T>,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
    private val onSuccess: (suspend (T) -> Unit)?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Passes the withContext scope, not the caller's.
            ExecuteV2WorkerCollect(flow, onError, model, onSuccess).invoke(this)
        }
    }
}
