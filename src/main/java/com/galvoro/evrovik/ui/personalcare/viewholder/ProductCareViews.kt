/*
 * Fills the shared parts of a product card from a ShopProduct: the name, the discount badge, the
 * sale price or hidden-price text, and up to two coupon chips. The chips are views inflated into
 * groupCoupon and laid out by a Flow helper that must list their view ids. displayView removes the
 * chips from the last bind and clears the Flow's ids before adding new ones, so reusing a holder
 * does not pile chips up.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.util.extensions.formatAsInteger
import com.galvoro.ext.getDiscountPercent
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemCouponInProductBinding
import com.galvoro.evrovik.ui.personalcare.util.buildOriginalPriceText
import com.galvoro.evrovik.ui.personalcare.util.getPriceMarketChoice
import com.galvoro.evrovik.ui.personalcare.util.getProductName
import java.math.RoundingMode

internal class ProductCareViews(
    private val tvName: TextView,
    private val tvDiscountPercent: TextView,
    private val tvSalePrice: TextView,
    private val tvHidePrice: TextView,
    private val groupCoupon: ConstraintLayout,
    private val flowView: Flow
) {

    /**
     * Gives each chip a fresh generated id, appends that id to the Flow's referenced ids, then
     * adds the chip to the group. The chip is inflated with attachToRoot false, so it is only
     * added once, at the end.
     */
    fun addView(s: String?, context: Context) {
        val viewBinding = ItemCouponInProductBinding.inflate(
            LayoutInflater.from(context), groupCoupon, false
        )
        val viewId = View.generateViewId()

        viewBinding.rootView.id = viewId
        viewBinding.rootView.text = s
        val referencedIds = flowView.referencedIds.toMutableList().let { list ->
            list.add(viewId)
            return@let list.toIntArray()
        }
        flowView.setReferencedIds(referencedIds)
        groupCoupon.addView(viewBinding.rootView)
    }

    fun displayView(product: ShopProduct, context: Context) {
        tvName.text = product.getProductName(context)
        // The badge is made invisible rather than gone when there is no original-price text, so it
        // keeps its space in the layout.
        tvDiscountPercent.visibleOrInvisible(product.buildOriginalPriceText(context).isNotEmpty())
        tvDiscountPercent.text = context.getString(
            R.string.format_discount_percent_off,
            product.getDiscountPercent().formatAsInteger(RoundingMode.HALF_EVEN)
        )
        tvSalePrice.text = product.getPriceMarketChoice(context)
        // When hidePrice is true, the hidden-price text takes the place of the sale price, and
        // only one of the two is visible.
        val visibilityType = product.hidePrice()
        tvSalePrice.visibleOrGone(!visibilityType)
        tvHidePrice.visibleOrGone(visibilityType)

        // Only the first two coupon short names are kept. A null coupon list adds no chips.
        var codes: List<String?>? = product.coupon?.map {
            it.shortName
        }?.take(2)

        // All children after the first are removed, so with 4 children removeViews(1, 3) leaves
        // only the first.
        val cCount = groupCoupon.childCount
        if (1 < cCount) {
            groupCoupon.removeViews(1, cCount -1)
        }

        // The Flow's ids are reset to empty so it no longer points to the chips just removed
        // before the new ones are added.
        flowView.setReferencedIds(IntArray(0))
        flowView.requestLayout()

        codes?.forEach { s ->
            addView(s, context)
        }
    }
}
