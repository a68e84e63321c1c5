/*
 * Binds a memo row showing title and sent date; AttachmentMemoMsg carries both memo and ref memo
 * items, and taps go to the listener.
 */
package com.galvoro.chat.v2.ui.media.viewholder

import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.dateToString
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemAttachmentMemoBinding
import java.util.Date

class MemoFileVH(
    itemView: ItemAttachmentMemoBinding,
    val onClickItem: OnActionItemListener
) : BaseViewHolder<AttachmentMsg.AttachmentMemoMsg, ItemAttachmentMemoBinding>(itemView) {

    /**
     * A missing sentAt is replaced by the current time, so the row shows the bind-time date in MMM
     * dd, yyyy form.
     */
    override val bindView: (ItemAttachmentMemoBinding.(AttachmentMsg.AttachmentMemoMsg) -> Unit) =
        {
            tvTitle.text = it.title
            val date = Date(it.sentAt ?: System.currentTimeMillis())
            tvDate.text = date.dateToString(context(), "MMM dd, yyyy")
        }

    /**
     * Registered once per holder, this handler is reused for each item bound later.
     */
    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onClickItem)
        }
    }
}
