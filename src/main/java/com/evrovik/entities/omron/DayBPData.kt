/*
 * Summarises one day's blood-pressure readings with pulse and diastolic and systolic extremes,
 * turns each extreme pair into display text and checks the latest reading against the thresholds
 * in Constants. The range strings and warning list are recomputed on every access.
 */
package com.evrovik.entities.omron

import com.evrovik.entities.omron.Constants.BP_SAFE_MAX
import com.evrovik.entities.omron.Constants.BP_SAFE_MIN
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class DayBPData
@ParcelConstructor
constructor(
    val pulseRate: Float,
    val readings: List<ReadingRecord>,
    val minDiastolic: Float,
    val maxDiastolic: Float,
    val minSystolic: Float,
    val maxSystolic: Float
) {
    // Collapses to one number when min equals max: 70.0 and 70.0 give "70.0", while 70.0 and 80.0
    // give "70.0-80.0".
    val diastolicRange: String
        get() {
            if (minDiastolic == maxDiastolic) {
                return minDiastolic.toString()
            }
            return "%s-%s".format(minDiastolic, maxDiastolic)
        }

    val systolicRange: String
        get() {
            if (minSystolic == maxSystolic) {
                return minSystolic.toString()
            }
            return "%s-%s".format(minSystolic, maxSystolic)
        }


    //Last reading from the day
    val warningPoints: List<BPWarningPoint>
        get() {
            val result: MutableList<BPWarningPoint> = mutableListOf()
            // Newest measureDate comes first; readings must be non-empty, or sorted[0] throws.
            val sorted = readings.sortedByDescending { it.measureDate }
            val last = sorted[0]
            val diastolic = last.getDiastolic()
            val systolic = last.getSystolic()
            // Low diastolic and high systolic are checked separately, so there are zero, one or
            // two points; 80 over 140 yields both.
            if (diastolic < BP_SAFE_MIN) {
                result.add(BPWarningPoint(diastolic))
            }
            if (systolic > BP_SAFE_MAX) {
                result.add(BPWarningPoint(systolic))
            }
            return result
        }
}
