/*
 * Wraps the one-shot conversation fetch in a cold Flow, so each collection runs the fetch again,
 * emits its single result, then completes.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.evrovik.entities.teleconsult.chat_support.CustomerConversations

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun OnlineSupportChatVM.getCustomerSupportConversationFlow(): Flow<CustomerConversations> {
    return flow {
        emit(coroutineScope {
            getCustomerSupportConversationCoroutine()
        })
    }
}
