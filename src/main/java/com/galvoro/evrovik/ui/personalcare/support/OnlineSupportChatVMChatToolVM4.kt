/*
 * Exposes OnlineSupportChatVM.resendMsg as a one-argument callback that keeps its view model as
 * the bound receiver.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.galvoro.chatv2.message.MessageClient
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnlineSupportChatVMChatToolVM4(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    OnlineSupportChatVM::class.java,
    "resendMsg",
    "resendMsg(Lcom/galvoro/chatv2/message/MessageClient;)V",
    0
), Function1<MessageClient, Unit> {
    /**
     * Forwards the message to resendMsg and returns Unit.
     */
    override fun invoke(msg: MessageClient) {
        (receiver as OnlineSupportChatVM).resendMsg(msg)
    }
}
