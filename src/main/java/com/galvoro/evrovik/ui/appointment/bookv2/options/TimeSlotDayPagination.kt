/*
 * Loads appointment dates for one doctor, clinic and visit type in day windows, and gathers the
 * returned slots by calendar day. Windows move forward from a start day or backward toward today.
 * makeRequest builds each window from the shared calendar and dayRange, calls the service, and on
 * success merges the results into timeSlotMap. Callers read the results through getAllTimeSlots
 * and getStartTime.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import com.evrovik.entities.appt.ApptTimeSlot
import com.galvoro.core.pagination.BaseTwoDirectionsPagingHelper
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.getGapDays
import com.galvoro.date_converter.isSameOrBefore
import com.galvoro.date_converter.to0AM
import com.galvoro.date_converter.toEndOfDay
import com.galvoro.evrovik.data.remote.ApptService
import io.reactivex.Single
import org.apache.commons.lang3.ObjectUtils
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import kotlin.math.absoluteValue

class TimeSlotDayPagination(
    private val apptService: ApptService,
    private val doctorId: Int?,
    private val clinicId: Int?,
    private val apptTypeId: Int?,
    private val beginTime: Calendar
) : BaseTwoDirectionsPagingHelper<Unit>() {

    /**
     * Earliest day of the loaded span; it is set by the first request, so getStartTime throws
     * before that.
     */
    private lateinit var calendar: Calendar
    /**
     * Total days covered from calendar onward, summed from each page's day count.
     */
    var dayRange: Int = 0
        private set
    /**
     * Keyed by day, so a later page's slot for the same day replaces the earlier one.
     */
    private val timeSlotMap = mutableMapOf<DateInYear, ApptTimeSlot>()
    override fun getSizeOfList(): Int = 1000

    override fun pageSize(): Int = 14

    fun getAllTimeSlots(): Map<DateInYear, ApptTimeSlot> = timeSlotMap.toMap()
    fun getStartTime() = calendar

    override fun makeRequest(currentSize: Int, pageSize: Int): Single<Unit> {
        // A first page restarts from a clone of beginTime; later pages reuse the calendar left by
        // earlier ones.
        calendar = if (currentSize == 0) ObjectUtils.clone(beginTime) else calendar
        val todayCalendar = Calendar.getInstance()
        val (startDate, endDate, dayCount) =
            if (pageSize > 0) {
                val startDate = ObjectUtils.clone(calendar).apply {
                    // Forward pages start just past the loaded span: after one 14-day page
                    // dayRange is 14, so the next page starts 14 days after calendar and ends at
                    // the end of day 28.
                    add(DAY_OF_MONTH, if (currentSize == 0) 0 else dayRange)
                }
                val endDate = ObjectUtils.clone(startDate).apply {
                    add(DAY_OF_MONTH, pageSize)
                    toEndOfDay()
                }

                Triple(startDate, endDate, pageSize)
            } else {
                // Paging backwards: the range ends at the current start and never begins before today
                val endDate = ObjectUtils.clone(calendar)
                val startDate = ObjectUtils.clone(calendar).apply {
                    add(DAY_OF_MONTH, pageSize)
                    to0AM()
                }
                // The range is clamped to today and calendar moves to the earliest loaded day once
                // the page arrives, so getStartTime follows backward paging.
                val newStart = if (startDate.isSameOrBefore(todayCalendar)) {
                    todayCalendar
                } else {
                    startDate
                }

                // The absolute value keeps the count positive whichever direction getGapDays
                // measures in.
                val dayCount = endDate.getGapDays(newStart).absoluteValue
                Triple(newStart, endDate, dayCount)
            }

        // Checked against the clamped start before the call, so a first page that begins today
        // also turns off backward paging.
        val noPrevAvailable = startDate.isSameOrBefore(todayCalendar)
        return apptService.getDoctorApptDates(
            doctorId = doctorId,
            clinicId = clinicId,
            appointmentTypeId = apptTypeId,
            startTime = startDate.timeInMillis / 1000,
            endTime = endDate.timeInMillis / 1000
        ).doAfterTerminate {
            // Runs on both success and error, so a failed page still clears the loading flag.
            loading = false
        }.map { items ->
            if (currentSize == 0) {
                // The reset happens inside map, so a failed first request keeps the old slots and
                // dayRange.
                dayRange = 0
                timeSlotMap.clear()
            }

            if (noPrevAvailable) {
                canLoadPrev = false
            }

            if (pageSize <= 0) {
                // With calendar moved back and dayRange grown by the backward count, calendar plus
                // dayRange still points just past the last loaded day.
                calendar = startDate
            }

            items.map {
                val dateCalendar = it.dateAsCalendar
                DateInYear.fromCalendar(dateCalendar) to it
            }.also {
                dayRange += dayCount
                timeSlotMap.putAll(it)
            }
            // No data is emitted; callers read it from timeSlotMap.
            Unit
        }
    }
}
