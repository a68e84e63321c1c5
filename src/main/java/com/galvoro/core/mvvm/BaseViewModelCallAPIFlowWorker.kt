/*
 * Moves the whole API-flow run, including loading updates and collection, onto Dispatchers.IO.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal suspend fun <T> BaseViewModel.runCallAPIFlowOnWorker(
    withLoading: Boolean,
    call: Flow<T>,
    onError: (Throwable) -> Unit,
    onSuccess: suspend (T) -> Unit
) {
    // withContext returns only after the body finishes, so the caller resumes once collection has
    // ended.
    withContext(Dispatchers.IO) {
        runCallAPIFlowBody(withLoading, call, onError, onSuccess)
    }
}
