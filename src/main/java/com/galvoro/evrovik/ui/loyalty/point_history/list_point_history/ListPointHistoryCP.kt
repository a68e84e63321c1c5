/*
 * Shows point-history rows in a padded, white scrolling column. It calls onLoadMore when the
 * column reaches the bottom, and shows an optional empty-state box when there are no rows. The
 * previews render the received and used empty boxes and a list filled from mock data.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.lazycolumn.rememberScrollContext
import androidx.compose.material.Surface
import androidx.compose.ui.tooling.preview.Preview
import com.evrovik.entities.promotion.membership.TransactionType

class ListPointHistoryCP(
    val items: List<ItemPointHistoryCP>,
    val emptyBox: EmptyBox? = null,
    val onLoadMore: () -> Unit = {}
) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        val lazyListState = rememberLazyListState()

        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .background(Color.White)
                .padding(
                    horizontal = 16.dp
                )
        ) {
            // Each row is invoked as a composable by index, so screen order matches list order.
            items(items.size) { index ->
                items[index]()
            }
        }
        // Request the next page once the list reaches the bottom
        if(lazyListState.rememberScrollContext().isBottom){
            // This runs during composition, so it can fire again on later recompositions while the
            // bottom is still reached.
            onLoadMore()
        }

        // The box is drawn after the column only when items is empty, and a null emptyBox leaves
        // the area blank.
        if(items.isEmpty()){
            emptyBox?.invoke()
        }
    }
}


@Preview
@Composable
fun PreviewEmptyBoxReceived() {
    Surface {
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
    ListPointHistoryCP(
        items = MockData.itemsReceived,
        emptyBox = EmptyBox(TransactionType.RECEIVED)
    )()
}
