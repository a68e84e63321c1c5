/*
 * Checks that convertHourMin1412sp renders 5,459,000 ms as 1 hrs 30 mins, dropping the 59 seconds,
 * and renders zero as empty text.
 */
package com.galvoro.compose.common

import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarExtTest {
    @Test
    fun durationShowsHoursAndMinutesAndDropsSeconds() {
        assertEquals("1 hrs 30 mins", (5_400_000L + 59_000L).convertHourMin1412sp().text)
        assertEquals("", 0L.convertHourMin1412sp().text)
    }
}
