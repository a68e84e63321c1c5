/*
 * Renders the entry at a given index of an untyped list as a 12 dp gap above an
 * ItemMedicineInsertedContent that fills the width, with 16 dp padding.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ItemContentLambda(
    private val items: List<*>
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Precondition: index lies within items and that element is an ItemMedicineShow; otherwise
        // the lookup or the cast throws.
        val itm = items[index] as ItemMedicineShow

        Spacer(modifier = Modifier.height(12.dp))
        ItemMedicineInsertedContent(
            Modifier
                .fillMaxWidth()
                .grayBorder()
                .padding(16.dp),
            itm
        )
    }
}
