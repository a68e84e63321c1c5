/*
 * Wraps the candle set built by vm.genCandleLogData in a new CandleData for the chart.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.github.mikephil.charting.data.CandleData
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.ItemVitalGoalData

internal suspend fun genCandleDataAsync(
    vm: VitalChartFragmentVM,
    allLog: List<LogVitalRp>,
    allGoal: List<ItemVitalGoalData>
): CandleData? {
    val candleData = CandleData()
    val candleSet = vm.genCandleLogData(allLog, allGoal)
    // A size below 1 means the set has no entries, so the function returns null and the CandleData
    // built above is dropped.
    if (candleSet.values.size < 1)
        return null

    candleData.addDataSet(candleSet)
    return candleData
}
