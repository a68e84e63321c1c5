package com.galvoro.compose.common.attachment

import kotlin.jvm.internal.Ref

class DebouncedErrorAction(val timeClick: Ref.LongRef, val delay: Long, val onClick: Function0<Unit>) : Function0<Unit> {
    // Ignores a click that comes within [delay] ms of the previous one.
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict; a gap of exactly delay ms is ignored.
        if (currentTimeMillis - timeClick.element > delay) {
            onClick.invoke()
        }
        // Ignored clicks also restart the window, so steady tapping fires only once.
        timeClick.element = currentTimeMillis
    }
}
