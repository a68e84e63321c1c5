/*
 * Holds the display strings for one transaction row, plus an integer colour for the amount text.
 */
package com.galvoro.evrovik.ui.manapay.model

data class UITransaction(
    val id: String?,
    val amountText:String?,
    val amountTextColor:Int,
    val createdAt:String?,
    val title: String?,
)
