/*
 * Renders the total-price entry by passing the stored TotalPriceMedicine to PriceMedicineContent,
 * stretched to full width.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PriceMedicineItem(private val totalPriceMedicine: TotalPriceMedicine) {
    @Composable
    fun LazyItemScope.invoke() {
        PriceMedicineContent(Modifier.fillMaxWidth(), totalPriceMedicine)
    }
}
