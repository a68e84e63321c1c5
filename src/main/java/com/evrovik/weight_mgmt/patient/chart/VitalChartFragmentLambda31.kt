/*
 * A no-argument callback that does nothing, for places where a handler is required.
 */
package com.evrovik.weight_mgmt.patient.chart

class VitalChartFragmentLambda31 : () -> Unit {
    override fun invoke() {
    }
}
