package com.evrovik.weight_mgmt.patient.data_settings

import kotlin.jvm.internal.Ref

// Ignores a click that comes within [delay] ms of the previous one.
internal class ConnectFitbitClick(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val connectFitbit: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - timeClick.element > delay) {
            connectFitbit()
        }
        // Updated even for ignored clicks, so rapid repeated taps keep extending the quiet window.
        timeClick.element = now
    }
}
