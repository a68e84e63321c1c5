/*
 * Exposes the view model's resend action as a (MessageClient) -> Unit callback that forwards each
 * failed message unchanged.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import com.galvoro.chatv2.message.MessageClient

internal class ChatToolResendMessage(
  private val vm: GroupDetailVM
) : (MessageClient) -> Unit {
  override fun invoke(failedMsg: MessageClient) {
    vm.resendMessage(failedMsg)
    }
  }
