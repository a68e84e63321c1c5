/*
 * Fills one doctor row from a UIDoctor, setting avatar, name and title and showing the trusted
 * badge from the flag; taps anywhere on the row go to the given listener.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.loadUri
import com.galvoro.evrovik.databinding.ItemNewConsultDoctorBinding

class UIDoctorVH(
    binding: ItemNewConsultDoctorBinding,
    onClick: OnActionItemListener
) : BaseViewHolder<UIDoctor, ItemNewConsultDoctorBinding>(binding) {

    override val bindView: (ItemNewConsultDoctorBinding, UIDoctor) -> Unit =
        { mBinding, item ->
            mBinding.ivAvatar.loadUri(item.avatar)
            mBinding.tvDoctorName.text = item.name
            mBinding.tvDoctorTitle.text = item.title
            mBinding.ivTrusted.visibleOrGone(item.trusted)
        }

    init {
        // Set once when the holder is created, so the same listener serves every doctor later
        // bound here.
        binding.root.setOnClickListener {
            triggerAction(onClick)
        }
    }
}
