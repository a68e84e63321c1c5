/*
 * Binds a section header row: it sets the title text and shows the view-all button only when the
 * header has a type. A button tap passes the listener to triggerAction, and the fragment's
 * listener then gets the row position.
 */
package com.galvoro.evrovik.ui.home.searchv2

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemFindBookSearchTypeHeaderBinding

class TypeHeaderVH(v: ItemFindBookSearchTypeHeaderBinding,
                   onClickViewAllListener : OnActionItemListener
) : BaseViewHolder<HeaderObj, ItemFindBookSearchTypeHeaderBinding>(v) {
    init {
        // Set once when the holder is created, so each bind only updates the title and the button
        // visibility.
        binding.btnViewAll.setOnClickListener {
            triggerAction(onClickViewAllListener)
        }
    }

    override val bindView: ItemFindBookSearchTypeHeaderBinding.(HeaderObj) -> Unit = {
        tvTitle.text = it.text
        binding.btnViewAll.visibleOrInvisible(it.type != null)
    }
}
