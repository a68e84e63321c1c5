/*
 * Renders a finish-consult attachment message: an avatar, an icon header from AttachmentMsgUtils,
 * horizontal content from BotChatMsgUtils and a confirm group from ImageConfirmMsgUtils. The
 * header and the confirm group use one AttachmentId parsed from the attachment's id. A tap on the
 * whole message is reported as an empty BotText action together with the row position.
 */
package com.galvoro.chat.v2.ui.viewholder

import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.galvoro.chat.databinding.MsgPatientFinishConsultBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.IncomingAttachment
import com.galvoro.chatv2.viewholderv2.BotChatMsgUtils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.loadUrl
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R

class FinishConsultVh(
    itemView: MsgPatientFinishConsultBinding,
    private val onClickAction: ((BotAction, position: Int) -> Unit)? = null
) :
    BaseViewHolder<IncomingAttachment, MsgPatientFinishConsultBinding>(itemView) {
    init {
        val rootView = itemView.rootView
        rootView.onClickWithDelay {
            // adapterPosition is read at tap time, so it follows rebinding. It can be
            // RecyclerView.NO_POSITION (-1) while the holder is detached; such a tap is dropped.
            triggerAction { onClickAction?.invoke(BotAction.BotText(null, null), it) }
        }
    }

    /**
     * The trailing Unit makes the inferred lambda type return Unit, as the overridden property
     * requires, whatever the last builder returns.
     */
    override val bindView = { binding: MsgPatientFinishConsultBinding, data: IncomingAttachment ->
        with(binding) {
            ivAvatar.loadUrl(data.avatarUrl, R.drawable.ic_avatar_doctor_default)
            // Parsed once so the header and the confirm group work from the same id.
            val attachmentId = AttachmentId.fromValue(data.id)
            // No subtitle is passed, so the full header's subtitle line stays empty.
            AttachmentMsgUtils.buildHeader(groupHeader, attachmentId, data.body)
            BotChatMsgUtils.buildContentHorizontalV2(groupContentChild, data.content)
            ImageConfirmMsgUtils.build(groupConfirm, attachmentId, data.properties)
        }
        Unit
    }
}
