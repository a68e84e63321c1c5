/*
 * Renders one UICartItem as a requested-medicine row showing image, price, quantity, name, product
 * type and an optional coupon line, and forwards taps on the whole row to the supplied
 * OnActionItemListener through triggerAction.
 */
package com.galvoro.evrovik.ui.personalcare.prescription.viewholder

import android.annotation.SuppressLint
import android.view.View

import co.velvezo.extensions.gone

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.ext.buildDiscountText
import com.galvoro.ext.isHaveDBS
import com.galvoro.evrovik.databinding.ItemMedicineRequestedBinding
import com.galvoro.evrovik.ui.personalcare.model.UICartItem
import com.galvoro.evrovik.ui.personalcare.util.buildPriceTextV2
import com.galvoro.evrovik.ui.personalcare.util.getProductName
import com.galvoro.evrovik.ui.widget.setTextAutoVisible

class MedicineRequestedVH(
    binding: ItemMedicineRequestedBinding,
    onClickItem: OnActionItemListener
) : BaseViewHolder<UICartItem, ItemMedicineRequestedBinding>(binding) {
    /**
     * The click listener is attached once when the holder is created, not again on each bind.
     */
    init {
        itemView.setOnClickListener { triggerAction(onClickItem) }
    }

    /**
     * Needed because the quantity text is built by joining a literal with a number, which the lint
     * check flags.
     */
    @SuppressLint("SetTextI18n")
    override val bindView: (ItemMedicineRequestedBinding, UICartItem) -> Unit = { binding, data ->
        val product = data.product

        binding.ivImage.setImageURI(product?.majorImageUrl)
        binding.tvPrice.text = product?.buildPriceTextV2(context())
        binding.tvQuantity.text = "x " + (data.quantity?.toString())
        binding.tvName.text = product?.getProductName(context())
        binding.tvType.text = product?.productType?.name

        // Show the discount of the first DBS coupon, otherwise hide the coupon views
        product?.coupon?.firstOrNull { it.isHaveDBS() }?.let { discount ->
            val couponPriceText = discount.buildDiscountText( context(), product.currencySymbol)
            // Visibility is set in both branches on every bind, because a reused holder may still
            // show the previous item's coupon state.
            binding.tvCouponPrice.setTextAutoVisible(couponPriceText)
            binding.tvCouponPriceHint.text = discount.description
            binding.tvCouponPriceHint.visibility = View.VISIBLE

        } ?: kotlin.run {
            // This branch runs when the product, its coupon list or a DBS coupon is missing; the
            // let block ends in an assignment and returns Unit, so it never falls through to here.
            binding.tvCouponPrice.gone()
            binding.tvCouponPriceHint.gone()
        }
    }
}
