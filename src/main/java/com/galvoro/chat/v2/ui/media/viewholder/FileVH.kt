/*
 * Shows a shared-file row with its title, sent date and an icon picked from the file type,
 * forwarding taps on the row to the listener.
 */
package com.galvoro.chat.v2.ui.media.viewholder

import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.chatv2.viewholderv2.OutgoingDocVH
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.dateToString
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemAttachmentFileBinding
import java.util.Date

class FileVH(
    itemView: ItemAttachmentFileBinding,
    val onClickItem: OnActionItemListener
) : BaseViewHolder<AttachmentMsg.AttachmentFileMsg, ItemAttachmentFileBinding>(itemView) {

    /**
     * The icon comes from OutgoingDocVH's lookup using the fileType that buildAttachmentMsg
     * derived from the file name; a null sentAt shows the bind-time date.
     */
    override val bindView: (ItemAttachmentFileBinding.(AttachmentMsg.AttachmentFileMsg) -> Unit) =
        {
            tvTitle.text = it.title
            val date = Date(it.sentAt ?: System.currentTimeMillis())
            tvDate.text = date.dateToString(context(), "MMM dd, yyyy")
            ivIcon.setImageResource(OutgoingDocVH.getFileTypeIcon(it.fileType))
        }

    /**
     * The handler is attached once at creation rather than on each bind, so rebinding never stacks
     * listeners.
     */
    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onClickItem)
        }
    }
}
