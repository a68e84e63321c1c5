/*
 * Checks the date range that TimeFilterEnum gives for an anchor day.
 */
package com.evrovik.manasocial.advice_awaiting

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimeFilterEnumTest {

    @Test
    fun lastSevenDaysEndsWithTheAnchorDayAndLeavesTheAnchorAlone() {
        val anchor = GregorianCalendar(2024, Calendar.MARCH, 10, 15, 30, 0)
        val range = TimeFilterEnum.LAST_7_DAYS.getDateRange(anchor)!!
        // From 15:30 on 10 March, seven whole days run from 4 March at midnight to 10 March at
        // 23:59:59.999.
        assertEquals(GregorianCalendar(2024, Calendar.MARCH, 4, 0, 0, 0).time, range.startDate.time)
        assertEquals(GregorianCalendar(2024, Calendar.MARCH, 10, 23, 59, 59).timeInMillis + 999, range.endDate.timeInMillis)
        // getDateRange has to work on a copy, because the anchor keeps its time.
        assertEquals(GregorianCalendar(2024, Calendar.MARCH, 10, 15, 30, 0).time, anchor.time)
        assertNull(TimeFilterEnum.ALL_TIME.getDateRange(anchor))
    }
}
