/*
 * Binds an outgoing text message row, optionally quoting the message it replies to, and wires its
 * clicks. bindView fills the message text, the reply preview and the failed or sending state each
 * time an item is bound, while init attaches listeners once per holder. The constructor listeners
 * are plain parameters, not properties, so only the init block can reach them, and every handler
 * routes through triggerAction or triggerActionValid from BaseViewHolder.
 */
package com.galvoro.chatv2.viewholder

import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import co.velvezo.extensions.visibleOrGone
import com.galvoro.chat.R
import com.galvoro.chat.databinding.MsgOutGoingBinding
import com.galvoro.chatv2.model.OutgoingMessage
import com.galvoro.chatv2.util.fileTypeIcon
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class OutgoingMessageVH(
    itemView: MsgOutGoingBinding,
    onLongClickListener: OnActionItemListener? = null,
    onClickListener: (String?,Int) -> Boolean,
    onClickRepliedMsg: OnActionItemListener? = null
) : BaseViewHolder<OutgoingMessage, MsgOutGoingBinding>(itemView) {

    override val bindView: ((MsgOutGoingBinding, OutgoingMessage) -> Unit) =
        binding@{ binding, data ->
            val isHtmlMsg = data.body.hasBodyHtml()
            val message: CharSequence? = when {
                isHtmlMsg -> data.body.toHtml()
                else -> data.body
            }
            binding.tvMessage.text = message
            // Linkify runs only on plain text, so an HTML body keeps just the links its own markup
            // defines.
            if (!isHtmlMsg) {
                LinkifyCompat.addLinks(binding.tvMessage, Linkify.ALL)
            }
            // A reply whose parent has a null or blank user is labelled with the your_self string;
            // otherwise the parent's name is shown.
            val name = if (data.parent?.user.isNullOrBlank()) {
                context().getString(R.string.your_self)
            } else data.parent?.parentName
            binding.tvReplyLabel.text = getString(R.string.reply_to_user,name)

            // A non-empty attachment file name wins over the body, so a parent with fileName
            // "a.pdf" shows "a.pdf" even if it also has text.
            binding.tvReply.text = data.parent?.fileName?.takeIf { it.isNotEmpty() }
                ?: when {
                    data.parent?.body.hasBodyHtml() -> data.parent?.body.toHtml()
                    else -> data.parent?.body
                }
            binding.imgReply.setImageURI(data.parent?.previewPath)

            // All three flags need a non-blank parent id; previewPath then picks exactly one of
            // llReply (no preview) or imgReply (preview), so a reply never shows both.
            val isReply = data.parent?.id.isNullOrBlank().not()
            val isUseUrl = data.parent?.id.isNullOrBlank().not()
                    && data.parent?.previewPath.isNullOrBlank()
            val isUseImg = data.parent?.id.isNullOrBlank().not()
                    && data.parent?.previewPath.isNullOrBlank().not()
            binding.tvReplyLabel.visibleOrGone(isReply)
            binding.llReply.visibleOrGone(isUseUrl)
            binding.imgReply.visibleOrGone(isUseImg)

            val isAttachment = data.parent?.fileType != null
            binding.ivFileType.visibleOrGone(isAttachment)
            data.parent?.fileType?.let {
                binding.ivFileType.setImageResource(it.fileTypeIcon)
            }
            binding.groupReply.visibleOrGone(isReply)
            val isMsgFailed = data.sendStatus?.isFailed() == true
            // A failed message keeps its bubble but switches to the translucent background.
            val bgRes = if (isMsgFailed) R.drawable.bg_msg_blue_trans_50
            else R.drawable.bg_msg_blue
            binding.tvMessage.setBackgroundResource(bgRes)
            binding.icFailed.visibleOrGone(isMsgFailed)
            binding.tvFailed.visibleOrGone(isMsgFailed)
            binding.groupSending.root.visibleOrGone(data.sendStatus?.isSending() == true)
        }

    init {
        with(itemView) {
            root.onClickWithDelay {
                triggerAction { onClickListener.invoke(null,it) }
            }
            arrayOf(llReply, imgReply).forEach {
                it.setOnClickListener {
                    triggerAction(onClickRepliedMsg)
                }
            }

            with(tvMessage) {
                movementMethod = BetterLinkMovementMethod.newInstance().apply {
                    // The Boolean returned here tells the movement method whether the link tap was
                    // handled; a null result from triggerActionValid becomes false.
                    setOnLinkClickListener { textView, url ->
                        triggerActionValid { onClickListener.invoke(url,it) } ?: false
                    }
                    setOnLinkLongClickListener { textView, url ->
                        true
                    }
                }
                // Long click goes to the long click listener, short click to the click listener
                setOnLongClickListener {
                    // Returning false when no long-click listener was given leaves the event
                    // unconsumed.
                    onLongClickListener?.let {
                        triggerAction(it)
                        true
                    } ?: false
                }
                onClickWithDelay {
                    triggerAction {
                        onClickListener.invoke(null, it)
                    }
                }
            }
        }
    }
}
