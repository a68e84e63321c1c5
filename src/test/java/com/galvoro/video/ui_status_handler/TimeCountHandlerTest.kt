package com.galvoro.video.ui_status_handler

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class TimeCountHandlerTest {
    private fun at(minute: Int, second: Int) = Calendar.getInstance().apply {
        set(2026, Calendar.JANUARY, 1, 10, minute, second)
        set(Calendar.MILLISECOND, 0)
    }

    @Test
    fun countStartsAMinuteBeforeTheFreeTimeEndsOrCountsOnPastIt() {
        // 300 free seconds from 10:00:00: at 10:02:00 the count starts 120 s later (a minute early)
        assertEquals(TimerInfo(120, 0), TimeCountHandler.calculateTimerInfo(300, at(0, 0), at(2, 0)))
        // at 10:05:20 the free time ended 20 s ago
        assertEquals(TimerInfo(0, 20), TimeCountHandler.calculateTimerInfo(300, at(0, 0), at(5, 20)))
    }
}
