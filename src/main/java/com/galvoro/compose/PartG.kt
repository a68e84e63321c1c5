package com.galvoro.compose

import androidx.compose.runtime.Composable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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

/** [toResStr] called on the resource id. */
@Composable
fun Int.toResStr(): String = toResStr(this)
