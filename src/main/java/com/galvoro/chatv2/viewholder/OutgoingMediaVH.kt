/*
 * Binds an outgoing media message into its row: the image shows the media, and the send status
 * switches a failed icon, label and overlay or a sending indicator. Click listeners are attached
 * once in init, when the holder is created, while bindView runs each time an item is bound. A tap
 * passes a null string to onClick, and a long press is always reported as consumed.
 */
package com.galvoro.chatv2.viewholder

import co.velvezo.extensions.visibleOrGone
import com.galvoro.chat.databinding.MsgMediaOutgoingBinding
import com.galvoro.chatv2.model.OutgoingMedia
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class OutgoingMediaVH(
    itemView: MsgMediaOutgoingBinding,
    val onLongClick: OnActionItemListener,
    val onClick: (String?, Int) -> Boolean
) : BaseViewHolder<OutgoingMedia, MsgMediaOutgoingBinding>(itemView) {

    init {
        itemView.imgMedia.setOnLongClickListener {
            triggerAction(onLongClick)
            true
        }

        itemView.imgMedia.setOnClickListener {
            triggerAction { onClick.invoke(null, it) }
        }
    }

    override val bindView: ((MsgMediaOutgoingBinding, OutgoingMedia) -> Unit) =
        binding@{ binding, data ->
            Utils.showMedia(itemView.imgMedia, data.media)

            // A null sendStatus counts as neither failed nor sending, so both indicators stay
            // hidden.
            val isFailed = data.sendStatus?.isFailed() == true
            binding.icFailed.visibleOrGone(isFailed)
            binding.tvFailed.visibleOrGone(isFailed)
            binding.layerTrans.visibleOrGone(isFailed)
            binding.groupSending.root.visibleOrGone(data.sendStatus?.isSending() == true)
        }
}
