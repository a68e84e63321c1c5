/*
 * Adapts OnlineSupportChatVM.onClickNormalMsg into a (MessageClient) -> Unit callback bound to a
 * single view model instance.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.galvoro.chatv2.message.MessageClient
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnlineSupportChatVMChatToolVM2(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    OnlineSupportChatVM::class.java,
    "onClickNormalMsg",
    "onClickNormalMsg(Lcom/galvoro/chatv2/message/MessageClient;)V",
    0
), Function1<MessageClient, Unit> {
    /**
     * The receiver must be an OnlineSupportChatVM, or the cast throws ClassCastException.
     */
    override fun invoke(msg: MessageClient) {
        (receiver as OnlineSupportChatVM).onClickNormalMsg(msg)
    }
}
