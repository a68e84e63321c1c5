/*
 * Wraps the activity chart as a lazy-list item, passing its time range, selected-time data,
 * loading status, bar data and the time, previous, next and range callbacks straight to
 * ActivityTrackChart, with a white background and rounded top corners.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.github.mikephil.charting.data.BarData
import com.galvoro.core.mvvm.Status

/**
 * Every value is fixed when the item is built, so changing the chart means building a new item. A
 * null chartData is passed on as is.
 */
class ActivityTrackChartItem(
    private val timeArrange: TimeArrange,
    private val onClickTimeArrange: (TimeArrange) -> Unit,
    private val timeTextSelect: SelectTimeData,
    private val onClickTime: () -> Unit,
    private val onClickPrev: () -> Unit,
    private val onClickNext: () -> Unit,
    private val chartLoading: Status,
    private val chartData: BarData?,
) {
    /**
     * The top corners are rounded at 8dp and the bottom ones left square, so the chart's lower
     * edge can meet whatever is drawn beneath it.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Activity track chart view
        ActivityTrackChart(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
            .padding(16.dp),
            timeArrange, onClickTimeArrange, timeTextSelect, onClickTime, onClickPrev, onClickNext, chartLoading, chartData)
    }
}
