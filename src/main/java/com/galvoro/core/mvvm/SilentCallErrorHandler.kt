package com.galvoro.core.mvvm

/**
 * Passes every throwable to silentCallApiLambda4, so it can serve as an error callback.
 */
class SilentCallErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        silentCallApiLambda4(it)
    }
}
