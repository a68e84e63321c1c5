/*
 * Binds one row of the inactive product list by writing the product's name into the row's root
 * view.
 */
package com.galvoro.evrovik.ui.personalcare

import androidx.compose.runtime.internal.StabilityInferred
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemInactiveProductDialogBinding

@StabilityInferred(parameters = 1)
class InactiveProductVH(binding: ItemInactiveProductDialogBinding) :
    BaseViewHolder<ShopProduct, ItemInactiveProductDialogBinding>(binding) {

    /**
     * Runs for each bound ShopProduct.
     */
    override val bindView: ItemInactiveProductDialogBinding.(ShopProduct) -> Unit = {
        rootView.text = it.name
    }
}
