/*
 * Compose previews that render the point-history list from mock received and used items, without
 * any view model.
 */
@file:JvmName("ListPointHistoryFragmentKt")

package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PreviewListPointHistoryCPReceived() {
    ListPointHistoryCP(items = MockData.itemsReceived)()
}

@Preview
@Composable
fun PreviewListPointHistoryCPUsed() {
    ListPointHistoryCP(items = MockData.itemsUsed)()
}
