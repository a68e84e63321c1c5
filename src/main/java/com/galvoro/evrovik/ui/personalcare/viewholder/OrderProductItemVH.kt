/*
 * Binds one ordered product line: the image URI, title, price text and a quantity shown with an x
 * prefix.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemOrderProductDetailBinding
import com.galvoro.evrovik.ui.personalcare.model.UIOrderProductItem

class OrderProductItemVH(
    view: ItemOrderProductDetailBinding
) : BaseViewHolder<UIOrderProductItem, ItemOrderProductDetailBinding>(view) {

    override val bindView: (ItemOrderProductDetailBinding, UIOrderProductItem)
    -> Unit = { binding, item ->
        binding.ivImage.setImageURI(item.imageUrl)

        binding.tvName.text = item.title

        binding.tvPrice.text = item.priceInText

        binding.tvQuantity.text = "x%s".format(item.quantity)
    }
}
