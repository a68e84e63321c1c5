/*
 * Shows an outgoing text message in a chat list. The init block sets up a link-aware movement
 * method and click and long-click handlers on tvMessage once. bindView sets the text for each
 * OutgoingMessage, as rendered HTML or as linkified plain text, and reflects sendStatus in the
 * background and the failed and sending indicators.
 */
package com.galvoro.chatv2.viewholderv2

import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import co.velvezo.extensions.visibleOrGone
import com.galvoro.chat.R
import com.galvoro.chat.databinding.MsgOutGoingManaChatBinding
import com.galvoro.chatv2.model.OutgoingMessage
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Outgoing Message View Holder Design v2.
 */
class OutgoingMessageVH(
    binding: MsgOutGoingManaChatBinding,
    onLongClickListener: OnActionItemListener? = null,
    onClickListener: (uuid: String?, adapterPosition: Int) -> Boolean,
) : BaseViewHolder<OutgoingMessage, MsgOutGoingManaChatBinding>(binding) {

    init {
        with(binding) {

            tvMessage.setOnClickListener {
                triggerAction { onClickListener(null, it) }
            }
            // A tap on plain text reports a null url, while a tap on a link reports that link's
            // url. Both go through the same onClickListener.
            tvMessage.movementMethod = BetterLinkMovementMethod.newInstance().apply {
                setOnLinkClickListener { _, url ->
                    triggerAction { onClickListener(url, it) }
                    // Returning false tells BetterLinkMovementMethod the link click was not
                    // handled, so its default handling still runs after onClickListener.
                    false
                }
                setOnLinkLongClickListener { _, _ ->
                    true // link long clicks are consumed here
                }
            }

            // The long press is consumed only when onLongClickListener is non-null; otherwise
            // false is returned.
            tvMessage.setOnLongClickListener {
                if (onLongClickListener != null) {
                    triggerAction(onLongClickListener)
                    true
                } else false
            }
        }
    }

    override val bindView: MsgOutGoingManaChatBinding.(OutgoingMessage) -> Unit = { data ->
        // Message
        val hasHtml = data.body.hasBodyHtml()
        val message = if (hasHtml) data.body.toHtml() else data.body
        tvMessage.text = message
        if (!hasHtml) {
            // Linkify is applied only to plain text. Running it on the TextView rebuilds its URL
            // spans, which would drop the links produced by toHtml.
            LinkifyCompat.addLinks(tvMessage, Linkify.ALL)
        }

        // Content
        tvMessage.setBackgroundResource(
            if (data.sendStatus?.isFailed() == true) {
                R.drawable.bg_msg_blue_trans_50
            } else R.drawable.bg_msg_blue
        )

        // Failed state
        icFailed.visibleOrGone(data.sendStatus?.isFailed() ?: false)
        tvFailed.visibleOrGone(data.sendStatus?.isFailed() ?: false)

        // Sending state
        groupSending.root.visibleOrGone(data.sendStatus?.isSending() ?: false)
    }
}
