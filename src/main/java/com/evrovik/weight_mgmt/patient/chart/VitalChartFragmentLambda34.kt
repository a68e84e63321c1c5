/*
 * An untyped one-argument adapter that casts its argument to ChartTypeTime and returns the
 * handler's result. Any other argument makes the cast throw.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime

class VitalChartFragmentLambda34 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return vitalChartFragmentContentLambda7Lambda6(p1 as ChartTypeTime)
    }
}
