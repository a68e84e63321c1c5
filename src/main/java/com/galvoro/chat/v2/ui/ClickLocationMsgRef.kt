/*
 * Adapts a fragment into a callable that forwards a message to onClickLocationMsg.
 */
package com.galvoro.chat.v2.ui

import com.galvoro.chatv2.message.MessageClient

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings describe the referenced method, but invoke does not use them.
 */
internal class ClickLocationMsgRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, ConsultChatV2Fragment::class.java, "onClickLocationMsg", "onClickLocationMsg(Lcom/galvoro/chatv2/message/MessageClient;)V", 0),
    (MessageClient) -> Unit {
    override fun invoke(p1: MessageClient) {
        (this.receiver as ConsultChatV2Fragment).onClickLocationMsg(p1)
    }
}
