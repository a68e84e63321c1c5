/*
 * Shows one claim item's amount as text, formatted from the given currency string by
 * getMoneyTextSymbol.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import androidx.compose.runtime.Composable
import com.evrovik.entities.manacare.ClaimItem
import com.galvoro.compose.common.DefaultText
import com.galvoro.evrovik.utils.extension.getMoneyTextSymbol

class BillItemsAmountContent(private val currency: String, private val item: ClaimItem) {
    @Composable
    operator fun invoke() {
        // The trailing call invokes whatever DefaultText returns.
        DefaultText(currency.getMoneyTextSymbol(item.amount))()
    }
}
