/*
 * Binds a SelectableClinic into one clinic row showing name, address and distance text, and passes
 * taps on the row to triggerAction with the listener given at construction.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemBookClinicVisitClinicBinding

class ClinicVH(v: ItemBookClinicVisitClinicBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<SelectableClinic, ItemBookClinicVisitClinicBinding>(v) {

    override val bindView: (ItemBookClinicVisitClinicBinding, SelectableClinic) -> Unit =
        { binding, item ->
            binding.apply {
                tvClinicName.text = item.clinicName
                tvClinicAddress.text = item.clinicAddress
                tvClinicDistance.text = item.distanceText
                // Selection shows in two places, the root view's selected state and the mark
                // icon's visibility, and both are reset from item.selected on every bind.
                rootView.isSelected = item.selected
                ivMark.visibleOrInvisible(item.selected)
            }
        }

    init {
        // The listener is attached once in init, not in bindView, so a recycled holder keeps the
        // same handler for any item it is later bound to.
        binding.rootView.onClickWithDelay {
            triggerAction(onClickListener)
        }
    }

}
