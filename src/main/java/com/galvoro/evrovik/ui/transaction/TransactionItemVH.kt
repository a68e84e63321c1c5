/*
 * Shows one TransactionItem as a service row, with its title, its amount text and a background
 * taken from its colour resource. Taps are passed to the supplied listener.
 */
package com.galvoro.evrovik.ui.transaction

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemTransactionServiceBinding

class TransactionItemVH constructor(
    itemView: ItemTransactionServiceBinding,
    onClickItem: OnActionItemListener
) : BaseViewHolder<TransactionItem, ItemTransactionServiceBinding>(itemView) {

    init {
        // The handler is attached once, when the holder is created, so each rebind reuses it.
        binding.root.onClickWithDelay(onClick = {
            this.triggerAction(onClickItem)
        })
    }

    override val bindView: ItemTransactionServiceBinding.(TransactionItem) -> Unit = {
        tvService.text = it.title
        tvPrice.text = it.amount
        root.setBackgroundColor(context().getColor(it.backgroundColor))
    }
}
