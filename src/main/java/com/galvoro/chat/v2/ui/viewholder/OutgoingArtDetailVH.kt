/*
 * Shows an outgoing detail message's timestamp and action buttons. Each button's BotAction is
 * routed through triggerAction to the caller's callback together with an Int.
 */
package com.galvoro.chat.v2.ui.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.OutgoingArtDetail
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemOutgoingArtDetailBinding

@StabilityInferred(parameters = 1)
class OutgoingArtDetailVH(
    itemView: ItemOutgoingArtDetailBinding,
    private val onClickAction: ((BotAction, Int) -> Unit)? = null,
) : BaseViewHolder<OutgoingArtDetail, ItemOutgoingArtDetailBinding>(itemView) {

    private val internalOnClickAction: (BotAction) -> Unit = { action ->
        triggerAction { onClickAction?.invoke(action, it) }
    }

    override val bindView: (view: ItemOutgoingArtDetailBinding, item: OutgoingArtDetail) -> Unit =
        { binding, item ->
            binding.apply {
                // createdAt is displayed as stored, with no formatting here.
                tvTime.text = item.createdAt
                // The builder receives the one-argument adapter, so it handles only the BotAction
                // and never the position.
                Utils.buildNewActions(groupActions, item.actions, internalOnClickAction)

            }
        }

}
