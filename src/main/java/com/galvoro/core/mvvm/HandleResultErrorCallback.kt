/*
 * Passes the throwable of a Result.Error to onError; any other Result fails the cast with a
 * ClassCastException.
 */
package com.galvoro.core.mvvm

import com.galvoro.core.data.Result
import kotlinx.coroutines.CoroutineScope

internal class HandleResultErrorCallback(
    private val onError: ((Throwable) -> Unit),
    private val result: Result<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = (result as Result.Error).throwable
        onError(data)
    }
}
