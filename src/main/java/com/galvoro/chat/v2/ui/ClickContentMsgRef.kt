/*
 * Adapts a fragment into a two-argument callable whose Boolean result comes straight from
 * onClickContentMsgListener.
 */
package com.galvoro.chat.v2.ui

import com.galvoro.chatv2.message.MessageClient

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClickContentMsgRef(receiver: Any?) : FunctionReferenceImpl(2, receiver, ConsultChatV2Fragment::class.java, "onClickContentMsgListener", "onClickContentMsgListener(Lcom/galvoro/chatv2/message/MessageClient;Ljava/lang/String;)Z", 0),
    (MessageClient, String?) -> Boolean {
    override fun invoke(p1: MessageClient, p2: String?): Boolean {
        // Casts the stored receiver on each call, so a receiver that is not a
        // ConsultChatV2Fragment throws ClassCastException here.
        return (this.receiver as ConsultChatV2Fragment).onClickContentMsgListener(p1, p2)
    }

}
