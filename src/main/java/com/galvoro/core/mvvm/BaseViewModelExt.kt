/*
 * Extension helpers on BaseViewModel run suspend calls in viewModelScope and deliver outcomes
 * through callbacks. Result-returning calls go to handleResult: first with Result.Loading, then
 * with the real outcome. Plain calls are wrapped in a Flow of State that emits LoadingState, then
 * DataState or ErrorState, and that Flow is collected by a collector object. Several variants move
 * the work to Dispatchers.IO, and each worker launch installs a CoroutineExceptionHandler.
 */
package com.galvoro.core.mvvm

import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.galvoro.core.data.Result
import com.galvoro.core.data.State
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

suspend fun <T, R> BaseViewModel.callOne(
    call: suspend () -> Result<T>,
    transform: ((T) -> R)? = null,
    onSuccess: ((R) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    loading: Boolean = true,
) {
    // Result.Loading goes to handleResult with no callbacks before call runs, so handleResult sees
    // the loading step ahead of the outcome.
    handleResult<T, R>(Result.Loading, null, null, null, loading)

    val result = call.invoke()
    handleResult(result, transform, onSuccess, onError, loading)
}

fun <T> BaseViewModel.callSingleApis(
    t: suspend () -> T,
    success: ((T) -> Unit)? = null,
    error: ((Throwable) -> Unit)? = null,
    isShowLoading: Boolean = true,
) {
    // Each State the flow emits (LoadingState, then DataState or ErrorState) is handed to the
    // collector along with the callbacks and the loading flag.
    viewModelScope.launch {
        fetchSingleData(t).collect(CallSingleApisCollector(this@callSingleApis, success, error, isShowLoading))
    }
}

suspend fun <T1, T2, T3, R> BaseViewModel.callZip3(
    firstCall: suspend () -> Result<T1>,
    secondCall: suspend () -> Result<T2>,
    thirdCall: suspend () -> Result<T3>,
    transform: (T1, T2, T3) -> R,
    onSuccess: ((R) -> Unit)? = null,
    onFailed: ((Throwable) -> Unit)? = null,
    loading: Boolean = true,
) {
    handleResult<R, R>(Result.Loading, null, null, null, loading)
    // zipArray returns results in array order, so indexes 0, 1 and 2 match T1, T2 and T3. If the
    // second call fails, its result is passed on and transform is never called.
    zipArray(
        arrayOf(firstCall, secondCall, thirdCall)
    ) { results ->
        // The first non-success result is passed on; otherwise all three are combined
        handleResult((results.firstOrNull { it !is Result.Success } ?: Result.Success(transform.invoke(results[0].data as T1, results[1].data as T2, results[2].data as T3))), null, onSuccess, onFailed, loading)
    }
}

fun BaseViewModel.doOnWorker(
    errorHandler: ((Throwable) -> Unit)? = null,
    closure: suspend CoroutineScope.() -> Unit,
): Job {
    // A null errorHandler falls back to the shared coreErrorHandler; otherwise the lambda is
    // wrapped as a CoroutineExceptionHandler.
    val coreErrorHandler = when {
        errorHandler == null -> coreErrorHandler
        else -> CoroutineExceptionHandler { _, throwable ->
            errorHandler.invoke(throwable)
        }
    }
    // The handler is attached to the launch so exceptions thrown by closure on the IO dispatcher
    // reach it.
    return viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            closure()
        }
    }
}

/**
 * awaitAll fails as soon as any deferred fails, and catch turns that failure into a single
 * ErrorState.
 */
private suspend fun <T> fetchMultipleData(
    t: List<Deferred<T>>,
): Flow<State<List<T>>> = flow {
    emit(State.LoadingState)
    emit(State.DataState(t.awaitAll()))
}.catch { e ->
    e.printStackTrace()
    emit(State.ErrorState(e))
}

private suspend fun <T> BaseViewModel.fetchSingleData(t: suspend () -> T): Flow<State<T>> = flow {
    emit(State.LoadingState)
    emit(State.DataState(t.invoke()))
}.catch { e ->
    e.printStackTrace()
    emit(State.ErrorState(e))
}

fun <T> BaseViewModel.multipleCallApis(t: Array<suspend () -> T>, success: ((List<T>) -> Unit)?, onError: ((Throwable) -> Unit)? = null) {

    // Every call is started with async before any is awaited, so the calls run concurrently. The
    // result list keeps the array order.
    viewModelScope.launch(Dispatchers.IO) {
        val defer = t.map {
            async {
                runningTask(it)
            }
        }

        fetchMultipleData(defer).collect(MultipleCallApisCollector(this@multipleCallApis, success, onError))
    }
}

fun BaseViewModel.runOnMain(closure: suspend () -> Unit) {
    viewModelScope.launch {
        withContext(Dispatchers.Main) {
            closure()
        }
    }
}

/**
 * Works like doOnWorker but takes a ready-made handler, with coreErrorHandler as the fallback.
 */
fun BaseViewModel.runOnWorker(
    errorHandler: CoroutineExceptionHandler? = null,
    closure: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launch(errorHandler ?: coreErrorHandler, block = { withContext(Dispatchers.IO, closure) })

fun <T : Any> BaseViewModel.shortCallV3(
    call: suspend () -> Result<T>,
    onSuccess: ((T) -> Unit)? = null,
    onFailed: ((Throwable) -> Unit)? = null,
    loading: Boolean = true,
) {
    // The whole worker runs inside withContext(Dispatchers.IO).
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            shortCallV3Worker(call, onSuccess, onFailed, loading)
        }
    }
}

fun <T : Any?, R> BaseViewModel.shortCallV3(
    call: suspend () -> Result<T>,
    transform: (T) -> R,
    onSuccess: ((R) -> Unit)? = null,
    onFailed: ((Throwable) -> Unit)? = null,
    loading: Boolean = true,
) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            shortCallV3TransformWorker(call, transform, onSuccess, onFailed, loading)
        }
    }
}

fun <T : Any> BaseViewModel.shortCallV4(
    t: suspend () -> T,
    success: ((T) -> Unit)?,
    onError: ((Throwable) -> Unit)? = null,
) {
    // With no onError, the safe call yields null and the elvis shows the error message. With
    // onError present, invoke returns Unit, so no message is shown.
    callSingleApis(
        t,
        { success?.invoke(it) },
        { onError?.invoke(it) ?: showMessage(MsgUtils.getErrMessage(context(), it)) },
    )
}

fun <T : Any> BaseViewModel.silentCallApi(t: suspend () -> T, success: ((T) -> Unit)? = null) {
    // Loading is turned off and errors are only logged.
    callSingleApis(t, { success?.invoke(it) }, { Timber.e(it) }, isShowLoading = false)
}

suspend fun <R> zipArray(
    calls: Array<suspend () -> Result<Any?>>,
    results: suspend (Array<Result<*>>) -> R,
) {
    withContext(Dispatchers.IO) {
        // All calls are started before any is awaited; awaiting in map order keeps the array
        // order, and results runs on the IO context.
        calls.map {
            async {
                zipArrayDeferred(it)
            }
        }.map { it.await() }.toTypedArray().run { results(this) }
    }
}
