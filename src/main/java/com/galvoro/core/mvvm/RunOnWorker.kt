package com.galvoro.core.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the specified block on the worker thread [Dispatchers.IO]
 * */
suspend fun runOnWorker(closure: suspend CoroutineScope.() -> Unit) {
    // Suspends until the block finishes on IO, then resumes in the caller's context.
    withContext(Dispatchers.IO, closure)
}
