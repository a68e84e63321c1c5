/*
 * Makes the whole item clickable and forwards each tap to onClickConsultPharmacist. The String
 * input is not read when binding.
 */
package com.galvoro.evrovik.ui.personalcare.main

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemNeedHelpConsultPharmacistBinding

class NeedHelpSectionVH(
    binding: ItemNeedHelpConsultPharmacistBinding,
    onClickConsultPharmacist: () -> Unit,
) : BaseViewHolder<String, ItemNeedHelpConsultPharmacistBinding>(binding) {
    override val bindView: ItemNeedHelpConsultPharmacistBinding.(input: String) -> Unit = {
        rootView.setOnClickListener { onClickConsultPharmacist() }
    }
}
