package com.evrovik.weight_mgmt.patient.data_settings

import kotlin.jvm.internal.Ref

class SettingUnitOfMeasurementClick(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickMeasurement: () -> Unit
): () -> Unit {

    override fun invoke() {
        performClick()
    }

    // Ignores clicks that arrive within `delay` ms of the previous one.
    private fun performClick() {
        val time = System.currentTimeMillis()
        if (time - timeClick.element > delay) {
            onClickMeasurement()
        }
        // The timestamp is updated even when a click is ignored, so taps closer together than
        // `delay` keep being ignored.
        timeClick.element = time
    }
}
