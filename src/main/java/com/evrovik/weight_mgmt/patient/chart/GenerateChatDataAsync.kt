/*
 * Loads all records for the selected vital type, stores them in the view model's log field for
 * that type, and publishes the resulting line chart data to lineDataChartSF. Candle data is built
 * and published to candleDataChartSF only for one-week charts of weight, waist or height.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime
import kotlinx.coroutines.flow.update

public suspend fun VitalChartFragmentVM.generateChatDataAsync(
    allGoal: List<ItemVitalGoalData>
) {
    val allLog = getAllRecord()
    when(typeSelectSF.value) {
        VitalType.WEIGHT -> {
            allWeightLog = allLog
        }
        VitalType.HEIGHT -> {
            allHeightLog = allLog
        }
        VitalType.WAIST -> {
            allWaistLog = allLog
        }
        VitalType.BMI -> {
            allBMILog = allLog
        }
        else -> {}
    }

    // When nothing is selected, the line data falls back to weight, although the when above stored
    // no log field in that case.
    val selectedVitalType = typeSelectSF.value ?: VitalType.WEIGHT

    val lineData = generateLineData(
        allLog = allLog,
        allGoal = allGoal,
        vitalType = selectedVitalType
    )
    lineDataChartSF.update {
        lineData
    }

    if (typeTimeChart.value != ChartTypeTime.ONE_WEEK) return

    when (typeSelectSF.value) {
        VitalType.WEIGHT, VitalType.WAIST, VitalType.HEIGHT -> {
            val candleData = genCandleData(allLog, allGoal)
            candleDataChartSF.update { candleData }
        }
        else -> {
            return
        }
    }
}
