/*
 * Checks that TimeGapProcessor's app rule, after init with the Robolectric application, formats a
 * gap under a minute as the just-now string. A gap of hours is formatted as a count of hours, read
 * from the app's string resources.
 */
package com.evrovik.manasocial.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.evrovik.manasocial.R
import com.evrovik.manasocial.utils.time.TimeInput
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeGapProcessorTest {

    @Test
    fun timeAgoUsesTheLargestUnitReachedAndJustNowUnderAMinute() {
        val app = RuntimeEnvironment.getApplication()
        TimeGapProcessor.init(app)
        val processor = TimeGapProcessor.APP_TIME_GAP_RULE
        val now = Date(10_000_000_000L)
        // 30 seconds is under a minute, so the just-now string is expected.
        assertEquals(app.getString(R.string.social_just_now), processor.getFormat(TimeInput(Date(now.time - 30_000), now)))
        // 2 hours 5 minutes back: hours is the largest unit reached, and the extra minutes are
        // dropped, giving the count "2".
        val twoHoursAgo = Date(now.time - 2 * 3_600_000 - 5 * 60_000)
        assertEquals(app.getString(R.string.social_format_count_hour, "2"), processor.getFormat(TimeInput(twoHoursAgo, now)))
    }
}
