package com.galvoro.compose.common

import kotlin.jvm.internal.Ref

internal class ButtonComposeClick4(val timeClick: Ref.LongRef, val delay: Long, val enabled: Boolean, val onClick: () -> Unit): Function0<Unit> {
    override fun invoke() = invokeClick()

    // Runs onClick only when enabled and more than delay ms passed since the last click
    private fun invokeClick() {
        val now = System.currentTimeMillis()
        if (now - timeClick.element > delay && enabled) {
            onClick()
        }
        // timeClick is shared by reference, so every handler built on the same LongRef uses one
        // common wait window.
        timeClick.element = now
    }
}
