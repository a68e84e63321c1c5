/*
 * Exposes the message reload as a cold Flow, where each collection calls reloadMsgCoroutine once
 * and emits the resulting list.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.galvoro.chatv2.message.MessageClient

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun OnlineSupportChatVM.reloadMsgFlow(): Flow<List<MessageClient>> {
    return flow {
        emit(coroutineScope {
            reloadMsgCoroutine()
        })
    }
}
