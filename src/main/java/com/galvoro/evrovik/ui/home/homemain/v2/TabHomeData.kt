/*
 * Models one home tab section with its items, layout, priority, margins and link, plus a title
 * resolved from Lokalise when displayed.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.content.Context
import android.net.Uri
import com.lokalise.sdk.LokaliseResources
import com.evrovik.entities.home.ItemModelType

data class TabHomeData(
    val id: String,
    val item: List<ItemTabHomeData>,
    val type: ItemModelType,
    val layoutType: LayoutType,
    val priority: Int,
    val margin: MarginLayout = MarginLayout(),
    val uri: Uri?,
    val endSpanIndex: Int = 0,
    val title: String? = null,
    val titleLokaliseKey: String? = null
) {
    /**
     * A null or empty Lokalise string falls back to the plain title.
     */
    fun titleDisplay(context: Context): String? =
        LokaliseResources(context).getString(titleLokaliseKey.orEmpty())
            .takeUnless { it.isNullOrEmpty() } ?: title

}
