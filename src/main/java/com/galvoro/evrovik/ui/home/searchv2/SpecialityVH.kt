/*
 * Binds a health card's thumbnail and name into a speciality row and passes taps on the whole row
 * to the listener through triggerAction.
 */
package com.galvoro.evrovik.ui.home.searchv2

import com.evrovik.entities.others.HealthCard
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemSpecialityBinding

class SpecialityVH(
    binding: ItemSpecialityBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<HealthCard, ItemSpecialityBinding>(binding) {
    init {
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }

    /**
     * Loads the thumbnail path; with a null imageLoader no image is loaded.
     */
    override val bindView: ItemSpecialityBinding.(HealthCard) -> Unit = {
        imageLoader?.loadImg(ivAvatar, it.image?.thumbPath, true)
        tvName.text = it.name
    }
}
