/*
 * Adapts OnlineSupportChatVM.deleteLocalMsg into a (MessageClient) -> Unit callback bound to the
 * receiver given at construction.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.galvoro.chatv2.message.MessageClient
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnlineSupportChatVMChatToolVM3(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    OnlineSupportChatVM::class.java,
    "deleteLocalMsg",
    "deleteLocalMsg(Lcom/galvoro/chatv2/message/MessageClient;)V",
    0
), Function1<MessageClient, Unit> {
    /**
     * Casts the stored receiver and passes the message unchanged to deleteLocalMsg.
     */
    override fun invoke(msg: MessageClient) {
        (receiver as OnlineSupportChatVM).deleteLocalMsg(msg)
    }
}
