/*
 * Forwards the given message to the fragment's showDialogNotiPayment and does no handling of its
 * own.
 */
package com.galvoro.chat.v2.ui

import com.galvoro.chatv2.message.MessageClient

class ShowNotiPaymentDialogCallback(val fragment: ConsultChatV2Fragment):
    (MessageClient) -> Unit {
    override fun invoke(message: MessageClient) {
        fragment.showDialogNotiPayment(message)
    }
}
