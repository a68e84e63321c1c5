/*
 * Binds a bot payment request message: body text, content rows and action buttons as in the plain
 * bot message, plus a paid icon. Action clicks pass through triggerAction, which supplies the Int
 * given to the optional callback.
 */
package com.galvoro.chat.v2.ui.viewholder

import android.view.View
import com.galvoro.chat.databinding.MsgBotPosRequestBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.pos.BotPOSDetail
import com.galvoro.chatv2.viewholderv2.BotChatMsgUtils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class PatientPOSMessageVH(
    v: MsgBotPosRequestBinding,
    private val onClickAction: ((BotAction, Int) -> Unit)? = null
) : BaseViewHolder<BotPOSDetail, MsgBotPosRequestBinding>(v) {

    private val internalOnClickAction = { action: BotAction ->
        triggerAction { onClickAction?.invoke(action, it) }
        Unit
    }

    override val bindView = { binding: MsgBotPosRequestBinding, item: BotPOSDetail ->
        binding.tvMessage.text = item.body

        with(binding.groupContentChild) {
            BotChatMsgUtils.buildContent(this, item.content)
        }

        with(binding.groupActions) {
            Utils.buildNewActions(this, item.actions, internalOnClickAction)
        }

        with(binding.icPosPaid) {
            // GONE rather than INVISIBLE, so an unpaid item leaves no empty space where the icon
            // would be.
            visibility = if (item.paid) View.VISIBLE else View.GONE
        }
    }
}
