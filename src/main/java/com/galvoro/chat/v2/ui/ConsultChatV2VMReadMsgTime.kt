/*
 * Wraps the read-marking request in a cold Flow that runs the call only when collected and emits
 * its one response body.
 */
package com.galvoro.chat.v2.ui

import com.evrovik.entities.teleconsult.messages.MarkMsgAsReadBody

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

internal fun ConsultChatV2VM.updateReadMsgTime(body: MarkMsgAsReadBody): Flow<ResponseBody> = flow {
        val resp = coroutineScope { teleConsultService.markMessagesAsRead(body) }
        emit(resp)
    }
