/*
 * Lets a press handler suspend until the press ends: reset locks a mutex, tryAwaitRelease waits on
 * it, and release or cancel records the outcome and unlocks it.
 */
package com.halilibo.richtext.ui.util

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

@Suppress("NotCloseable")
internal class PressGestureScopeImpl(density: Density) :
    PressGestureScope, Density by density {
    private val mutex = Mutex(locked = false)
    var isReleased: Boolean = false
    var isCanceled: Boolean = false

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) {
            throw GestureCancellationException("The press gesture was canceled.")
        }
    }

    /**
     * Skips waiting once an outcome is recorded; otherwise lock suspends until release or cancel
     * unlocks, then reports whether it was a release.
     */
    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
        }
        return isReleased
    }

    fun cancel() {
        isCanceled = true
        mutex.unlock()
    }

    fun release() {
        isReleased = true
        mutex.unlock()
    }

    fun reset() {
        mutex.tryLock()
        isReleased = false
        isCanceled = false
    }
}
