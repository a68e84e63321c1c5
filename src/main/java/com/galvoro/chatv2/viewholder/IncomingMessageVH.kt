/*
 * Binds one incoming chat message row: it shows the avatar, the message text, the sender name, a
 * preview of the replied-to parent message and a file-type icon for the parent. Click and
 * long-click wiring runs once in init, while bindView reruns for each item, so per-item data
 * reaches the listeners only through the Int that triggerAction or triggerActionValid passes in.
 * Content taps, link taps and plain text taps all go to onClickContentListener, with a link string
 * for link taps and null otherwise.
 */
package com.galvoro.chatv2.viewholder

import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import co.velvezo.extensions.visibleOrGone
import com.galvoro.chat.R
import com.galvoro.chat.databinding.MsgInComingBinding
import com.galvoro.chatv2.model.IncomingMessage
import com.galvoro.chatv2.util.fileTypeIcon
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.core.util.onClickWithDelay
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class IncomingMessageVH(
    itemView: MsgInComingBinding,
    onLongClickListener: OnActionItemListener? = null,
    onClickContentListener: (String?, Int) -> Boolean,
    onClickRepliedMsg: OnActionItemListener? = null
) : BaseViewHolder<IncomingMessage, MsgInComingBinding>(itemView) {

    override val bindView: TypedBindView<IncomingMessage, MsgInComingBinding> = { item ->
        Utils.displayAvatar(ivAvatar, item.avatar)

        val message = item.body ?: ""
        val charSequence: CharSequence = message
        val hasHtml = message.hasBodyHtml()
        tvMessage.text = if (hasHtml) message.toHtml() else charSequence
        if (!hasHtml) LinkifyCompat.addLinks(tvMessage, Linkify.ALL)
        tvName.text = item.senderName
        tvName.visibleOrGone(item.senderName.isNullOrEmpty().not() && item.parent?.id == null)

        val youOrThemSelf = when {
            // With a targetName set, the reply target is the parent's parentName when parent.user
            // is non-blank, otherwise the "them self" string; with no targetName it is always
            // "you".
            item.targetName.isNullOrBlank().not() -> {
                if (item.parent?.user.isNullOrBlank().not())
                    item.parent?.parentName
                else context().getString(R.string.them_self)
            }
            else -> context().getString(R.string.you)
        }
        tvReplyIncomingSender.text =
            getString(R.string.user_reply_to_user, item.replyName, youOrThemSelf)
        tvReplyIncoming.text = item.parent?.fileName.isNullOrEmpty().let {
            // The flag is true when the file name is null or empty, so a file name always wins;
            // only without one is the parent body shown, turned into HTML when it has markup.
            if (!it) item.parent?.fileName
            else if (item.parent?.body.hasBodyHtml()) item.parent?.body.toHtml()
            else item.parent?.body
        }

        imgReplyIncoming.setImageURI(item.parent?.previewPath)
        val hasParentId = item.parent?.id.isNullOrBlank().not()
        tvReplyIncomingSender.visibleOrGone(hasParentId)
        llReplyText.visibleOrGone(
            hasParentId && (item.parent?.previewPath.isNullOrBlank())
        )
        imgReplyIncoming.visibleOrGone(
            hasParentId && item.parent?.previewPath.isNullOrBlank().not()
        )

        ivFileType.visibleOrGone(item.parent?.fileType != null)
        item.parent?.fileType?.let {
            // Runs only when the parent has a fileType, so a recycled row keeps its old icon
            // bitmap but hides it through the visibility call above.
            val iconResource = it.fileTypeIcon
            ivFileType.setImageResource(iconResource)
        }
    }

    init {
        itemView.run {
            // Tapping the content group reports no link (null), only the position supplied by
            // triggerAction.
            groupContent.onClickWithDelay {
                triggerAction { onClickContentListener(null, it) }
            }
            listOf(llReplyText, imgReplyIncoming).forEach {
                it.setOnClickListener { triggerAction(onClickRepliedMsg) }
            }

            // Link taps forward the URL and return the listener's answer, or false when
            // triggerActionValid yields null; link long presses return true, which consumes them
            // so nothing else reacts.
            tvMessage.movementMethod = BetterLinkMovementMethod.newInstance().run {
                // Prevent default behaviour.
                setOnLinkClickListener { _, link -> triggerActionValid { onClickContentListener(link, it) } ?: false }
                setOnLinkLongClickListener { _, _ -> true }
            }

            // A plain tap on the text reports the same null-link event as a tap on the content
            // group.
            itemView.tvMessage.setOnClickListener {
                triggerAction { onClickContentListener(null, it) }
            }
            itemView.tvMessage.setOnLongClickListener {
                // Returning false leaves the long press unconsumed when no listener exists;
                // otherwise the action fires and the event is consumed.
                if (onLongClickListener == null) {
                    return@setOnLongClickListener false
                }
                triggerAction(onLongClickListener)
                true
            }
        }
    }
}
