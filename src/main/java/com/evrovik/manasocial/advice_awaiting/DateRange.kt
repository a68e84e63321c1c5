/*
 * Holds a start and an end Calendar. The class does not check that the start comes before the end.
 */
package com.evrovik.manasocial.advice_awaiting

import java.util.Calendar

data class DateRange(
    val startDate: Calendar,
    val endDate: Calendar
)
