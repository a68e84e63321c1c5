/*
 * Shows one prescription attachment in a list row: the title and a formatted send date go into the
 * row's binding, and a click anywhere on the row is passed to the supplied listener through
 * triggerAction.
 */
package com.galvoro.chat.v2.ui.media.viewholder

import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.dateToString
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemAttachmentPrescriptionBinding
import java.util.Date

internal class PrescriptionFileVH(
    itemView: ItemAttachmentPrescriptionBinding,
    private val onClickItem: OnActionItemListener
) : BaseViewHolder<AttachmentMsg.AttachmentPresMsg, ItemAttachmentPrescriptionBinding>(
    itemView
) {
    override val bindView: ItemAttachmentPrescriptionBinding.(AttachmentMsg.AttachmentPresMsg) -> Unit =
        { item ->
            tvTitle.text = item.title
            tvDate.text = item.sentAt.let { sentAt ->
                val date = Date(sentAt ?: System.currentTimeMillis())
                date.dateToString(context(), "MMM dd, yyyy")
            }
        }

    init {
        binding.root.onClickWithDelay {
            triggerAction(onClickItem)
        }
    }
}
