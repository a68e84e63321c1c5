package com.galvoro.compose.common

import kotlin.jvm.internal.Ref

internal class ButtonComposeClick3(val timeClick: Ref.LongRef, val delay: Long, val enabled: Boolean, val onClick: () -> Unit): Function0<Unit> {
    override fun invoke() = invokeClick()

    // Runs onClick only when enabled and more than delay ms passed since the last click
    private fun invokeClick() {
        val now = System.currentTimeMillis()
        if (now - timeClick.element > delay && enabled) {
            onClick()
        }
        // Skipped and disabled taps also reset the time; a gap of exactly delay ms is still
        // skipped, since the check uses strict greater-than.
        timeClick.element = now
    }
}
