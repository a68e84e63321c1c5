/*
 * Callback that receives the cart's full item collection when notified.
 */
package com.galvoro.evrovik.ui.personalcare.cart

import com.galvoro.evrovik.data.model.products.CartItem

interface OnCartChangedListener {
    fun onChanged(cartItems: Collection<CartItem>)
}
