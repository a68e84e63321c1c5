/*
 * Displays an incoming media message with its avatar, media and sender name. Long clicks and
 * clicks on the media go to optional callbacks.
 */
package com.galvoro.chatv2.viewholder

import androidx.core.view.isVisible
import com.galvoro.chat.databinding.MsgMediaIncomingBinding
import com.galvoro.chatv2.model.IncomingMedia
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class IncomingMediaVH(
    itemView: MsgMediaIncomingBinding,
    val onLongClick: OnActionItemListener? = null,
    val onClick: ((String?,Int) -> Boolean)? = null
) : BaseViewHolder<IncomingMedia, MsgMediaIncomingBinding>(itemView) {


    init {
        itemView.imgMedia.setOnLongClickListener {
            triggerAction(onLongClick)
            // Returning true consumes the long press, so a normal click is not also fired.
            true
        }
        itemView.imgMedia.setOnClickListener {
            triggerAction {
                // The click callback always receives null as its first argument, and its Boolean
                // result is dropped.
                onClick?.invoke(null,it)
            }

        }
    }

    override val bindView: (MsgMediaIncomingBinding, IncomingMedia) -> Unit = { itemView, media ->

        with(itemView) {
            Utils.displayAvatar(ivAvatar, media.avatar)
            Utils.showMedia(imgMedia, media.media)
            tvName.text = media.senderName
            // The name view is hidden when the sender name is null or empty.
            tvName.isVisible=!media.senderName.isNullOrEmpty()
        }
    }

}
