/*
 * Passes the patient data and the next and previous goals straight to vm.createWaistGoalStatus and
 * returns its result unchanged.
 */
package com.evrovik.weight_mgmt.patient.chart

import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.VitalPatientData

internal fun fetchAllGoalTypeAsync(
    vm: VitalChartFragmentVM,
    patientData: VitalPatientData,
    nextGoal: ItemVitalGoalData,
    prevGoal: ItemVitalGoalData
) =  vm.createWaistGoalStatus(patientData, nextGoal, prevGoal)
