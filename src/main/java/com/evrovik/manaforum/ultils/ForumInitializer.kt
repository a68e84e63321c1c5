package com.evrovik.manaforum.ultils

import ai.dordevik.anurasdk.output.forum.ForumStrings
import ai.dordevik.anurasdk.output.logging.AppLogger
import androidx.startup.Initializer
import ai.dordevik.anurasdk.output.timeago.TimeAgoFormatter
import ai.dordevik.anurasdk.output.timeunit.TimeAgoUnit
import android.content.Context

/**
 * Startup initializer that installs the shared relative-time formatter before forum screens format
 * timestamps.
 */
class ForumInitializer : Initializer<Unit> {
    /**
     * No dependencies, so no other initializer is ordered before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context) {
        AppLogger.getLogger().debug("")

        // The application context keeps the shared formatter from holding a short-lived component
        // context.
        val applicationContext = context.applicationContext!!
        // Unit lengths are milliseconds in ascending order, for example 604800000 = 7 × 86400000
        // and 31536000000 = 365 days.
        TimeAgoFormatter.instance = TimeAgoFormatter(applicationContext.getString(ForumStrings.just_now), listOf(
            TimeAgoUnit(applicationContext, 1000L, ForumStrings.format_count_second),
            TimeAgoUnit(applicationContext, 60000L, ForumStrings.format_count_minute),
            TimeAgoUnit(applicationContext, 3600000L, ForumStrings.format_count_hour),
            TimeAgoUnit(applicationContext, 86400000L, ForumStrings.format_count_day),
            TimeAgoUnit(applicationContext, 604800000L, ForumStrings.format_count_week),
            TimeAgoUnit(applicationContext, 31536000000L, ForumStrings.format_count_year),
        ))
    }
}
