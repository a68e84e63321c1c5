/*
 * An untyped one-argument adapter that casts its argument to Context and returns the handler's
 * result.
 */
package com.evrovik.weight_mgmt.patient.chart

import android.content.Context

class VitalChartFragmentLambda23 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return chartCustomViewLambda43Lambda42(p1 as Context)
    }
}
