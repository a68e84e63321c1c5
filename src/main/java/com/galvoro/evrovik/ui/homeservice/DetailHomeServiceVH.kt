/*
 * Binds a DetailHomeService to a list row, hiding the title when it is blank and rendering the
 * content as HTML.
 */
package com.galvoro.evrovik.ui.homeservice

import android.text.Html
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemDetailHomeServiceBinding

class DetailHomeServiceVH(binding: ItemDetailHomeServiceBinding) :
    BaseViewHolder<DetailHomeService, ItemDetailHomeServiceBinding>(binding) {
    override val bindView: (ItemDetailHomeServiceBinding, DetailHomeService) -> Unit =
        { binding, item ->
            with(binding) {
                tvTitle.visibleOrGone(!item.title.isNullOrBlank())
                tvTitle.text = item.title
                // Null content renders as empty text, clearing any text left from a recycled row.
                tvContent.text = Html.fromHtml(item.content ?: "", Html.FROM_HTML_MODE_LEGACY)
            }
        }

}
