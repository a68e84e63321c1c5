/*
 * Binds an incoming invitation attachment into a chat row. It shows the sender's avatar, then
 * hands the invitation body to InviteDoctorUntil along with the row's content container and
 * wrapped callbacks. Accept, deny and bot-action taps all run through triggerAction, which
 * supplies the Int passed to the caller's callbacks.
 */
package com.galvoro.chat.v2.ui.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.galvoro.chat.databinding.MsgInviteDoctorBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.IncomingAttachment
import com.galvoro.chatv2.viewholder.Utils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

/**
 * onClickAccept and onClickDeny are plain constructor parameters captured by bindView. When one is
 * null it stays null, so the matching button's tap invokes nothing.
 */
@StabilityInferred(parameters = 1)
class InviteDocTorVH(
    itemView: MsgInviteDoctorBinding,
    onClickAccept: ((Int) -> Unit)? = null,
    onClickDeny: ((Int) -> Unit)? = null,
    private val onClickAction: ((BotAction?, Int) -> Unit)? = null
) : BaseViewHolder<IncomingAttachment, MsgInviteDoctorBinding>(itemView) {

    /**
     * Adapts the caller's two-argument callback to the one-argument form that InviteDoctorUntil
     * expects. When onClickAction is null, the inner call does nothing.
     */
    private val internalOnClickAction: (BotAction?) -> Unit = { action ->
        triggerAction { onClickAction?.invoke(action, it) }
    }

    override val bindView: (binding: MsgInviteDoctorBinding, item: IncomingAttachment) -> Unit =
        { binding, item ->
            binding.apply {
                Utils.displayAvatar(ivAvatar, item.avatarUrl)

                // Unmatched ids pass null. Accept and deny ignore the bind-time position passed
                // here and, like internalOnClickAction, read adapterPosition when they fire.
                InviteDoctorUntil.inviteDoctor(
                    AttachmentId.fromValue(item.id)?.value,
                    itemView.root,
                    adapterPosition,
                    layoutContent,
                    onClickAccept?.let { accept -> { _: Int -> triggerAction { accept(it) } } },
                    onClickDeny?.let { deny -> { _: Int -> triggerAction { deny(it) } } },
                    item,
                    internalOnClickAction
                )
            }

        }


}
