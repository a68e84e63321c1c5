/*
 * Binds a DigiMc attachment row to the shared MC item layout and passes taps on the row to the
 * supplied listener.
 */
package com.galvoro.chat.v2.ui.media.viewholder

import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.dateToString
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemAttachmentMcBinding
import java.util.Date

class DigiMcFileVH(
    itemView: ItemAttachmentMcBinding,
    val onClickItem: OnActionItemListener
) : BaseViewHolder<AttachmentMsg.AttachmentDigiMcMsg, ItemAttachmentMcBinding>(itemView) {

    /**
     * A null sentAt falls back to the current time, so such a row shows the bind-time date instead
     * of a blank.
     */
    override val bindView: (ItemAttachmentMcBinding.(AttachmentMsg.AttachmentDigiMcMsg) -> Unit) =
        {
            tvTitle.text = it.title
            val date = Date(it.sentAt ?: System.currentTimeMillis())
            tvDate.text = date.dateToString(context(), "MMM dd, yyyy")
        }

    /**
     * The click handler is set once when the holder is created and reused for every item it is
     * later bound to.
     */
    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onClickItem)
        }
    }
}
