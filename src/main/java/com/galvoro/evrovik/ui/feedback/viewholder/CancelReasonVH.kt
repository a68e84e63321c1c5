/*
 * Binds a CancelReasonDisplay into a selection row, checking the radio button from isSelected and
 * showing the reason text.
 */
package com.galvoro.evrovik.ui.feedback.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemSelectionBinding

class CancelReasonVH(private val view : ItemSelectionBinding, private val onClickItem: ((position: Int) -> Unit)?)
    : BaseViewHolder<CancelReasonDisplay, ItemSelectionBinding>(view) {

    init {
        view.root.setOnClickListener {
            // adapterPosition is read at click time, so the callback gets the row's current
            // position rather than the one it was bound at.
            onClickItem?.invoke(adapterPosition)
        }

    }

    override val bindView: (ItemSelectionBinding, CancelReasonDisplay) -> Unit = { view, result ->
        view.rbTime.isChecked = result.isSelected
        view.tvTimeLabel.text = result.reason
    }



}
