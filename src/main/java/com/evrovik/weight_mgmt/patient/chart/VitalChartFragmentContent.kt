/*
 * Lays out a vital chart screen from state the caller supplies and sends every choice back through
 * callbacks, so the selection lives with the caller. VitalChartFragmentContent adds the app bar
 * titled with the patient's name and hands its renamed parameters to
 * VitalChartFragmentMainContent. That function stacks the vital-type chips, time-range chips,
 * change line, chart, goal status, all-logs link and log button. The charts are chart-library
 * views hosted through AndroidView, and each recomposition reruns their update block to push the
 * current data in.
 */
package com.evrovik.weight_mgmt.patient.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Blue_0984E3
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.LineData

/**
 * The vital chart screen: the vital types to pick from, the time ranges, the chart of the selected
 * vital (candles for BMI, a line for the others), the change over the range, the goal status of
 * weight, height or waist, and the buttons to see every log and to log new data.
 */
@Composable
fun VitalChartFragmentContent(
    onBackPressed: () -> Unit,
    patient: VitalPatientData?,
    updateGreat: GoalStatus?,
    heightGreat: GoalStatus?,
    waistGreat: GoalStatus?,
    vitalType: VitalType?,
    typeTimeChart: ChartTypeTime,
    lineDataChart: LineData?,
    candleDataChart: CandleData?,
    startChartValue: Float,
    differentValue: Pair<Int, AnnotatedString>?,
    isLoading: Boolean,
    onClickVitalType: (VitalType) -> Unit,
    onClickAllLog: (VitalType) -> Unit,
    onClickTime: (ChartTypeTime) -> Unit,
    onClickLogData: () -> Unit,
) {
    // The title is empty when the patient or its name is null.
    AppMainContent(
        title = patient?.fullName.orEmpty(),
        onNavIconPressed = onBackPressed,
        isShowBackIcon = true,
    ) {
        // Only the parameter names change here. hasWgmtPlan keeps its default of true and a log
        // action is always passed, so the log button always shows.
        VitalChartFragmentMainContent(
            weightGoalStatus = updateGreat,
            heightGoalStatus = heightGreat,
            waistGoalStatus = waistGreat,
            vitalType = vitalType,
            chartTypeTime = typeTimeChart,
            lineData = lineDataChart,
            candleData = candleDataChart,
            difData = differentValue,
            startChart = startChartValue,
            reload = isLoading,
            onClickVitalType = onClickVitalType,
            onClickAllLog = onClickAllLog,
            onClickTime = onClickTime,
            onClickLogData = onClickLogData
        )
    }
}

/**
 * The chart body without the screen's bar, shared with the doctor's view of a patient
 * (DAVitalChartFragment): the goal status shows only when the patient has a weight-management
 * plan, and the log button only when a log action is given.
 */
@Composable
fun VitalChartFragmentMainContent(
    weightGoalStatus: GoalStatus? = null,
    heightGoalStatus: GoalStatus? = null,
    waistGoalStatus: GoalStatus? = null,
    vitalType: VitalType? = VitalType.WEIGHT,
    chartTypeTime: ChartTypeTime = ChartTypeTime.ALL,
    lineData: LineData? = null,
    candleData: CandleData? = null,
    difData: Pair<Int, AnnotatedString>? = null,
    startChart: Float? = null,
    reload: Boolean = false,
    hasWgmtPlan: Boolean = true,
    onClickVitalType: (VitalType) -> Unit = {},
    onClickAllLog: (VitalType) -> Unit = {},
    onClickTime: (ChartTypeTime) -> Unit = {},
    onClickLogData: (() -> Unit)? = null,
) {
    // The whole body scrolls as one column, chart included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The four vital types in a fixed order; a null selection highlights no chip.
        ChipRow(
            items = listOf(VitalType.WEIGHT, VitalType.HEIGHT, VitalType.BMI, VitalType.WAIST),
            selected = vitalType,
            label = { stringResource(vitalTypeTitle(it)) },
            tag = "btn_vital_type",
            onClick = onClickVitalType
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Every range in declaration order, labelled by timeTitle.
        ChipRow(
            items = ChartTypeTime.entries,
            selected = chartTypeTime,
            label = { timeTitle(it) },
            tag = "btn_chart_time",
            onClick = onClickTime
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The pair is an icon drawable id and its text; null hides the line.
        difData?.let { (icon, text) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppImage(modifier = Modifier.size(24.dp), resId = icon)
                AppTextNormal14(text = text)
            }
        }
        // While loading, the spinner replaces the chart, so the chart view leaves composition and
        // its factory builds a new one afterwards. Switching between BMI and another type rebuilds
        // the chart in the same way.
        if (reload) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else if (vitalType == VitalType.BMI) {
            // Sets the left-axis minimum only when startChart is non-null (40f starts the axis at
            // 40). It then swaps in the data and calls notifyDataSetChanged so the chart
            // recomputes from it.
            AndroidView(
                modifier = Modifier.fillMaxWidth().height(240.dp),
                factory = { CandleStickChart(it) },
                update = {
                    startChart?.let { start -> it.axisLeft.axisMinimum = start }
                    it.data = candleData
                    it.notifyDataSetChanged()
                }
            )
        } else {
            // Weight, height, waist and a null type all use the line chart.
            AndroidView(
                modifier = Modifier.fillMaxWidth().height(240.dp),
                factory = { LineChart(it) },
                update = {
                    startChart?.let { start -> it.axisLeft.axisMinimum = start }
                    it.data = lineData
                    it.notifyDataSetChanged()
                }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Only weight, height and waist have a goal status, so BMI or a null type shows none.
        // Without a plan the status is hidden even when one is given.
        when (vitalType) {
            VitalType.WEIGHT -> weightGoalStatus
            VitalType.HEIGHT -> heightGoalStatus
            VitalType.WAIST -> waistGoalStatus
            else -> null
        }?.takeIf { hasWgmtPlan }?.let { GoalStatusContent(it) }
        Spacer(modifier = Modifier.height(24.dp))
        // The all-logs link needs a type, so it is hidden when vitalType is null.
        vitalType?.let { type ->
            AppTextBold16(
                modifier = Modifier.customTag("btn_all_log").clickable { onClickAllLog(type) },
                text = stringResource(R.string.all___data, stringResource(vitalTypeTitle(type))),
                color = Blue_0984E3
            )
        }
        // The button and its spacer are both left out when no log action is given.
        onClickLogData?.let {
            Spacer(modifier = Modifier.height(16.dp))
            AppButtonBlue(
                modifier = Modifier.fillMaxWidth().customTag("btn_log_data"),
                text = stringResource(R.string.log_new_data),
                onClick = it
            )
        }
    }
}

/**
 * Any type other than height, BMI or waist falls back to the weight title.
 */
private fun vitalTypeTitle(type: VitalType) = when (type) {
    VitalType.HEIGHT -> R.string.height
    VitalType.BMI -> R.string.bmi
    VitalType.WAIST -> R.string.waist
    else -> R.string.weight
}

/**
 * Fixed English labels, not string resources.
 */
private fun timeTitle(time: ChartTypeTime) = when (time) {
    ChartTypeTime.ALL -> "All"
    ChartTypeTime.ONE_WEEK -> "1W"
    ChartTypeTime.ONE_MONTH -> "1M"
    ChartTypeTime.THREE_MONTH -> "3M"
}

/**
 * A chip is selected when it equals selected. clickable comes before padding, so the whole pill is
 * the touch target. clip comes first, so the background and the ripple follow the rounded shape.
 */
@Composable
private fun <T> ChipRow(
    items: List<T>,
    selected: T?,
    label: @Composable (T) -> String,
    tag: String,
    onClick: (T) -> Unit
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            val isSelected = item == selected
            // The tag is given with item.toString(), so each chip gets its own tag, such as
            // ONE_WEEK under btn_chart_time.
            AppTextNormal14(
                modifier = Modifier
                    .customTag(tag, item.toString())
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (isSelected) Blue_0984E3 else Color(0xFFF4F7FA))
                    .clickable { onClick(item) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                text = label(item),
                color = if (isSelected) Color.White else Color.Black
            )
        }
    }
}

/** The current value against the start and the next goal, with what is left to reach it. */
@Composable
private fun GoalStatusContent(status: GoalStatus) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        AppTextNormal12(text = status.currentTitle)
        AppTextBold16(text = status.currentValue, color = status.currentValueColor)
        AppTextNormal12(text = "${status.startValue} · ${status.startDate}")
        AppTextNormal12(text = "${status.nextValue} · ${status.nextDate}")
        // trim drops the joining space when one part is empty: an empty difValue with difText
        // "left" gives "left".
        AppTextNormal14(text = "${status.difValue} ${status.difText}".trim())
    }
}
