/*
 * Checks how ApptToRowsTool.buildRows orders appointments into list rows. Each row is reduced to
 * its appointment id, or to "viewType:displayObject" for other rows, so a single list compares the
 * whole layout. Appointments are built on a GMT calendar from year and day offsets from now, and
 * their timestamps are in seconds.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ConfirmedAppt
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApptToRowsToolTest {
    /**
     * yearsFromNow shifts the year and days shifts the day of month; for example (0, 9) is nine
     * days ahead and (-2, 0) is two years back.
     */
    private fun appt(id: Int, status: String, yearsFromNow: Int, days: Int): ConfirmedAppt {
        val c = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply {
            add(Calendar.YEAR, yearsFromNow); add(Calendar.DAY_OF_MONTH, days)
        }
        return ConfirmedAppt(id = id, status = status, timetable = ApptTimeSlot(date = c.timeInMillis / 1000, clinicTzOffset = "GMT"))
    }

    @Test
    fun upcomingSoonestFirstThenOthersNewestFirstWithYearDividers() {
        val rows = ApptToRowsTool(RuntimeEnvironment.getApplication(), Locale.ENGLISH).buildRows(
            listOf(
                appt(1, "Confirmed", 0, 9), appt(2, "Cancelled", -2, 0),
                appt(3, "Confirmed", 0, 2), appt(4, "Visited", 0, 0)
            )
        )
        // A row with no text shows as its view type and a colon, such as "0:".
        val shape = rows.map { r -> (r.original as? ConfirmedAppt)?.id?.toString() ?: "${r.viewType}:${r.displayObject}" }
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        // Expected order: a type 0 row, then the confirmed future ones soonest first (3 in two
        // days, then 1 in nine), then a type 2 row and appointment 4 from today. Next come a type
        // 3 row carrying lastYear, a type 4 row, and a type 3 row carrying lastYear - 1 above
        // appointment 2, which is two years back.
        assertEquals(
            listOf("0:", "3", "1", "2:", "4", "3:$lastYear", "4:", "3:${lastYear - 1}", "2"),
            shape
        )
    }

    @Test
    fun apptWithoutClinicZoneStillGetsItsRow() {
        val lastYear = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply { add(Calendar.YEAR, -1) }
        // No clinicTzOffset is passed, so the slot keeps ApptTimeSlot's default for it, and a row
        // must still be built.
        val noZone = ConfirmedAppt(id = 5, status = "Visited", timetable = ApptTimeSlot(date = lastYear.timeInMillis / 1000))
        val rows = ApptToRowsTool(RuntimeEnvironment.getApplication(), Locale.ENGLISH).buildRows(listOf(noZone))
        assertEquals(listOf(5), rows.mapNotNull { (it.original as? ConfirmedAppt)?.id })
    }
}
