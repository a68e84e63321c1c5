/*
 * Runs a suspending API block on Dispatchers.IO, optionally publishing LOADING, then SUCCESS or
 * ERROR through addLoadingState, and sends the result to onSuccess or the failure to onError,
 * falling back to showMessage. The finally callback runs after either path, including
 * cancellation.
 */
package com.galvoro.core.mvvm

import com.galvoro.logger.getAppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun BaseViewModel.runAPIWorker(
    withLoading: Boolean,
    block: suspend CoroutineScope.() -> Any,
    onSuccess: (suspend CoroutineScope.(Any) -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
    `finally`: (suspend () -> Unit)? = null
) {
    withContext(Dispatchers.IO) {
        try {
            if (withLoading) {
                addLoadingState(Status.LOADING)
            }
            val result = block.invoke(this)
            if (withLoading) {
                addLoadingState(Status.SUCCESS)
                delay(600)
            }
            onSuccess?.invoke(this, result)
        } catch (e: CancellationException) {
            // Rethrown as is, so coroutine cancellation propagates instead of being logged or
            // reported as an error.
            throw e
        } catch (e: Throwable) {
            // HTTP error responses skip logging, while every other failure is logged.
            if (e !is HttpException) {
                getAppLogger().error("", e)
            }
            if (withLoading) {
                addLoadingState(Status.ERROR)
                delay(600)
            }
            if (onError == null) {
                showMessage(getErrMessage(context(), e))
            } else {
                onError.invoke(e)
            }
        } finally {
            `finally`?.invoke()
        }
    }
}
