package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs getDataPatient, then emits one Unit, signalling collectors after the reload returns.
 */
private suspend fun WeightManagementHomeVM.emitReloadDataPatient(collector: FlowCollector<Unit>) {
    getDataPatient()
    collector.emit(Unit)
}
