package com.evrovik.weight_mgmt.chart_tool

/**
 * Time range shown by the vital charts: every log, or the last week, month or three months.
 */
enum class ChartTypeTime {
    ALL,
    ONE_WEEK,
    ONE_MONTH,
    THREE_MONTH
}
