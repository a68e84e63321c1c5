/*
 * Emits the result of getDrConnected for the current patient's id, which is null when no patient
 * is loaded.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.evrovik.entities.vital.UserWmPlan
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<UserWmPlan>>.checkDataPatient(vm: WeightManagementHomeVM) {
    emit(vm.healthSummaryService.getDrConnected(vm.wmData.getPatient()?.id).data)
}
