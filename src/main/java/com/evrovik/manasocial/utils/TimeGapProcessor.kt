/*
 * Turns an elapsed time into a relative label by picking the largest rule whose threshold the gap
 * has reached, or the just-now text below the smallest threshold. init builds the app-wide
 * instance with minute, hour, day, week and year rules and must run before APP_TIME_GAP_RULE is
 * read.
 */
package com.evrovik.manasocial.utils

import android.content.Context
import com.evrovik.manasocial.R
import com.evrovik.manasocial.utils.time.EasyTimeGapRule
import com.evrovik.manasocial.utils.time.ITimeGapRule
import com.evrovik.manasocial.utils.time.ITimeInput

class TimeGapProcessor constructor(
    val justNowText: String,
    gapRulers: List<ITimeGapRule<ITimeInput>>
) {

    /**
     * getFormat relies on this list being sorted by ascending threshold.
     */
    val gapRulers = gapRulers

    fun getFormat(input: ITimeInput): String {
        val gap = input.gap
        // Example: a 90-minute gap (5,400,000 ms) first falls below the day rule at index 2, so
        // the hour rule at index 1 formats it; 30 seconds gives -1 and just now; past a year
        // nothing matches and the last rule is used.
        val index = gapRulers.indexOfFirst {
            it.timeGapInMillisS > gap
        }.run {
            if (this == -1) gapRulers.lastIndex else this - 1
        }
        return if (index == -1) justNowText
        else gapRulers[index].run(input)
    }

    companion object {
        /**
         * The L suffix makes the product Long, since 365 days in milliseconds exceeds Int.
         */
        const val YEAR_IN_MILLIS = 1000 * 60 * 60 * 24 * 365L
        internal lateinit var APP_TIME_GAP_RULE: TimeGapProcessor

        fun init(application: Context) {
            // Only the application context is kept in the shared rules; !! throws if it is null.
            val applicationContext = application.applicationContext!!
            APP_TIME_GAP_RULE = TimeGapProcessor(
                justNowText = applicationContext.getString(R.string.social_just_now),
                gapRulers = listOf(
                    EasyTimeGapRule(
                        applicationContext,
                        60000,
                        R.string.social_format_count_minute
                    ),
                    EasyTimeGapRule(
                        applicationContext,
                        60000 * 60,
                        R.string.social_format_count_hour
                    ),
                    EasyTimeGapRule(
                        applicationContext,
                        60000 * 60 * 24,
                        R.string.social_format_count_day
                    ),
                    EasyTimeGapRule(
                        applicationContext,
                        60000 * 60 * 24 * 7,
                        R.string.social_format_count_week
                    ),
                    EasyTimeGapRule(
                        applicationContext,
                        YEAR_IN_MILLIS,
                        R.string.social_format_count_year
                    ),
                )
            )
        }
    }

}
