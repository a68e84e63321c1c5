package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.evrovik.entities.promotion.membership.TransactionType

@Preview
@Composable
fun PreviewEmptyBoxReceived() {
    Surface {
        // EmptyBox returns a composable; the trailing () invokes it inside the Surface.
        EmptyBox(TransactionType.RECEIVED)()
    }
}

@Preview
@Composable
fun PreviewEmptyBoxUsed() {
    Surface {
        EmptyBox(TransactionType.USED)()
    }
}

@Preview
@Composable
fun PreviewListPointHistory() {
    // Preview of the received list with its empty-box footer attached.
    ListPointHistoryCP(
        items = MockData.itemsReceived,
        footer = EmptyBox(TransactionType.RECEIVED)
    )()
}
