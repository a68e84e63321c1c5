/*
 * Binds one UICartItem into a cart row: selection mark, product image, name, price, quantity and
 * an optional coupon line. The four row callbacks are attached once and each gets adapterPosition,
 * read at click time, so the caller must look the item up by that index.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import co.velvezo.extensions.gone
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.ext.buildDiscountText
import com.galvoro.ext.isHaveDBS
import com.galvoro.evrovik.databinding.ItemShoppingCartBinding
import com.galvoro.evrovik.ui.personalcare.model.UICartItem
import com.galvoro.evrovik.ui.personalcare.util.buildPriceText
import com.galvoro.evrovik.ui.personalcare.util.getProductName
import com.galvoro.evrovik.ui.widget.setTextAutoVisible

class CartItemVH(
    binding: ItemShoppingCartBinding,
    val onClickItem: (Int) -> Unit,
    val onClickSubtract: (Int) -> Unit,
    val onClickAdd: (Int) -> Unit,
    val onClickRemove: (Int) -> Unit,
) : BaseViewHolder<UICartItem, ItemShoppingCartBinding>(binding) {

    /**
     * adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is unbound, and the
     * callbacks receive that value unchanged.
     */
    init {
        binding.rootView.setOnClickListener {
            onClickItem(adapterPosition)
        }
        binding.ivSubtract.setOnClickListener {
            onClickSubtract(adapterPosition)
        }
        binding.ivAdd.setOnClickListener {
            onClickAdd(adapterPosition)
        }
        binding.ivRemove.setOnClickListener {
            onClickRemove(adapterPosition)
        }
    }

    override val bindView: ItemShoppingCartBinding.(UICartItem) -> Unit = {
        ivSelected.isSelected = it.selected

        with(it.product) {
            ivImage.setImageURI(this?.majorImageUrl)
            tvName.text = this?.getProductName(context())
            tvPrice.text = this?.buildPriceText(context())
            tvQuantity.text = it.quantity?.toString()

            // Takes the first coupon for which isHaveDBS() is true; if none matches, or the
            // product or its coupon list is null, both coupon views are hidden.
            val dbsCoupon = this?.coupon?.find { it.isHaveDBS() }
            dbsCoupon?.let {
                tvCouponPrice.setTextAutoVisible(
                    it.buildDiscountText(
                        context(),
                        currencySymbol = this!!.currencySymbol
                    )
                )
                tvCouponPriceHint.setTextAutoVisible(it.description)
            } ?: kotlin.run {
                tvCouponPrice.gone()
                tvCouponPriceHint.gone()
            }
        }
    }
}
