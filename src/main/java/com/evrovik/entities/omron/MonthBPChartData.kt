/*
 * Groups one month's blood-pressure readings by day and derives per-day summaries, month-wide
 * pulse, diastolic and systolic ranges, and today's warning points. Readings are collected with
 * addReading into a per-day list. calculateData then rebuilds the daily map and the month extremes
 * from those lists, so it must run after the last addReading, and again after any later one. Each
 * calculateData clears the derived maps and extremes first but keeps the collected readings.
 * dailyData and warningPoint expose the internal maps through read-only Map types.
 */
package com.evrovik.entities.omron

import co.velvezo.extensions.avoidNull
import org.parceler.Parcel
import java.util.Calendar
import java.util.LinkedHashMap

@Parcel(Parcel.Serialization.BEAN)
class MonthBPChartData {

    /**
     * Each min/max uses -1 to mean "not yet set": any negative value is replaced by the first
     * reading compared, and the field stays -1 when there are no readings.
     */
    var minPulse: Float = -1f
        private set
    var maxPulse: Float = -1f
        private set
    var minDiastolic: Float = -1f
        private set
    var maxDiastolic: Float = -1f
        private set
    var minSystolic: Float = -1f
        private set
    var maxSystolic: Float = -1f
        private set

    /**
     * Keyed by Day in insertion order; each list grows with every addReading and is never cleared
     * here.
     */
    private val bpReadingsListByDate = LinkedHashMap<Day, MutableList<ReadingRecord>>()
    private val dailyDataMap = LinkedHashMap<Day, DayBPData>()
    private val warningPointMap = LinkedHashMap<Day, List<BPWarningPoint>>()

    val dailyData: Map<Day, DayBPData>
        get() = dailyDataMap

    val warningPoint: Map<Day, List<BPWarningPoint>>
        get() = warningPointMap

    /**
     * Builds one day's summary: the average pulse plus diastolic and systolic extremes, with the
     * same -1 sentinel as the month fields; e.g. systolic 120, 135, 110 gives min 110 and max 135.
     * From calculateData the list is never empty, because a day's list only exists once a reading
     * has been added to it.
     */
    private fun calculate(bpRecordList: List<ReadingRecord>): DayBPData {
        var minDiastolic = -1f
        var maxDiastolic = -1f
        var minSystolic = -1f
        var maxSystolic = -1f
        var sumPulse = 0f

        for (record in bpRecordList) {
            sumPulse += record.pulse.avoidNull()
            if (minDiastolic < 0 || record.getDiastolic() < minDiastolic)
                minDiastolic = record.getDiastolic()
            if (maxDiastolic < 0 || record.getDiastolic() > maxDiastolic)
                maxDiastolic = record.getDiastolic()

            if (minSystolic < 0 || record.getSystolic() < minSystolic)
                minSystolic = record.getSystolic()
            if (maxSystolic < 0 || record.getSystolic() > maxSystolic)
                maxSystolic = record.getSystolic()
        }
        val avgPulse = sumPulse / bpRecordList.size
        return DayBPData(avgPulse, bpRecordList, minDiastolic, maxDiastolic, minSystolic, maxSystolic)
    }

    private fun resetValues() {
        minPulse = -1f
        maxPulse = -1f
        minDiastolic = -1f
        maxDiastolic = -1f
        minSystolic = -1f
        maxSystolic = -1f
    }

    fun addReading(day: Day, reading: ReadingRecord) {
        val readingItemList: MutableList<ReadingRecord> = bpReadingsListByDate.getOrPut(day) { mutableListOf() }
        readingItemList.add(reading)
    }

    /**
     * Recomputes everything from the stored readings, and resets the derived state first, so
     * running it twice gives the same result.
     */
    fun calculateData() {
        dailyDataMap.clear()
        warningPointMap.clear()
        resetValues()
        for ((day, readingList) in bpReadingsListByDate) {
            val dayBPData = calculate(readingList)
            dailyDataMap[day] = dayBPData
            for (record in readingList) {
                // Month ranges are taken over every reading of every day, not over the daily
                // summaries.
                if (minPulse < 0 || record.pulse.avoidNull() < minPulse)
                    minPulse = record.pulse.avoidNull()
                if (maxPulse < 0 || record.pulse.avoidNull() > maxPulse)
                    maxPulse = record.pulse.avoidNull()
                if (minDiastolic < 0 || record.getDiastolic() < minDiastolic)
                    minDiastolic = record.getDiastolic()
                if (maxDiastolic < 0 || record.getDiastolic() > maxDiastolic)
                    maxDiastolic = record.getDiastolic()
                if (minSystolic < 0 || record.getSystolic() < minSystolic)
                    minSystolic = record.getSystolic()
                if (maxSystolic < 0 || record.getSystolic() > maxSystolic)
                    maxSystolic = record.getSystolic()
            }
        }
        // Warning points are only kept when the latest recorded day is today
        val latestDay = dailyDataMap.keys.sortedDescending()[0]
        // Compared against the device's current date, so the result depends on the day this runs.
        val today = Day.parseFromDate(Calendar.getInstance().time)
        if (latestDay == today) {
            val warningPoint = dailyDataMap[latestDay]!!.warningPoints
            // Nothing is stored for today when it has no warning points.
            if (!warningPoint.isNullOrEmpty()) {
                warningPointMap[latestDay] = warningPoint
            }
        }
    }
}
