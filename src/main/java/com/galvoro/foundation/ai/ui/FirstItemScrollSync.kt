/*
 * Scrolls the list back to its first item whenever the first row's message identity changes,
 * keeping the last seen identity in a caller-owned ref between calls.
 */
package com.galvoro.foundation.ai.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import com.galvoro.compose.lazy.RowItem
import com.galvoro.foundation.ai.models.AIMessageModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun syncFirstItemScroll(
    firstItemId: Ref.ObjectRef<String?>,
    coroutine: CoroutineScope,
    displayItems: State<List<RowItem<Any?>>>,
    listState: LazyListState
) {
    // Non-message rows and messages with no id both yield null.
    val currentFirstItemId = displayItems.value.firstOrNull()?.let { firstItem ->
        when (val data = firstItem.data) {
            is AIMessageModel -> data.originalItem?.id ?: data.localId
            else -> null
        }
    }
    if (firstItemId.element != currentFirstItemId) {
        // A change to null or to an empty id is only recorded, with no scroll.
        if (currentFirstItemId?.isNotEmpty() == true) {
            coroutine.launch { listState.animateScrollToItem(0) }
        }
        firstItemId.element = currentFirstItemId
    }
}
