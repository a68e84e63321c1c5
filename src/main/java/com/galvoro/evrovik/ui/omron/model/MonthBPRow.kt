/*
 * Pairs a month with its chart data; BPPerMonthVH and PulsePerMonthVH both bind this type.
 */
package com.galvoro.evrovik.ui.omron.model

import com.evrovik.entities.omron.Month
import com.evrovik.entities.omron.MonthBPChartData

data class MonthBPRow(val month: Month, val data: MonthBPChartData)
