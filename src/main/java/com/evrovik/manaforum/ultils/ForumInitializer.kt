/*
 * Runs as an androidx startup Initializer whose create builds one TimeGapProcessor from localized
 * strings and stores it in the shared static TimeGapProcessor.APP_TIME_GAP_RULE; the empty
 * dependencies list means no other initializer must run first.
 */
package com.evrovik.manaforum.ultils

import androidx.startup.Initializer
import android.content.Context
import com.evrovik.manaforum.R
import com.evrovik.manasocial.utils.TimeGapProcessor
import com.evrovik.manasocial.utils.time.EasyTimeGapRule
import com.galvoro.logger.getAppLogger

class ForumInitializer : Initializer<Unit> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context) {
        getAppLogger().debug("")

        val applicationContext = context.applicationContext!!
        // Rules are listed by ascending numeric argument, 1000L up to 31536000000L, each paired
        // with a count format string; just_now is passed separately.
        TimeGapProcessor.APP_TIME_GAP_RULE = TimeGapProcessor(applicationContext.getString(R.string.just_now), listOf(
            EasyTimeGapRule(applicationContext, 1000L, R.string.format_count_second),
            EasyTimeGapRule(applicationContext, 60000L, R.string.format_count_minute),
            EasyTimeGapRule(applicationContext, 3600000L, R.string.format_count_hour),
            EasyTimeGapRule(applicationContext, 86400000L, R.string.format_count_day),
            EasyTimeGapRule(applicationContext, 604800000L, R.string.format_count_week),
            EasyTimeGapRule(applicationContext, 31536000000L, R.string.format_count_year),
        ))
    }
}
