/*
 * Orders chart entries by ascending x value, using compareValues on their x coordinates.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.github.mikephil.charting.data.Entry

import kotlin.comparisons.compareValues

internal class GenerateGoalDataComparator: Comparator<Entry> {

    override fun compare(o1: Entry, o2: Entry) = compareValues(o1.x, o2.x)
}
