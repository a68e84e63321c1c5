/*
 * Drives TimeSlotDayPagination against an ApptService made with java.lang.reflect.Proxy. The proxy
 * accepts only getDoctorApptDates and records each call's fourth and fifth arguments as a from/to
 * pair. It answers with the current days array, or with one IOException after failNext is set.
 * Each test starts the pagination some days ahead, loads the first page, pages back and inspects
 * the recorded ranges. Those ranges are in seconds, matching the timeInMillis / 1000 the test
 * uses.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import com.evrovik.entities.appt.ApptTimeSlot
import com.galvoro.date_converter.DateInYear
import com.galvoro.evrovik.data.remote.ApptService
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TimeSlotDayPaginationTest {
    private val requests = mutableListOf<Pair<Long, Long>>()
    private var days: Array<ApptTimeSlot> = arrayOf()
    /**
     * Fails exactly one request: the proxy sets it back to false as it returns the error.
     */
    private var failNext = false

    private val service = Proxy.newProxyInstance(
        ApptService::class.java.classLoader, arrayOf(ApptService::class.java)
    ) { _, method, args ->
        check(method.name == "getDoctorApptDates")
        // requests[n] is the nth call, so the tests index the ranges by call order.
        requests += (args[3] as Long) to (args[4] as Long)
        if (failNext) Single.error<Array<ApptTimeSlot>>(java.io.IOException("offline")).also { failNext = false } else Single.just(days)
    } as ApptService

    /**
     * Keeps the current time of day in the default time zone and moves only the day.
     */
    private fun daysFromNow(n: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, n) }

    @Test
    fun pagingBackNeverAsksForDaysBeforeToday() {
        // Starting three days ahead, a 14-day page back would reach 11 days before today, so this
        // test checks that the pagination clamps it.
        val pagination = TimeSlotDayPagination(service, 1, 2, 3, daysFromNow(3))
        pagination.callFromStart().blockingGet()
        // The first page covers the 14 days from the start.
        assertEquals(14 * 86400.0, (requests[0].second - requests[0].first).toDouble(), 86400.0)

        val today = daysFromNow(0)
        // The next response holds one slot dated now, so after the page back that slot should be
        // keyed under today's DateInYear.
        days = arrayOf(ApptTimeSlot(id = 7, date = today.timeInMillis / 1000, clinicTzOffset = today.timeZone.id))
        pagination.callPrevPage { it.blockingGet() }

        val (from, _) = requests[1]
        // The page back's from is clamped to now, within one second; since nothing earlier may be
        // asked for, canLoadPrev becomes false.
        assertEquals((today.timeInMillis / 1000).toDouble(), from.toDouble(), 1.0)
        assertFalse(pagination.canLoadPrev)
        assertEquals(7, pagination.getAllTimeSlots()[DateInYear.fromCalendar(today)]?.id)
    }

    @Test
    fun aFailedPageBackIsAskedAgainForTheSameDays() {
        // Starting 20 days ahead, a 14-day page back still ends 6 days after today, so no clamping
        // changes the ranges being compared.
        val pagination = TimeSlotDayPagination(service, 1, 2, 3, daysFromNow(20))
        pagination.callFromStart().blockingGet()
        failNext = true
        // runCatching catches the IOException that blockingGet rethrows, so the test can go on to
        // the retry.
        pagination.callPrevPage { runCatching { it.blockingGet() } }
        pagination.callPrevPage { it.blockingGet() }
        // The retry covers the days the failed request asked for, not the two weeks before them.
        assertEquals(requests[1], requests[2])
    }
}
