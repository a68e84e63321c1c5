package com.galvoro.compose

import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** [BaseViewModel]'s execute, called with the flow as its first argument. */
fun <T> BaseViewModel.execute(
    flow: Flow<T>,
    onSuccess: (suspend (T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    showLoading: Boolean = false,
): Job = with(this) { flow.execute(onSuccess, onError, showLoading) }

/** [BaseViewModel]'s attachLoadingState, called with the flow as its argument. */
fun <T> BaseViewModel.attachLoadingState(flow: Flow<T>): Flow<T> = with(this) { flow.attachLoadingState() }

/** [BaseViewModel]'s execute, called with the body of the flow. */
fun BaseViewModel.execute(block: suspend FlowCollector<Unit>.() -> Unit): Job = execute(flow(block))

/** [BaseViewModel]'s attachLoading, called with the flow first and a state that may hold null. */
fun <T> BaseViewModel.attachLoading(flow: Flow<T>, responseStatus: MutableStateFlow<in Status>): Flow<T> =
    flow.onStart { responseStatus.value = Status.LOADING }
        .onCompletion { e -> responseStatus.value = if (e == null) Status.SUCCESS else Status.ERROR }

/** [BaseViewModel]'s execute, called with the flow first and the success handler last. */
fun <T> BaseViewModel.execute(
    flow: Flow<T>,
    displayState: Boolean = false,
    error: ((Throwable) -> Unit)? = null,
    success: suspend (T) -> Unit,
): Job = with(this) { flow.execute(success, error, displayState) }
