/*
 * Debounced click handler that switches the fragment's view model to the imperial unit view.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.units_of_measurement.UnitMeasurement
import kotlin.jvm.internal.Ref

class UnitMeasurementImperialClick(private val timeClick: Ref.LongRef, private val delay: Long, private val fragment: DAWeightMgmtPlanFragment): () -> Unit {
    override fun invoke(){
        val currentTime = System.currentTimeMillis()
        // Runs only if more than delay ms have passed; e.g. delay 500, last click 1000, now 1400
        // gives 400, so it is skipped.
        if (currentTime - timeClick.element > delay) {
            fragment.viewModel.changeUnitMeasurementView(UnitMeasurement.IMPERIAL)
        }
        // Updates on every tap, skipped ones included, so rapid tapping keeps pushing the window
        // forward.
        timeClick.element = currentTime
    }
}
