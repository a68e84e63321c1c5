package com.galvoro.chat.v2.ui.request

import kotlin.jvm.internal.Ref

class PermissionConsultNotiClickAction(
    @JvmField val timeClick: Ref.LongRef,
    @JvmField val delay: Long,
    @JvmField val checkNoti: Function0<Unit>
) : Function0<Unit> {

    // Runs the action only when more than [delay] ms passed since the previous click.
    override fun invoke() {
        val longRef = this.timeClick
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - longRef.element > this.delay) {
            this.checkNoti.invoke()
        }
        // Updated even when the action is skipped, so with delay 500 and taps 300 ms apart only
        // the first tap runs.
        longRef.element = currentTimeMillis
    }
}
