/*
 * Orders vital logs by their startAt time, parsed as a GMT timestamp; compareValues puts logs
 * whose startAt is missing or fails to parse before all others.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.LogVitalRp
import com.galvoro.date_converter.toGMTCalendar

import kotlin.comparisons.compareValues

internal class FilterLogByComparator: Comparator<LogVitalRp> {

    override fun compare(o1: LogVitalRp, o2: LogVitalRp) =
        compareValues(
            o1.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.timeInMillis,
            o2.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.timeInMillis
        )
}
