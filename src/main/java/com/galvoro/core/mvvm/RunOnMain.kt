package com.galvoro.core.mvvm

/**
 * Invokes and runs the specified block
 * */
@Suppress("unused")
internal suspend fun runOnMain(closure: (suspend () -> Unit)) {
    // Runs in the caller's context. No dispatcher is switched here.
    closure.invoke()
}
