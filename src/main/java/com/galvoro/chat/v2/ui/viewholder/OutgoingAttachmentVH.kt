/*
 * Binds an outgoing attachment message by filling four view groups in order: a header from the
 * attachment id and body, the content rows, the action buttons, and a confirm section from the
 * same id and the item's properties. Action clicks pass through triggerAction before reaching the
 * optional callback.
 */
package com.galvoro.chat.v2.ui.viewholder

import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.galvoro.chat.databinding.MsgOutGoingAttachmentBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.OutgoingAttachment
import com.galvoro.chatv2.viewholderv2.BotChatMsgUtils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class OutgoingAttachmentVH(
    itemView: MsgOutGoingAttachmentBinding,
    private val onClickAction: ((BotAction, Int) -> Unit)? = null
) : BaseViewHolder<OutgoingAttachment, MsgOutGoingAttachmentBinding>(itemView) {

    /**
     * The trailing Unit makes this a (BotAction) -> Unit lambda whatever triggerAction returns,
     * and triggerAction supplies the Int passed on.
     */
    private val internalOnClickAction = { action: BotAction ->
        triggerAction { onClickAction?.invoke(action, it) }
        Unit
    }

    override val bindView = { binding: MsgOutGoingAttachmentBinding, item: OutgoingAttachment ->
        val attachmentId = AttachmentId.fromValue(item.id)

        with(binding.groupHeader) {
            AttachmentMsgUtils.buildHeader(this, attachmentId, item.body)
        }

        with(binding.groupContentChild) {
            BotChatMsgUtils.buildContent(this, item.content)
        }

        with(binding.groupActions) {
            Utils.buildNewActions(this, item.actions, internalOnClickAction)
        }

        with(binding.groupConfirm) {
            ImageConfirmMsgUtils.build(
                this, attachmentId, item.properties
            )
        }
    }


}
