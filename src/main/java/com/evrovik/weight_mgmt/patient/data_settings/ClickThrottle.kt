/*
 * Calls goBack only when more than delay milliseconds have passed since the previous invocation
 * recorded in the shared LongRef.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import kotlin.jvm.internal.Ref

internal class ClickThrottle(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val goBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - timeClick.element > delay) goBack()
        // The timestamp is stored even on skipped calls, so rapid repeated taps keep being
        // ignored.
        timeClick.element = now
    }
}
