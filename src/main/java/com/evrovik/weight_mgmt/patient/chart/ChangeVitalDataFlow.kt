/*
 * Builds the line chart data for the chosen vital type. It first reuses the cached log for that
 * type on the view model; if there is none, it fetches all records once and stores them in the
 * matching cache field. It then combines the log with the goals into line data, pushes it into the
 * chart state flow and emits a signal.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.VitalType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun FlowCollector<Unit>.changeVitalDataFlow(vitalType: VitalType, vm: VitalChartFragmentVM) {
    // Any type other than the four listed maps to null, so it fetches on every call and is never
    // cached.
    var chartData = when(vitalType){
        VitalType.WEIGHT -> vm.allWeightLog
        VitalType.HEIGHT -> vm.allHeightLog
        VitalType.BMI -> vm.allBMILog
        VitalType.WAIST -> vm.allWaistLog
        else -> null
    }
    val lineData = if(chartData == null){
        chartData = vm.getAllRecord()
        when(vitalType){
            VitalType.WEIGHT -> {
                vm.allWeightLog = chartData
            }
            VitalType.HEIGHT -> {
                vm.allHeightLog = chartData
            }
            VitalType.BMI -> {
                vm.allBMILog = chartData
            }
            VitalType.WAIST -> {
                vm.allWaistLog = chartData
            }
            else ->{

            }
        }
        // Both branches build the line data the same way, and a null goal list is passed as an
        // empty list.
        vm.generateLineData(chartData, vm.allGoal ?: listOf(), vitalType)
    }else{
        vm.generateLineData(chartData, vm.allGoal ?: listOf(), vitalType)
    }
    vm.lineDataChartSF.update { lineData}
    emit(Unit)
}
