/*
 * Binds a divider row in the transaction list, putting the given string into the month label as it
 * is.
 */
package com.galvoro.evrovik.ui.transaction

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemTransactionDividerBinding

class ItemTransDividerVH(binding: ItemTransactionDividerBinding) :
    BaseViewHolder<String, ItemTransactionDividerBinding>(binding) {

    override val bindView: (b: ItemTransactionDividerBinding, item: String) -> Unit =
        { b, item ->
            b.tvMonth.text = item
        }

}
