/*
 * Shows the send progress of a message: a sending or sent icon and a matching status label.
 */
package com.galvoro.chatv2.viewholderv2

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.chat.R
import com.galvoro.chat.databinding.ItemMessageSendStatusBinding
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

/**
 * Send Status View Holder Design v2.
 */
class SendStatusVH(
    binding: ItemMessageSendStatusBinding,
) : BaseViewHolder<MessageSendStatus, ItemMessageSendStatusBinding>(binding) {

    override val bindView: ItemMessageSendStatusBinding.(MessageSendStatus) -> Unit = { data ->
        // Sending state
        icSending.visibleOrInvisible(data.isSending())
        icSent.visibleOrInvisible(data.isSent())
        tvSendState.setText(
            if (data.isSent()) R.string.delivered else R.string.sending
        )
    }
}
