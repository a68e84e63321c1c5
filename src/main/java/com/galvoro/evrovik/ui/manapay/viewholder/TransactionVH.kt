/*
 * Renders one history transaction row with its title, amount text in its own color, and creation
 * time, and reports taps to onClick by adapter position.
 */
package com.galvoro.evrovik.ui.manapay.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemManapayHistoryBinding
import com.galvoro.evrovik.ui.manapay.model.UITransaction

class TransactionVH(
    val view: ItemManapayHistoryBinding,
    val onClick: (position: Int) -> Unit
) :
    BaseViewHolder<UITransaction, ItemManapayHistoryBinding>(view) {

    init {
        itemView.setOnClickListener {
            val position = adapterPosition
            // adapterPosition is -1 (NO_POSITION) while the holder is detached or its position is
            // pending, so such taps are dropped.
            if (position >= 0) onClick(position)
        }
    }

    override val bindView: ItemManapayHistoryBinding.(item: UITransaction) -> Unit = {
        tvTitle.text = it.title
        tvPrice.text = it.amountText
        tvPrice.setTextColor(it.amountTextColor)
        tvTime.text = it.createdAt
    }
}
