/*
 * Emits one availability result for a consult pool, looked up by the config's id through the view
 * model's consult service.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.service.ConsultServiceAvailableResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ConsultServiceAvailableResult>.checkPool(vm: WeightManagementHomeVM, consultPoolConfig: ConsultPoolConfig) {
    emit(vm.consultService.checkServiceAvailable(consultPoolConfig.id)?.data)
}
