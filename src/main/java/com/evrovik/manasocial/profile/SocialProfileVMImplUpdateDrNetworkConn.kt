/*
 * Toggles the network connection for the doctor in `_doctorInfo`, skipping the call without a
 * doctor or id, then emits one Unit.
 */
package com.evrovik.manasocial.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun SocialProfileVMImpl.updateDrNetworkConnFlow(action: Int): Flow<Unit> = flow {
    val doctorBefore = _doctorInfo.value
    if (doctorBefore != null) {
        val drId = doctorBefore.id
        if (drId != null) {
            this@updateDrNetworkConnFlow.doctorActionProvider.toggleDrNetworkConn(drId, action)
        }
    }
    emit(Unit)
}
