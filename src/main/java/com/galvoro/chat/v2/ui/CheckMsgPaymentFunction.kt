/*
 * Exposes the view model's checkMsgPayment as a one-argument function that takes a MessageClient
 * and returns nothing.
 */
package com.galvoro.chat.v2.ui

import com.galvoro.chatv2.message.MessageClient

/**
 * @desc 检查消息的支付状态，交给 ConsultChatV2VM.checkMsgPayment 处理
 */
class CheckMsgPaymentFunction(private val vm: ConsultChatV2VM) : Function1<MessageClient, Unit> {
  override fun invoke(client: MessageClient) {
    vm.checkMsgPayment(client)
  }
}
