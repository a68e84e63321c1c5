/*
 * Marks messages as read through teleConsultService and emits the server's ResponseBody into the
 * given flow collector.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.evrovik.entities.teleconsult.messages.MarkMsgAsReadBody
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

suspend fun OnlineSupportChatVM.clearUnreadMsgSupportAFlow(
    flow: FlowCollector<ResponseBody>,
    body: MarkMsgAsReadBody
) {
    // The emission waits for the request to return, and a thrown error means nothing is emitted.
    flow.emit(
        coroutineScope {
            teleConsultService.markMessagesAsRead(body)
        }
    )
}
