/*
 * Debounced click handler that switches the fragment's view model to the metric unit view.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.units_of_measurement.UnitMeasurement
import kotlin.jvm.internal.Ref

class UnitMeasurementMetricClick(private val timeClick: Ref.LongRef, private val delay: Long, private val fragment: DAWeightMgmtPlanFragment): () -> Unit {

    override fun invoke(){
        val currentTime = System.currentTimeMillis()
        // Needs a gap strictly greater than delay; e.g. delay 500, last 1000, now 1500 gives 500,
        // which is skipped.
        if (currentTime - timeClick.element > delay) {
            fragment.viewModel.changeUnitMeasurementView(UnitMeasurement.METRIC)
        }
        // Refreshed even when the click is ignored, so taps closer together than delay never fire.
        timeClick.element = currentTime
    }

}
