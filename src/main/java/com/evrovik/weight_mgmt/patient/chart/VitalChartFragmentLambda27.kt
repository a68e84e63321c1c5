/*
 * An untyped one-argument adapter that casts its argument to VitalType and returns the handler's
 * result.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.VitalType

class VitalChartFragmentLambda27 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return vitalChartFragmentMainContentLambda14Lambda13(p1 as VitalType)
    }
}
