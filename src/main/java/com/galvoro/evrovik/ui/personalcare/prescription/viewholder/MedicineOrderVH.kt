/*
 * Shows a ShopProduct in an ItemMedicineOrder row by writing only its name into tvName, with no
 * other product field and no click handling.
 */
package com.galvoro.evrovik.ui.personalcare.prescription.viewholder

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemMedicineOrderBinding

class MedicineOrderVH(
    binding: ItemMedicineOrderBinding
) : BaseViewHolder<ShopProduct, ItemMedicineOrderBinding>(binding) {

    override val bindView: (ItemMedicineOrderBinding, ShopProduct) -> Unit =
        { binding, data ->
            binding.tvName.text = data.name
        }
}
