/*
 * Binds a SelectableDoctor into one selectable doctor row with name, title and avatar, and passes
 * taps on the row to triggerAction with the listener given at construction.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemClinicVisitDetailDoctorBinding

class DoctorVH(v: ItemClinicVisitDetailDoctorBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<SelectableDoctor, ItemClinicVisitDetailDoctorBinding>(v) {

    override val bindView: (ItemClinicVisitDetailDoctorBinding, SelectableDoctor) -> Unit =
        { binding, item ->
            binding.apply {
                val doctor = item.doctor
                tvDoctorName.text = doctor.name
                // The name is read as a plain field, while the title and avatar address come from
                // methods on the doctor.
                tvDoctorTitle.text = doctor.getTitle()
                ivAvatar.setImageURI(doctor.getAvatarUrl())
                ivCheck.visibleOrInvisible(item.selected)
                // Selection is set on root here, while the click listener below is attached to
                // rootView.
                root.isSelected = item.selected
            }
        }

    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onClickListener)
        }
    }

}
