/*
 * Builds order parameters from cart contents and updates cart-count and item-total text views;
 * each view helper does nothing when the view is null.
 */
package com.galvoro.evrovik.ui.personalcare.util

import android.view.View
import android.widget.TextView
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.CartItem
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.model.products.ShipInfo
import com.galvoro.evrovik.ui.personalcare.model.params.OrderParams

object MarketUITool {

    fun makeOrderParams(
        cartItems: List<CartItem>,
        delivery: DeliveryInfo?,
        shipping: ShipInfo?,
        medicineRequestInfo: MedicineRequestInfo? = null
    ) : OrderParams {
        // The currency comes from the first cart item only, so an empty cart or an item without a
        // product gives a null symbol.
        val currencySymbol = cartItems.getOrNull(0)?.product?.currencySymbol
        return OrderParams(
            cartItems.toMutableList(),
            delivery,
            shipping,
            currencySymbol,
            medicineRequestInfo
        )
    }

    /**
     * Update the cart count
     */
    fun setCartQuantity(textView: TextView?, quantity: Int?) {
        textView ?: return

        // A null count is treated as zero, so a null, zero or negative quantity hides the view.
        val visibility = if ((quantity ?: 0) > 0) View.VISIBLE else View.GONE
        val text = quantity.toString()
        textView.visibility = visibility
        textView.text = text
    }

    fun setTotalItems(textView: TextView?, quantity: Int) {
        textView ?: return
        // Quantity both picks the plural form and fills the format placeholder.
        textView.text = textView.context.resources.getQuantityString(
            R.plurals.total_items,
            quantity,
            quantity
        )
    }
}
