/*
 * Binds a product card: ProductCareViews fills the name, discount, price, hidden-price, coupon and
 * flow views from a ShopProduct, and the image is set from originImage. A tap anywhere on the card
 * goes to onClickItem through triggerAction.
 */
package com.galvoro.evrovik.ui.searchglobal

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemCareProductBinding
import com.galvoro.evrovik.ui.personalcare.viewholder.ProductCareViews

class ProductSearchVH(
	binding: ItemCareProductBinding,
	val onClickItem: OnActionItemListener
) : BaseViewHolder<ShopProduct, ItemCareProductBinding>(binding) {

	private val productCareView: ProductCareViews = ProductCareViews(
		binding.tvName, binding.tvDiscountPercent, binding.tvSalePrice,
		binding.tvHidePrice, binding.groupCoupon, binding.flowView
	)

	/**
	 * The click listener is set once at construction because it does not depend on the bound
	 * product.
	 */
	init {
		binding.rootView.setOnClickListener {
			triggerAction(onClickItem)
		}
	}

	/**
	 * Runs per bound item and passes context() to displayView along with the product.
	 */
	override val bindView: ItemCareProductBinding.(ShopProduct) -> Unit = {
		productCareView.displayView(it, context())

		ivImage.setImageURI(it.originImage)
	}
}
