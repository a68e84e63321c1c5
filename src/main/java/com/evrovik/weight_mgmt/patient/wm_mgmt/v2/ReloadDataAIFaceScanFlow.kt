/*
 * Runs getDataAIFaceScan, then emits one Unit, signalling collectors after the reload returns.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import kotlinx.coroutines.flow.FlowCollector

private suspend fun WeightManagementHomeVM.emitReloadDataAIFaceScan(collector: FlowCollector<Unit>) {
    getDataAIFaceScan()
    collector.emit(Unit)
}
