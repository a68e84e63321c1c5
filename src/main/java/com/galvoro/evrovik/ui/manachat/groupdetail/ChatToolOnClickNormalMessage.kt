/*
 * Exposes the view model's normal-message click handler as a (MessageClient) -> Unit callback that
 * forwards each message.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import com.galvoro.chatv2.message.MessageClient

internal class ChatToolOnClickNormalMessage(
  private val vm: GroupDetailVM
) : (MessageClient) -> Unit {
  override fun invoke(msgClient: MessageClient) {
    vm.onClickNormalMessage(msgClient)
    }
  }
