/*
 * A composable callable that lays out a list of link strings as a horizontally scrolling row. Each
 * index is drawn by AIChatItemViewSectionLinkItem, which hands that string to the owning view's
 * ItemLink. The caller's modifier is widened to full width and given 8 dp vertical padding.
 */
package com.galvoro.foundation.ai.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AIChatItemViewSectionLink1(
    private val modifier: Modifier,
    private val results: List<String>,
    private val view: AIChatItemView
) {

    @Composable
    operator fun invoke() {
        var modifier = this.modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)

        val horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp)
        // The 16 dp start and end content padding insets the first and last items, while
        // spacedBy(8 dp) separates neighbours.
        val contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)

        LazyRow(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            contentPadding = contentPadding,
        ) {
            // No key is supplied, so items are identified by position, and the content-type lambda
            // returns null for every index.
            items(
                count = results.size,
                key = null,
                contentType = AIChatItemViewSectionLinkContentType(results)
            ) { index ->
                AIChatItemViewSectionLinkItem(
                    results,
                    view
                ).invoke(this, index)
            }
        }
    }
}
