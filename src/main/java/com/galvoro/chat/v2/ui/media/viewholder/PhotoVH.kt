/*
 * Shows one media tile with a preview image and, for non-image media, its name, and reports taps
 * with the bound media and its adapter position.
 */
package com.galvoro.chat.v2.ui.media.viewholder

import com.evrovik.entities.consult.Media
import com.galvoro.chat.util.DrawableUtils
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemMediaPhotoBinding

class PhotoVH(
    itemView: ItemMediaPhotoBinding,
    val onClickPhoto: (Media, Int) -> Unit
) : BaseViewHolder<Media, ItemMediaPhotoBinding>(itemView) {

    /**
     * Set on every bind and read by the tap handler, so a tap before the first bind would hit an
     * uninitialized property.
     */
    private lateinit var consultMedia: Media

    /**
     * Image MIME types show no name and others show it; with no imgLoader the preview is not
     * loaded.
     */
    override val bindView: ItemMediaPhotoBinding.(Media) -> Unit = {
        consultMedia = it
        itemView.tvFileName.text = (if (DrawableUtils.isImageType(it.mime).not()) it.name else "")
        imgLoader?.loadImage(it.previewPath, itemView.imgPhoto, false)
    }

    init {
        binding.rootView.onClickWithDelay {
            onClickPhoto(consultMedia, adapterPosition)
        }
    }
}
