/*
 * Draws one row of the meal log list from its index. It looks the item up in the shared items list
 * and renders either a bold header text or a meal row. A meal row's click passes that same meal on
 * to onClick.
 */
package com.evrovik.weight_mgmt.patient.meal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.galvoro.compose.common.AppTextBold14

private class ListLogMealItemContent(
    private val items: List<Any?>,
    private val onClick: (ItemLogMealData) -> Unit
) {
    // Strings are section headers, ItemLogMealData entries are meal rows; anything else renders nothing
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws if index is outside items, so indices must come from the same list that
        // the lazy list was built with.
        val item = items[index]
        when (item) {
            is String -> {
                // The 16dp top padding spaces each header away from the rows above it.
                AppTextBold14(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }

            is ItemLogMealData -> {
                // The click lambda captures this row's item, so the callback receives exactly the
                // tapped meal.
                ItemLogMealContent(
                    modifier = Modifier.fillMaxWidth(),
                    data = item,
                    onClick = { onClick(item) }
                )
            }
        }
    }
}
