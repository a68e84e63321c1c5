/*
 * Defines four time filters, gives each a string resource for its title, and turns each filter
 * except ALL_TIME into a date range that ends on an anchor day (today by default). Titles come
 * from a lazily built lookup map, and ranges are built on copies of the anchor calendar.
 */
package com.evrovik.manasocial.advice_awaiting

import com.evrovik.manasocial.R
import com.galvoro.date_converter.doAdd
import com.galvoro.date_converter.to0AM
import com.galvoro.date_converter.toEndOfDay
import java.util.Calendar
import org.apache.commons.lang3.ObjectUtils
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TimeFilterEnum : Parcelable {
    ALL_TIME,
    TODAY,
    LAST_7_DAYS,
    LAST_30_DAYS
}


/**
 * titleRes reads this map with !!, so every enum constant needs an entry here or reading its title
 * throws.
 */
val stringMap: Map<TimeFilterEnum, Int> by lazy {
    mapOf(
        TimeFilterEnum.ALL_TIME to R.string.social_all_time,
        TimeFilterEnum.TODAY to R.string.social_today,
        TimeFilterEnum.LAST_7_DAYS to R.string.social_last_7_days,
        TimeFilterEnum.LAST_30_DAYS to R.string.social_last_30_days
    )
}

// Ranges end with the anchor day; filters without a range yield null.
fun TimeFilterEnum.getDateRange(anchorDate: Calendar = Calendar.getInstance()): DateRange? {
    // ALL_TIME is the only filter that reaches the else branch, so it yields null.
    return when (this) {
        TimeFilterEnum.TODAY -> {
            // The anchor is cloned for each end so that moving the start or end never changes the
            // caller's Calendar.
            val start = ObjectUtils.clone(anchorDate)
            start.to0AM()
            val end = ObjectUtils.clone(anchorDate)
            end.toEndOfDay()
            DateRange(start, end)
        }
        TimeFilterEnum.LAST_7_DAYS -> {
            val start = ObjectUtils.clone(anchorDate)
            // The start goes back six days so that, counting the anchor day, the range spans seven
            // calendar days; an anchor on the 10th gives the 4th through the 10th.
            start.doAdd(Calendar.DAY_OF_MONTH, -6)
            start.to0AM()
            val end = ObjectUtils.clone(anchorDate)
            end.toEndOfDay()
            DateRange(start, end)
        }
        TimeFilterEnum.LAST_30_DAYS -> {
            val start = ObjectUtils.clone(anchorDate)
            // Going back 29 days and counting the anchor day gives 30 days in total.
            start.doAdd(Calendar.DAY_OF_MONTH, -29)
            start.to0AM()
            val end = ObjectUtils.clone(anchorDate)
            end.toEndOfDay()
            DateRange(start, end)
        }
        else -> null
    }
}

val TimeFilterEnum.titleRes: Int
    get() {
        return stringMap[this]!!
    }
