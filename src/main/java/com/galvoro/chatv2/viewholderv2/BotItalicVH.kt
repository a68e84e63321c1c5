/*
 * Shows a bot message body as text and reports taps on it to the given listener along with the
 * item position.
 */
package com.galvoro.chatv2.viewholderv2

import com.galvoro.chat.databinding.BotMessageItalicBinding
import com.galvoro.chatv2.model.BotMessage
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay

class BotItalicVH(
    v: BotMessageItalicBinding, onClickContentListener: (String?, Int) -> Boolean
) :
    BaseViewHolder<BotMessage, BotMessageItalicBinding>(v) {

    override val bindView: (BotMessageItalicBinding, BotMessage) -> Unit = { _, item ->
        v.tvMessage.text = item.body
    }

    init {
        v.tvMessage.onClickWithDelay {
            triggerAction {
                // Passes null as the string argument, so the listener sees a plain tap with no
                // content string.
                onClickContentListener(null, it)
            }
        }
    }
}
