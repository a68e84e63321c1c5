package com.galvoro.core.mvvm

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the specified block on the worker thread via [runOnWorker]
 * */
suspend fun CoroutineScope.doOnWorker(closure: suspend CoroutineScope.() -> Unit) {
    // The receiver scope is not used. The block runs in withContext's own scope on IO.
    runOnWorker(closure)
}
