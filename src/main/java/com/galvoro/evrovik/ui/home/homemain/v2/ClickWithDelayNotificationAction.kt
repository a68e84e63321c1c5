/*
 * Runs the notification callback only if more than delay milliseconds have passed since the
 * previous tap.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import kotlin.jvm.internal.Ref

class ClickWithDelayNotificationAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val clickNotification: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val ctc = System.currentTimeMillis()
        if (ctc - timeClick.element > delay) clickNotification()
        // This is set even when a tap is suppressed, so steady rapid tapping keeps blocking the
        // callback.
        timeClick.element = ctc
    }
}
