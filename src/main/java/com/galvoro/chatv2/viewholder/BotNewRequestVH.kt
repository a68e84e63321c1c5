/*
 * Shows the consult reason of a bot new-request message and reports taps together with the
 * holder's adapter position.
 */
package com.galvoro.chatv2.viewholder

import com.galvoro.chat.databinding.MsgBotNewRequestBinding
import com.galvoro.chatv2.model.BotAttmContent
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class BotNewRequestVH(
    itemView: MsgBotNewRequestBinding,
    val onClickBotNewRequest: (Int) -> Unit
) : BaseViewHolder<BotAttmContent, MsgBotNewRequestBinding>(itemView) {

    init {
        itemView.rootView.setOnClickListener {
            // The position is read at click time, so it reflects moves. It may be -1 (NO_POSITION)
            // while the item is being removed.
            onClickBotNewRequest.invoke(this.adapterPosition)
        }
    }

    override val bindView: (MsgBotNewRequestBinding, BotAttmContent) -> Unit = { binding, t ->
        binding.tvReason.text = t.consultReason
    }
}
