/*
 * Binds a doctor's avatar, name and title into a search-result row and passes taps on the whole
 * row to the listener through triggerAction.
 */
package com.galvoro.evrovik.ui.home.searchv2

import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemDoctorSearchInFindBookBinding

class DoctorInTabVH(
    binding: ItemDoctorSearchInFindBookBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<IamDoctor, ItemDoctorSearchInFindBookBinding>(binding) {
    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }

    /**
     * The avatar uses the original-size path rather than a preview; a doctor with no doctorTitle
     * gets null title text.
     */
    override val bindView: ItemDoctorSearchInFindBookBinding.(IamDoctor) -> Unit = {
        imageLoader?.loadImg(ivAvatar, it.avatar?.originalPath, true)
        tvDoctorName.text = it.name
        tvDoctorTitle.text = it.doctorTitle?.title
    }
}
