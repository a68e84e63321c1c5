/*
 * Shows one plain-string search suggestion in a list row and passes taps anywhere on the row to
 * the supplied listener through triggerAction.
 */
package com.galvoro.evrovik.ui.home.searchv2

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemAiSearchSuggestionBinding

class AISearchSuggestionVH(
    binding: ItemAiSearchSuggestionBinding,
    onClickListener: OnActionItemListener
): BaseViewHolder<String, ItemAiSearchSuggestionBinding>(binding) {
    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }

    /**
     * Only the suggestion text is bound, so reused rows need no other reset.
     */
    override val bindView: ItemAiSearchSuggestionBinding.(String) -> Unit = { suggestion ->
        tvSuggest.text = suggestion
    }
}
