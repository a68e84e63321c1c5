/*
 * Adds one clickable specialty row per RowItem to a lazy list and reports the tapped row's id
 * through onClickItem. Each row is full width and animates when items change. It has a Neutral100
 * bottom border inset by hMargin, plus horizontal and 12 dp vertical padding.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.bottomBorder
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.lazy.RowItem

import kotlinx.collections.immutable.ImmutableList

private class SpecialtyRowList(
    private val rows: ImmutableList<RowItem<TextCheckBox>>,
    private val onClickItem: (String?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A row without an id falls back to its index as key, so the third row is keyed 2. Rows
        // with ids keep their key when reordered, and onClickItem then receives null for rows that
        // lack one.
        lazyColumn.itemsIndexed(rows, key = { index, item -> item.id ?: index }) { _, row ->
            val data = row.data
            SpecialtyItem(
                item = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItem()
                    .bottomBorder(Colors.Neutral100, marginStart = hMargin, marginEnd = hMargin)
                    .padding(horizontal = hMargin.dp, vertical = 12.dp),
                onClick = { onClickItem(row.id) },
            )
        }
    }
}
