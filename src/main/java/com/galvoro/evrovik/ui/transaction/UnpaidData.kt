/*
 * Holds the text and count shown by the unpaid-invoices header.
 */
package com.galvoro.evrovik.ui.transaction

data class UnpaidData(
    val displayText: String,
    val itemCount: Int
)
