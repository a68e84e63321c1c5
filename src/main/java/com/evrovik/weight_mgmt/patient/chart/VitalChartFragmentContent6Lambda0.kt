/*
 * A no-argument callback that runs the wrapped action each time it is invoked.
 */
package com.evrovik.weight_mgmt.patient.chart

class VitalChartFragmentContent6Lambda0(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
