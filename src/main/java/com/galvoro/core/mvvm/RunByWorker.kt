/*
 * Runs the given block on Dispatchers.IO and discards its result, and exceptions are not caught
 * here.
 */
package com.galvoro.core.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseViewModel.runByWorker(closure: suspend CoroutineScope.() -> Any?) {
    withContext(Dispatchers.IO) {
        closure.invoke(this)
    }
}
