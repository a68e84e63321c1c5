/*
 * Row data: title, preformatted amount text and background colour resource.
 */
package com.galvoro.evrovik.ui.transaction

import androidx.annotation.ColorRes

data class TransactionItem(
    val title: String?,
    val amount: String,
    @ColorRes val backgroundColor: Int
)
