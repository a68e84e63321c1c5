/*
 * Wraps the view model's openUrl as a function value and returns its Boolean unchanged.
 */
package com.galvoro.chat.v2.ui

/**
 * @desc 聊天工具栏打开链接，交给 ConsultChatV2VM.openUrl 处理
 */
class ChatToolOpenUrl(private val vm: ConsultChatV2VM) : Function1<String, Boolean> {

  override fun invoke(url: String): Boolean = vm.openUrl(url)
}
