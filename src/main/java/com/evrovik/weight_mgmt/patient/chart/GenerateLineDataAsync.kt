/*
 * Builds line chart data for one vital type from its logs and goals. The log series comes from
 * generateLogData; for waist, weight or height on the ALL time range, a goal series from
 * generateGoalData is added as well. The function returns null when no data set was added.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.github.mikephil.charting.data.LineData
import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime
import com.galvoro.date_converter.toGMTCalendar

internal fun VitalChartFragmentVM.generateLineDataAsync(
    allGoal: List<ItemVitalGoalData>?,
    allLog: List<LogVitalRp>,
    vitalType: VitalType
): LineData? {

    val lineData = LineData()

    // A goal with no endDate, or one that fails to parse, scores 0L, so any goal with a valid end
    // date wins over it.
    val lastOfGoal = allGoal?.maxByOrNull {
        val lastDate = it.endDate ?: return@maxByOrNull 0L
        val endDate = lastDate.toGMTCalendar("yyyy-MM-dd")?.timeInMillis ?: return@maxByOrNull 0L
        endDate
    }
    val lastItemGoal = if (allGoal.isNullOrEmpty()) null else lastOfGoal

    val startGoal = allGoal?.firstOrNull { it.isStartPoint }

    val lstLineData = generateLogData(
        allLog = allLog,
        startItemGoal = startGoal,
        lastItemGoal = lastItemGoal,
        vitalType = vitalType
    )
    lstLineData?.forEach {
        lineData.addDataSet(it)
    }

    if (vitalType == VitalType.WAIST || vitalType == VitalType.WEIGHT || vitalType == VitalType.HEIGHT) {
        if (typeTimeChart.value == ChartTypeTime.ALL) {
            if (!allGoal.isNullOrEmpty()) {
                val goalData = generateGoalData(
                    allGoal = allGoal,
                    vitalType = vitalType
                )
                lineData.addDataSet(goalData)
            }
        }
    }

    // For example, when generateLogData yields nothing and no goal set is added, dataSets stays
    // empty and the function returns null.
    return if (lineData.dataSets.isNullOrEmpty()) null
    else lineData
}
