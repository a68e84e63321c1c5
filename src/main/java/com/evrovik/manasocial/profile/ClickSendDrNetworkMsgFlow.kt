/*
 * Asks the doctor action provider to create a conversation for the loaded doctor, then emits once.
 */
package com.evrovik.manasocial.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun SocialProfileVMImpl.clickSendDrNetworkMsgFlow(): Flow<Unit> =
    flow {
        // With no doctor info or no id, nothing is created but Unit is still emitted.
        _doctorInfo.value?.id?.let { creatorId ->
            doctorActionProvider.createConversation(creatorId)
        }
        emit(Unit)
    }
