/*
 * Reads vm.whole.consultId on every call instead of caching it.
 */
package com.galvoro.chat.v2.ui

/** @提供当前的问诊ID */
class ConsultIdProvider(private val vm: ConsultChatV2VM) : Function0<String> {

  override fun invoke(): String = vm.whole.consultId
}
