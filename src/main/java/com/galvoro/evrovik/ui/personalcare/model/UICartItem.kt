/*
 * Holds a cart line for the UI: id, product, quantity and selection.
 */
package com.galvoro.evrovik.ui.personalcare.model

import com.evrovik.entities.marketplace.ShopProduct

data class UICartItem(
	val id: Int?,
	val product: ShopProduct?,
	val quantity: Int?,
	val selected: Boolean,
) {
	/**
	 * A null quantity reads as 0.
	 */
	val quantityAvoidNull: Int
		get() = quantity ?: 0
}
