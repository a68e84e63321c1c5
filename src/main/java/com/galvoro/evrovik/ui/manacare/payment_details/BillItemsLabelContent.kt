package com.galvoro.evrovik.ui.manacare.payment_details

import androidx.compose.runtime.Composable
import com.evrovik.entities.manacare.ClaimItem
import com.galvoro.compose.common.DefaultLabel

/**
 * Renders only the claim item's name; BillItemsAmountContent shows its amount.
 */
class BillItemsLabelContent(private val item: ClaimItem) {
    @Composable
    operator fun invoke() {
        // DefaultLabel returns the slot content, which is emitted here
        DefaultLabel(item.name)()
    }
}
