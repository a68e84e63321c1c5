/*
 * Holds the already-formatted text and image fields for one order row.
 */
package com.galvoro.evrovik.ui.personalcare.model

data class UIOrderInfo(
	val imageUrl: String?,
	val title: String?,
	val quantity: Int,
	val priceInText: String,
	val dateInText: String
)
