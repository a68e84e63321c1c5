/*
 * Rebuilds a collection of outgoing media as child views inside groupMedia each time an item is
 * bound, one child per media through Utils.buildItem.
 */
package com.galvoro.chatv2.viewholder

import com.galvoro.chat.databinding.MsgMediaCollectionOutgoingBinding
import com.galvoro.chatv2.model.OutgoingMedias
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class OutgoingMultiMediaVH(
    itemView: MsgMediaCollectionOutgoingBinding
) : BaseViewHolder<OutgoingMedias, MsgMediaCollectionOutgoingBinding>(itemView) {

    override val bindView: ((MsgMediaCollectionOutgoingBinding, OutgoingMedias) -> Unit) =
        binding@{ binding, data ->
            itemView.groupMedia.removeAllViews()
            // After the clear above, a null or empty list leaves the group empty, so a recycled
            // row never keeps a previous item's views.
            if (data.medias.isNullOrEmpty()) return@binding
            data.medias.forEachIndexed { index, it ->
                // Only the last item shows the message status
                val status = if (index == data.medias.size - 1) data.status else null
                Utils.buildItem(
                    it,
                    itemView.groupMedia,
                    data.medias,
                    index,
                    status
                )
            }
        }
}
