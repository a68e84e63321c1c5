/*
 * Turns the server's reading list into per-month chart data: each reading becomes a ReadingRecord,
 * is filed under its month and day, and every month is calculated once all readings have been
 * added.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName

class PatientBPData(
    @SerializedName("IsActive")
    val active: Boolean?,

    @SerializedName("Readings")
    val readings: List<Reading>?
) : PatientData() {

    fun convertToMonthsData(): Map<Month, MonthBPChartData>? {
        // An empty list gives null, while a null list gives an empty map.
        if (readings?.isEmpty() == true)
            return null
        val bpChartDataMap = LinkedHashMap<Month, MonthBPChartData>()
        readings?.forEach {
            val reading = it.toReadingRecord()
            // Readings without a measure date are skipped.
            val measureDate = reading.measureDate ?: return@forEach
            val day = Day.parseFromDate(measureDate)
            val month = Month(day.month, day.year)
            val monthChartData = bpChartDataMap.getOrPut(month) { MonthBPChartData() }
            monthChartData.addReading(day, reading)
        }
        for (data in bpChartDataMap.values)
            data.calculateData()
        return bpChartDataMap
    }
}
