/*
 * Checks that a server time string without a zone is read as UTC and shown in the default zone,
 * and that formatDuration writes seconds as minutes and seconds.
 */
package com.galvoro.date_converter

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeUtilsTest {
    @Test
    fun serverUtcTimeIsShownInDeviceZone() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))
        try {
            // 10:00 UTC plus Singapore's eight hours gives 18:00.
            assertEquals("18:00", DateTimeUtils.convertTimeString2StringLocal("2024-01-05T10:00:00", "HH:mm"))
        } finally {
            // Restores the saved default zone so other tests keep theirs.
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun callDurationIsMinutesAndSeconds() {
        // 3725 s is 62 min 5 s; minutes are not split into hours.
        assertEquals("62:05", 3725.formatDuration())
    }
}
