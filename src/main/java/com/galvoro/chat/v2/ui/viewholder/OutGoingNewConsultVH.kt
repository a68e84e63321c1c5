/*
 * Renders an outgoing new-consultation request as a header built from the attachment id and body,
 * plus a content block from the reason-keyed content child. Tapping anywhere on the row reports a
 * BotText action with null fields.
 */
package com.galvoro.chat.v2.ui.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.ContentChildKey
import com.galvoro.chat.databinding.MsgOutGoingNewRequestBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.OutgoingAttachment
import com.galvoro.chatv2.viewholderv2.BotChatMsgUtils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay

@StabilityInferred(parameters = 1)
class OutGoingNewConsultVH(

    itemView: MsgOutGoingNewRequestBinding,
    private val onClickAction: ((BotAction, Int) -> Unit)? = null,

    ) : BaseViewHolder<OutgoingAttachment, MsgOutGoingNewRequestBinding>(itemView) {

    /**
     * find takes the first child whose key matches the reason key. Null content or no match passes
     * null to the content builder.
     */
    override val bindView: (view: MsgOutGoingNewRequestBinding, item: OutgoingAttachment) -> Unit =
        { binding, item ->

            val id = AttachmentId.fromValue(item.id)

            AttachmentMsgUtils.buildHeader(binding.groupHeader, id, item.body)

            val contentChild = item.content?.find { it.key == ContentChildKey.REASON.key }
            BotChatMsgUtils.buildContentConsultRequest(binding.groupContentChild, contentChild)
        }

    /**
     * The click listener is set once at construction, not on each bind. It therefore sends the
     * same placeholder BotText for every item, paired with the Int that triggerAction supplies.
     */
    init {
        itemView.root.onClickWithDelay {
            triggerAction { onClickAction?.invoke(BotAction.BotText(null, null), it) }
        }
    }


}
