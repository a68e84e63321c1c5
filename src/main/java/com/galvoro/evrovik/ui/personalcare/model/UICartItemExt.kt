/*
 * Converts a UI cart line into the data-layer CartItem.
 */
package com.galvoro.evrovik.ui.personalcare.model

import com.galvoro.evrovik.data.model.products.CartItem

fun UICartItem.toCartItem(): CartItem {
	// The selected flag is not carried over.
	return CartItem(
		id = this.id,
		product = this.product,
		quantity = this.quantity
	)
}
