package com.galvoro.compose.common.attachment

import kotlin.jvm.internal.Ref

class DebouncedDocClickAction(val timeClick: Ref.LongRef, val delay: Long, val onDocClick: Function1<DocAttachment, Unit>, val doc: DocAttachment) : Function0<Unit> {
    // Ignores a click that comes within [delay] ms of the previous one.
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict, so a gap of exactly delay ms is ignored.
        if (currentTimeMillis - timeClick.element > delay) {
            onDocClick.invoke(doc)
        }
        // Every click, even an ignored one, restarts the window. With delay 500, clicks at 1000,
        // 1300 and 1700 fire only once.
        timeClick.element = currentTimeMillis
    }
}
