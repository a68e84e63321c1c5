/*
 * Binds one search-history row, showing the product name and sending taps on the name and on the
 * close icon to two separate listeners through triggerAction.
 */
package com.galvoro.evrovik.ui.searchglobal

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemSearchProductHistoryBinding

class HistorySearchVH(
	binding: ItemSearchProductHistoryBinding,
	searchClickListener: OnActionItemListener,
	deleteListener: OnActionItemListener
) : BaseViewHolder<SearchProduct, ItemSearchProductHistoryBinding>(binding) {

	/**
	 * Runs on every bind, so both listeners are set again each time; a null productsName shows as
	 * empty text.
	 */
	override val bindView: ItemSearchProductHistoryBinding.(SearchProduct) -> Unit = {
		tvProductName.text = it.productsName ?: ""

		tvProductName.setOnClickListener {
			triggerAction(searchClickListener)
		}

		imgClose.setOnClickListener {
			triggerAction(deleteListener)
		}
	}
}
