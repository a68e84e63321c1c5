package com.galvoro.compose.common

import kotlin.jvm.internal.Ref

internal class ButtonComposeClick2(val timeClick: Ref.LongRef, val delay: Long, val enabled: Boolean, val onClick: () -> Unit): Function0<Unit> {
    override fun invoke() = invokeClick()

    // Runs onClick only when enabled and more than delay ms passed since the last click
    private fun invokeClick() {
        val now = System.currentTimeMillis()
        if (now - timeClick.element > delay && enabled) {
            onClick()
        }
        // The time is stored even for skipped clicks, so taps keep extending the wait: with delay
        // 500, taps at 0, 300 and 700 run only the first.
        timeClick.element = now
    }
}
