/*
 * Pairs a shop product with the id of its cart entry, if any.
 */
package com.galvoro.evrovik.ui.personalcare.model

import com.evrovik.entities.marketplace.ShopProduct

data class StoredProduct(
	val product: ShopProduct,
	val cartProductId: Int? // cart item for this product
) {
	override fun equals(other: Any?): Boolean {
		if (other is StoredProduct) {
			// Only the product id counts, so cartProductId is ignored, and a null id never
			// matches.
			return other.product.id != null && other.product.id == product.id
		}
		return false
	}

	override fun hashCode(): Int {
		return product.id.hashCode()
	}
}
