/*
 * Adapts a fragment into a two-argument callable that forwards a message and its ActionClick to
 * onLongClick.
 */
package com.galvoro.chat.v2.ui

import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.util.ActionClick

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 matches the message and ActionClick parameters of the referenced method.
 */
internal class LongClickRef(receiver: Any?) : FunctionReferenceImpl(2, receiver, ConsultChatV2Fragment::class.java, "onLongClick", "onLongClick(Lcom/galvoro/chatv2/message/MessageClient;Lcom/galvoro/chatv2/util/ActionClick;)V", 0),
    (MessageClient, ActionClick) -> Unit {
    override fun invoke(p1: MessageClient, p2: ActionClick) {
        (this.receiver as ConsultChatV2Fragment).onLongClick(p1, p2)
    }
}
