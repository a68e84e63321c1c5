/*
 * Shows the pending-post entry; its edit action sends the PendingPost click event to the handler.
 */
package com.evrovik.manasocial.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PendingPostItem(private val onClick: (EndMenuClickEvent) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MyPendingPost(onEdit = { onClick(EndMenuClickEvent.PendingPost) })
    }
}
