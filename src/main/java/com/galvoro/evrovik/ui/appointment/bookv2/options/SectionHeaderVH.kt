/*
 * Shows a String item as a section title by making it the text of the layout's root view, and
 * attaches no click listener, so headers send no taps.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemSelectPatientSectionHeaderBinding

class SectionHeaderVH(binding: ItemSelectPatientSectionHeaderBinding) :
    BaseViewHolder<String, ItemSelectPatientSectionHeaderBinding>(binding) {

    override val bindView: (ItemSelectPatientSectionHeaderBinding, String) -> Unit =
        { binding, item ->
            binding.apply {
                rootView.text = item
            }
        }

}
