/*
 * Shows an EMC attachment row in the same MC layout the DigiMc holder uses, with title and sent
 * date from the item and taps sent to the listener.
 */
package com.galvoro.chat.v2.ui.media.viewholder

import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.dateToString
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemAttachmentMcBinding
import java.util.Date

class EmcFileVH(
    itemView: ItemAttachmentMcBinding,
    val onClickItem: OnActionItemListener
) : BaseViewHolder<AttachmentMsg.AttachmentEmcMsg, ItemAttachmentMcBinding>(itemView) {

    /**
     * When sentAt is null the date shown is the moment of binding, formatted as MMM dd, yyyy.
     */
    override val bindView: (ItemAttachmentMcBinding.(AttachmentMsg.AttachmentEmcMsg) -> Unit) = {
        tvTitle.text = it.title
        val date = Date(it.sentAt ?: System.currentTimeMillis())
        tvDate.text = date.dateToString(context(), "MMM dd, yyyy")
    }

    /**
     * Set once at creation, this tap handler serves every later bind.
     */
    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onClickItem)
        }
    }
}
