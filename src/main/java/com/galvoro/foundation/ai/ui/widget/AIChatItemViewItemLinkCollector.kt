/*
 * A flow collector that copies the title and thumbnail of each link-preview model it receives into
 * the two Compose states it was given.
 */
package com.galvoro.foundation.ai.ui.widget

import androidx.compose.runtime.MutableState
import co.evrovik.linkpreview.LinkPreviewModel
import kotlinx.coroutines.flow.FlowCollector

class AIChatItemViewItemLinkCollector(
    private val title: MutableState<String>,
    private val image: MutableState<String>
) : FlowCollector<LinkPreviewModel?> {
    override suspend fun emit(value: LinkPreviewModel?) {
        // Null emissions are skipped, so both states keep their previous values.
        if (value != null) {
            title.value = value.linkTitle
            image.value = value.linkThumbnail
        }
    }
}
