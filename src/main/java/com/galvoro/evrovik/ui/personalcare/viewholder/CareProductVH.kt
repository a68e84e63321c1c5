/*
 * Binds a ShopProduct into a product card: name, prices, discount and coupon views are filled by a
 * ProductCareViews wrapper, and the image is set here. A click anywhere on the root view passes
 * onClickItem to triggerAction.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemCareProductBinding

class CareProductVH(
    view: ItemCareProductBinding,
    val onClickItem: OnActionItemListener,
) : BaseViewHolder<ShopProduct, ItemCareProductBinding>(view) {

    /**
     * Built once per holder, so every bind reuses the same view references.
     */
    private val productCareView = ProductCareViews(
        tvName = binding.tvName,
        tvDiscountPercent = binding.tvDiscountPercent,
        tvSalePrice = binding.tvSalePrice,
        tvHidePrice = binding.tvHidePrice,
        groupCoupon = binding.groupCoupon,
        flowView = binding.flowView
    )


    init {
        view.rootView.setOnClickListener {
            triggerAction(onClickItem)
        }
    }

    override val bindView: ItemCareProductBinding.(ShopProduct) -> Unit = {
        productCareView.displayView(it, context())
        ivImage.setImageURI(it.majorImageUrl)
    }
}
