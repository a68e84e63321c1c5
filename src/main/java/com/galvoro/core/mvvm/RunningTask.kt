package com.galvoro.core.mvvm

/**
 * Runs one of the calls given to multipleCallApis
 * */
@Suppress("unused")
internal suspend fun <T> runningTask(item: suspend () -> T): T {
    // Returns the call's result. Exceptions from the call pass through unchanged.
    return item.invoke()
}
