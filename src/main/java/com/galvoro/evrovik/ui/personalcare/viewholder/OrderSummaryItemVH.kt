/*
 * Binds one order line into a confirm-order summary row, showing its image, name, price and
 * quantity, and puts a prescription icon in front of the name when the item needs one.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemConfirmOrderSummaryBinding
import com.galvoro.evrovik.ui.personalcare.viewlist.OrderSummaryItem

class OrderSummaryItemVH(
    view: ItemConfirmOrderSummaryBinding
) : BaseViewHolder<OrderSummaryItem, ItemConfirmOrderSummaryBinding>(view) {
    override val bindView: ItemConfirmOrderSummaryBinding.(OrderSummaryItem) -> Unit =
        {
            ivImage.setImageURI(it.imgUrl)
            tvName.text =
                if (it.havePrescription) SpannableStringBuilder().apply {
                    // Two spaces go before the name: the span over index 0 to 1 swaps the first
                    // space for the icon, and the second space keeps a gap, so "  Balm" shows as
                    // icon, space, "Balm".
                    append("  ")
                    append(it.productName)
                    setSpan(
                        ImageSpan(context(), R.drawable.ic_require_prescription), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    it.productName
                }
            tvPrice.text = it.priceText
            tvQuantity.text = String.format("x%s", it.quantity)
        }

}
