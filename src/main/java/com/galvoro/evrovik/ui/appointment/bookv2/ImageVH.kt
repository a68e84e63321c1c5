/*
 * Binds one UIImage to an attachment row, loads its URL into the photo view and forwards row
 * clicks to the given listener.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemAttachmentImageBinding

class ImageVH constructor(
    v: ItemAttachmentImageBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<UIImage, ItemAttachmentImageBinding>(v) {

    init {
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }

    override val bindView: ItemAttachmentImageBinding.(UIImage) -> Unit = {
        this@ImageVH.imageLoader?.loadImg(ivPhoto, it.imgUrl, true)
        viewLoading.visibleOrGone(it.loading)
    }
}
