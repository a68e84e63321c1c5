/*
 * Shows a received text message with avatar and sender name, rendering the body as HTML when it
 * has markup and otherwise as plain text with detected links. Taps on the text and on links go to
 * one callback, which gets either null or the link URL plus the position. Long presses go to an
 * optional item listener.
 */
package com.galvoro.chatv2.viewholderv2

import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import com.galvoro.chat.databinding.MsgInComingBinding
import com.galvoro.chatv2.model.IncomingMessage
import com.galvoro.chatv2.viewholder.Utils
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class IncomingMessageVH(
    binding: MsgInComingBinding,
    longClickListener: OnActionItemListener? = null,
    onClickListener: (String?, Int) -> Boolean
) :
    BaseViewHolder<IncomingMessage, MsgInComingBinding>(binding) {

    override val bindView: (MsgInComingBinding, IncomingMessage) -> Unit
        get() = { bind, item ->
            Utils.displayAvatar(bind.ivAvatar, item.avatar)
            val body = item.body
            bind.tvMessage.text = if (body.hasBodyHtml()) {
                body.toHtml()
            } else {
                body
            }

            if (!body.hasBodyHtml()) {
                LinkifyCompat.addLinks(
                    bind.tvMessage,
                    Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.MAP_ADDRESSES
                )
            }
            Utils.displayName(bind.tvName, item.senderName)
        }

    init {
        binding.tvMessage.setOnClickListener {
            triggerAction {
                onClickListener(null, it)
            }
        }
        BetterLinkMovementMethod.newInstance().apply {
            setOnLinkClickListener { _, url ->
                triggerAction {
                    onClickListener(url, it)
                }
                // Returning false lets the movement method carry out its default link handling
                // after the callback runs.
                false
            }

            // Long presses on links return true, marking them handled while doing nothing.
            setOnLinkLongClickListener { _, _ ->
                true
            }
        }.also {
            binding.tvMessage.movementMethod = it
        }
        binding.tvMessage.setOnLongClickListener {
            // Without a listener this returns false, leaving the long press unconsumed.
            if (longClickListener == null) {
                false
            } else {
                triggerAction(longClickListener)
                true
            }
        }
    }

}
