/*
 * Renders the menu rows in a full-size LazyColumn. An ItemTypeAnalyzer result is scanned once from
 * an ItemMenuToToCompose object that carries the click and expand callbacks. Each row is then
 * handed to that result's run together with the current composer, the item scope and its index.
 */
@file:JvmName("CategorySideMenuFragmentKt")

package com.galvoro.evrovik.ui.personalcare.category_side_menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.lazy.RowItem
import com.galvoro.evrovik.data.model.products.Category

@Composable
fun MenuContent(
    items: List<RowItem<out ItemMenuContent>>,
    clickItem: (Category) -> Unit,
    clickExpand: (Int, Boolean) -> Unit
) {
    // Having no keys, remember builds this only on the first composition. The callbacks captured
    // then are kept across later recompositions, even if new lambdas are passed in.
    val itemTypeMap = remember {
        val builderMenuItem = ItemMenuToToCompose(
            clickItem = clickItem,
            clickExpand = clickExpand,
        )
        mutableStateOf(ItemTypeAnalyzer.scanObject(builderMenuItem, ItemMenuToToCompose::class))
    }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The index and the row object are passed through unchanged for every row.
            itemsIndexed(items) { index, data ->
                itemTypeMap.value.run(currentComposer, this, null, index, data)
            }
        }
    }
}
