/*
 * Display values for one product row in an order summary, all nullable.
 */
package com.galvoro.evrovik.ui.personalcare.model

data class UIOrderProductItem(
        val imageUrl: String?,
        val title: String?,
        val quantity: Int?,
        val priceInText: CharSequence?
)
