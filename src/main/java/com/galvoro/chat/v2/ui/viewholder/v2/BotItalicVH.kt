/*
 * Binds a bot message into an italic message row by copying the message body into the row's text
 * view, with no other state.
 */
package com.galvoro.chat.v2.ui.viewholder.v2

import com.galvoro.chat.databinding.BotMessageItalicBinding
import com.galvoro.chatv2.model.BotMessage
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class BotItalicVH<T>(v: BotMessageItalicBinding) :

    BaseViewHolder<BotMessage, BotMessageItalicBinding>(v) {

    override val bindView: (BotMessageItalicBinding, BotMessage) -> Unit = { binding, message ->
        binding.tvMessage.text = message.body

    }
}
