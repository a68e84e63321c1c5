/*
 * Loads one calendar year of the patient's readings from OmronService and publishes them as rows
 * of per-month data. The year comes from month, which the fragment sets before calling
 * getYearData. The request spans the first to the last minute of that year. The response is
 * grouped by month on a worker thread and posted to monthsDataLV.
 */
package com.galvoro.evrovik.ui.omron

import android.app.Application
import co.velvezo.ThreadUtils
import com.evrovik.api.service.OmronService
import com.evrovik.entities.omron.Month
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.ui.omron.model.MonthBPRow
import java.util.Calendar

class YearBPDataVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val omronService: OmronService
) : BaseViewModel(schedulersFacade, application) {

    private fun getPatientId(): Int = userPrefs.patientId

    var month: Month? = null
    internal val monthsDataLV = RowsLiveData()

    fun getYearData() {
        // Skips the request once rows exist, so recreating the view does not fetch the year again.
        if (monthsDataLV.value != null) return

        val calendar = Calendar.getInstance()
        // With no month the current year is used.
        month?.let {
            calendar.set(Calendar.YEAR, it.year)
        }

        // Request range: from Jan 1 to Dec 31 of the selected year
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)

        // For year 2023 this gives "202301010000". The end of the range is "202312312359", which
        // is 23:59 on Dec 31.
        val fromDate = DateTimeUtils.formatAs("yyyyMMddHHmm", calendar.time)

        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.set(Calendar.DATE, 31)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)

        val toDate = DateTimeUtils.formatAs("yyyyMMddHHmm", calendar.time)

        val service = omronService.getPatientData(userPrefs.patientId.toString(), fromDate, toDate).map { it.data }
        shortCallV2(service, onSuccess = { patientData ->
            ThreadUtils.onWorker {
                val monthBPDataMap = patientData.convertToMonthsData()
                // Keys in descending order set the row order shown in the list.
                val keys = monthBPDataMap?.keys?.toList()?.sortedDescending()
                // When the grouping yields null, the size is 0, so the initializer holding keys!!
                // never runs and an empty list is posted.
                val monthsData = Array(keys?.size ?: 0) {

                    val month = keys!![it]
                    MonthBPRow(month, monthBPDataMap.getValue(month))
                }.toMutableList()

                // postValue is used because this runs on a worker thread, and type 0 matches the
                // view holder the fragment registers.
                monthsDataLV.postValue(monthsData.map { RowContainer(0, it, it) })
            }
        })
    }
}
