/*
 * Describes which product list to load: a type code, with an optional category id and title.
 */
package com.galvoro.evrovik.ui.personalcare.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class ProductParams @ParcelConstructor constructor(
	val type: Int?,
	val categoryId: Int? = null,
	val title: String? = null,
) {
	/**
	 * The no-argument constructor leaves type, categoryId and title all null.
	 */
	constructor() : this(null, null)

	companion object {
		// Values for type: all products, one category, or trending.
		const val TYPE_PRODUCTS_ALL = 0
		const val TYPE_PRODUCTS_CATEGORY = 1
		const val TYPE_TRENDING = 2
	}
}
