/*
 * Binds a ShopProduct into a horizontal product card. The name, price and coupon views are handled
 * by a ProductCareViews built once from this holder's binding, and the bind also sets the product
 * image. A tap anywhere on the card goes to the given listener through triggerAction.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemProductHorizontalBinding

class ProductHorizontalVH(
    view: ItemProductHorizontalBinding,
    private val onClickItem: OnActionItemListener
) : BaseViewHolder<ShopProduct, ItemProductHorizontalBinding>(view) {

    /**
     * Built once per holder, so the same ProductCareViews wraps the same views across rebinds.
     */
    private val productCareView: ProductCareViews = binding.run {
         ProductCareViews(
            tvName,
            tvDiscountPercent,
            tvSalePrice,
            tvHidePrice,
            groupCoupon,
            flowView
        )
    }

    override val bindView: ItemProductHorizontalBinding.(ShopProduct) -> Unit =
        {
            productCareView.displayView(it, context())
            ivImage.setImageURI(it.majorImageUrl)
        }

    /**
     * The click listener is set once in init and covers the whole card root.
     */
    init {
        view.rootView.setOnClickListener { _ ->
            triggerAction(onClickItem)
        }
    }
}
