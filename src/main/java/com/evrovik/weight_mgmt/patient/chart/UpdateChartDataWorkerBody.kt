/*
 * Rebuilds the line chart and, where it applies, the candle chart from the selected vital type's
 * cached logs and goals.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime

suspend fun VitalChartFragmentVM.updateChartDataWorkerBody() {
    // A null or unmapped type gives an empty log list; the line data then falls back to weight.
    val logData = when (typeSelectSF.value) {
        VitalType.WEIGHT -> allWeightLog
        VitalType.HEIGHT -> allHeightLog
        VitalType.WAIST -> allWaistLog
        VitalType.BMI -> allBMILog
        else -> null
    } ?: emptyList()

    val goals = allGoal ?: emptyList()

    lineDataChartSF.value = generateLineData(
        logData,
        goals,
        typeSelectSF.value ?: VitalType.WEIGHT
    )

    // Candle data is only shown on the one-week chart for weight, waist and height
    if (typeTimeChart.value == ChartTypeTime.ONE_WEEK && (typeSelectSF.value == VitalType.WEIGHT || typeSelectSF.value == VitalType.WAIST || typeSelectSF.value == VitalType.HEIGHT)) {
        candleDataChartSF.value = genCandleData(logData, allGoal ?: emptyList())
    } else {
        // Clearing here keeps a previous candle chart from showing after switching.
        candleDataChartSF.value = null
    }
}
