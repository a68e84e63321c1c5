/*
 * Pairs an optional order id with an optional order date.
 */
package com.galvoro.evrovik.ui.personalcare.model

import java.util.Date

data class OrderInformation(
	val orderId: String?,
	val date: Date?
)
