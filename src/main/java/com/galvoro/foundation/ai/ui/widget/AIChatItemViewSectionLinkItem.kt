/*
 * Draws one entry of the link row by passing the string at the given index to the view's ItemLink
 * at 80 percent of the row's width.
 */
package com.galvoro.foundation.ai.ui.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AIChatItemViewSectionLinkItem(
    private val items: List<String>,
    private val view: AIChatItemView
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        view.ItemLink(with(scope) { Modifier.fillParentMaxWidth(0.8f) }, item)
    }
}
