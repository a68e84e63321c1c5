/*
 * Binds an incoming attachment message into its row. It shows the avatar, the header, one kind of
 * content body, an optional expired notice, the action buttons and the paid badge, then applies
 * active or inactive dimming. Button clicks go through internalOnClickAction, which forwards the
 * action and the Int that triggerAction supplies to the optional onClickAction.
 */
package com.galvoro.chat.v2.ui.viewholder

import co.velvezo.extensions.visibleOrGone
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.isPos
import com.galvoro.chat.databinding.MsgInComingAttachmentBinding
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.IncomingAttachment
import com.galvoro.chatv2.viewholderv2.BotChatMsgUtils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class IncomingAttachmentVH(
    itemView: MsgInComingAttachmentBinding,
    private val onClickAction: ((BotAction, Int) -> Unit)? = null
) : BaseViewHolder<IncomingAttachment, MsgInComingAttachmentBinding>(itemView) {

  /**
   * setActiveStateOnUI runs last so that it dims views the builders above have already added to
   * the header and content groups.
   */
  override val bindView: (MsgInComingAttachmentBinding, incomingAttachment: IncomingAttachment) -> Unit =
      { binding, item ->
        com.galvoro.chatv2.viewholder.Utils.displayAvatar(binding.ivAvatar, item.avatarUrl)

        val id = AttachmentId.fromValue(item.id)
        AttachmentMsgUtils.buildHeader(binding.groupHeader, id, item.body, item.subTitle)

        when {
          // POS ids take priority: their body is built from the whole item even when content is
          // present. Otherwise, non-empty content is shown, and only when content is null or empty
          // does the fee view come from the actions.
          id.isPos() -> {
            BotChatMsgUtils.buildContentPos(binding.groupContentChild, item)
          }

          item.content.isNullOrEmpty().not() -> {
            BotChatMsgUtils.buildContent(binding.groupContentChild, item.content)
          }

          else -> {
            BotChatMsgUtils.buildFeeContent(binding.groupContentChild, item.actions)
          }
        }

        if (item.expiredContent != null) {
          // Appended to the same content group after the main body, so it is shown after that
          // body.
          BotChatMsgUtils.buildContentIconText(
              binding.groupContentChild,
              item.expiredContent,
              false
          )
        }

        Utils.buildNewActions(binding.groupActions, item.actions, internalOnClickAction)
        binding.groupActions.visibleOrGone(item.showBtnAction)

        ImageConfirmMsgUtils.build(binding.groupConfirm, id, item.properties)
        binding.setActiveStateOnUI(item.isActive)
      }

  /**
   * Declared after bindView, but read only when bindView's lambda runs, by which point this
   * property is already initialized.
   */
  private val internalOnClickAction: (BotAction) -> Unit = { action ->
    triggerAction { onClickAction?.invoke(action, it) }
  }
}
