/*
 * Binds a bot message: the body text, the content rows, and action buttons whose clicks go through
 * triggerAction before reaching the optional callback, which is skipped when null.
 */
package com.galvoro.chat.v2.ui.viewholder

import com.galvoro.chat.databinding.MsgCommonBotBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.BotMessage
import com.galvoro.chatv2.viewholderv2.BotChatMsgUtils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class PatientBotMessageVH(
    itemView: MsgCommonBotBinding,
    private val onClickAction: ((BotAction, Int) -> Unit)? = null
) : BaseViewHolder<BotMessage, MsgCommonBotBinding>(itemView) {

    /**
     * Unit fixes the lambda type to (BotAction) -> Unit whatever triggerAction returns.
     */
    private val internalOnClickAction = { action: BotAction ->
        triggerAction { onClickAction?.invoke(action, it) }
        Unit
    }

    override val bindView = { binding: MsgCommonBotBinding, item: BotMessage ->
        binding.tvMessage.text = item.body

        with(binding.groupContentChild) {
            BotChatMsgUtils.buildContent(this, item.content)
        }

        with(binding.groupActions) {
            Utils.buildNewActions(this, item.actions, internalOnClickAction)
        }
    }
}
