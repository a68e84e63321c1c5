/*
 * Adapts the view model's local-message deletion into a (MessageClient) -> Unit callback that
 * forwards each message unchanged.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import com.galvoro.chatv2.message.MessageClient

internal class ChatToolDeleteLocalMsg(
  private val vm: GroupDetailVM
) : (MessageClient) -> Unit {
  override fun invoke(msg: MessageClient) {
    vm.deleteLocalMsg(msg)
    }
  }
