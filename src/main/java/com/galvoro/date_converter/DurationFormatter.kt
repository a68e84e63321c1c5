package com.galvoro.date_converter

import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Formats a [Int] as a duration in minutes and seconds.
 * e.g. 23 -> 00:23
 */
public fun Int?.formatDuration(): String? =
        this?.toDuration(DurationUnit.SECONDS)?.let { duration ->
            val minutes = duration.inWholeMinutes
            // Minutes are not wrapped into hours, so 3725 gives "62:05". A null receiver returns
            // null.
            val remainingSeconds = duration.inWholeSeconds % 60L
            "%02d:%02d".format(Locale.getDefault(), minutes, remainingSeconds)
        }
