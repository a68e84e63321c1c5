/*
 * Binds a clinic's name and avatar preview image into a search-result row and passes taps on the
 * whole row to the listener through triggerAction.
 */
package com.galvoro.evrovik.ui.home.searchv2

import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemClinicSearchInFindBookBinding

class ClinicInTabVH(
    v: ItemClinicSearchInFindBookBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<IamClinic, ItemClinicSearchInFindBookBinding>(v) {
    /**
     * When imageLoader is null the image load is skipped, and a clinic without an avatar passes a
     * null path to loadImg.
     */
    override val bindView: ItemClinicSearchInFindBookBinding.(IamClinic) -> Unit = {
        tvClinicName.text = it.name
        imageLoader?.loadImg(ivClinic, it.avatar?.previewPath, true)
    }

    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }
}
