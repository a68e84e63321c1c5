package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.chart_tool.ChartTypeTime
import com.evrovik.weight_mgmt.transformByUnitMeasurement
import com.evrovik.weight_mgmt.updateDataByUnitMeasurement
import com.galvoro.units_of_measurement.UnitMeasurement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun FlowCollector<Unit>.fetchAllGoalTypeFlow(vm: VitalChartFragmentVM) {
    val unitMeasurement = vm.unitMeasurement.value
    val vitalPatientData =
        (
                vm.hsService.getPatientVital(
                    patientId = vm.patient?.id
                ).data as VitalPatientData
                ).updateDataByUnitMeasurement(unitMeasurement)
    // The pair's first part is the converted vital data and its second part is the unit-change
    // flag, which defaults to false.
    vm._patientVitalSf.update { vitalPatientData?.first }
    vm.hasChangeUnit = vitalPatientData?.second ?: false
    // Any exception from the goals call becomes null, so allGoal is null and the goal lookups
    // below yield null.
    val allGoal = try {
        vm.hsService.getAllGoalsInWMPlan(
            vm.patient?.wgmtPlan?.id
        ).data
    } catch (e: Exception) {
        null
    }
        ?.map {
            it.transformByUnitMeasurement(
                UnitMeasurement.find(vm.patient?.wgmtPlan?.systemOfMeasurement),
                unitMeasurement
            )
        }
    vm.allGoal = allGoal
    // With no plan, the chart's time range is forced to one week.
    if (vm.patient?.wgmtPlan == null) {
        vm.typeTimeChart.update { ChartTypeTime.ONE_WEEK }
    }
    val startPoint = vm.allGoal?.find { it.isStartPoint }
    val goalList = vm.allGoal?.filterNot { it.isStartPoint }
    val currentGoal = vm.getClosetGoal(goalList)
    // For goals [A, B, C] with B closest, index is 1 and the previous goal is A. For A, or for no
    // match (index -1), getOrNull gets an index below zero and returns null, so the start point is
    // used instead.
    val index = goalList?.indexOfFirst { currentGoal?.id == it.id } ?: 0
    val previousGoal = goalList?.getOrNull(index - 1) ?: startPoint
    val patientData = vm.patientVitalSf.value
    val weightStatus = withContext(Dispatchers.Default) {
        vm.createWeightGoalStatus(patientData, currentGoal, previousGoal)
    }
    vm.weightGoalStatusSF.update {
        weightStatus
    }
    val waistStatus = withContext(Dispatchers.Default) {
        vm.createWaistGoalStatus(patientData, currentGoal, previousGoal)
    }
    vm.waistGoalStatusSF.update {
        waistStatus
    }
    // The chart gets the full goal list, start point included.
    vm.generateChatData(vm.allGoal)
    emit(Unit)
}
