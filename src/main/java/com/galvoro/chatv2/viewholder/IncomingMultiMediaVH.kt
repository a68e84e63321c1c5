/*
 * Rebuilds an incoming media-collection row on each bind by clearing groupMedia and adding one
 * item per media through Utils.buildItem, which also gets the full list and the index. Only the
 * last media receives createdAtText, so with three medias only index 2 shows the time. A null
 * medias list leaves the group empty.
 */
package com.galvoro.chatv2.viewholder

import android.view.ViewGroup
import com.galvoro.chat.databinding.MsgMediaCollectionIncomingBinding
import com.galvoro.chatv2.model.IncomingMedias
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class IncomingMultiMediaVH(itemView: MsgMediaCollectionIncomingBinding) :
    BaseViewHolder<IncomingMedias, MsgMediaCollectionIncomingBinding>(itemView) {
    override val bindView: TypedBindView<IncomingMedias, MsgMediaCollectionIncomingBinding> =
        { item ->
            val groupMedia = itemView.groupMedia as ViewGroup
            groupMedia.removeAllViews()
            val mediaList = item.medias
            mediaList?.forEachIndexed { index, media ->
                Utils.buildItem(
                    media,
                    groupMedia,
                    mediaList,
                    index,
                    if (index == mediaList.size - 1) item.createdAtText else null
                )
            }
        }
}
