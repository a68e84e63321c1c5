/*
 * Renders a received document message with sender avatar, name, decoded file name and file-type
 * icon, and forwards taps and long presses on the content group with the item position.
 */
package com.galvoro.chatv2.viewholderv2

import com.galvoro.chat.databinding.ItemManachatMsgIncomingDocBinding
import com.galvoro.chatv2.model.IncomingDoc
import com.galvoro.chatv2.viewholder.Utils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class IncomingDocVH(
    binding: ItemManachatMsgIncomingDocBinding,
    onClickDownload: (Int) -> Unit,
    longClickListener: ((Int) -> Unit)? = null
) : BaseViewHolder<IncomingDoc, ItemManachatMsgIncomingDocBinding>(binding) {

    init {
        binding.groupContent.setOnClickListener {
            // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) while
            // the item is being removed; such a click is dropped.
            triggerAction(onClickDownload)
        }
        binding.groupContent.setOnLongClickListener {
            triggerAction { longClickListener?.invoke(it) }
            // Returning true consumes the long press even when no listener is set, so the regular
            // click does not also fire.
            true
        }
    }

    /**
     * The icon lookup is shared with OutgoingDocVH, so both directions show the same icon per file
     * type; a null media leaves the name text empty.
     */
    override val bindView: (ItemManachatMsgIncomingDocBinding, IncomingDoc) -> Unit
        get() = { binding, item ->
            Utils.displayAvatar(binding.ivAvatar, item.avatar)
            binding.tvMessage.text = item.media?.decodedName
            Utils.displayName(binding.tvName, item.senderName)
            binding.ivFileType.setImageResource(OutgoingDocVH.getFileTypeIcon(item.fileType))
        }
}
