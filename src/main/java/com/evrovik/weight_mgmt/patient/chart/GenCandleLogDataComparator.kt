/*
 * Sorts vital logs by the GMT millisecond value of startAt; a null startAt, or one that fails to
 * parse, compares lower than any real time.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.LogVitalRp
import com.galvoro.date_converter.toGMTCalendar

import kotlin.comparisons.compareValues

internal class GenCandleLogDataComparator: Comparator<LogVitalRp> {

    override fun compare(o1: LogVitalRp, o2: LogVitalRp) =
        compareValues(
            o1.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.timeInMillis,
            o2.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.timeInMillis
        )
}
