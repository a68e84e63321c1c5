package com.galvoro.core.mvvm

import timber.log.Timber

/**
 * Logs every throwable, as silentCallApi does, so it can serve as an error callback.
 */
class SilentCallErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(it)
    }
}
