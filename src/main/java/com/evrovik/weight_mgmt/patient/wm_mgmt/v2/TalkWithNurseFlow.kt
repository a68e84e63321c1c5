package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Replaces _talkWithNurse with the previous conversation data for wmNurseInfo's id, then resumes
 * the continuation and emits Unit; a null wmNurseInfo sends a null id.
 */
private suspend fun WeightManagementHomeVM.emitTalkWithNurse(
    collector: FlowCollector<Unit>,
    continuation: Continuation<Unit>
) {
    _talkWithNurse.update {
        consultService.getPreviousConversation(wmNurseInfo?.id).data
    }
    // Reached only if the lookup returned without throwing.
    continuation.resume(Unit)
    collector.emit(Unit)
}
