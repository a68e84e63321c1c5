/*
 * Binds a month heading row in the payment history list by putting the given string, unchanged,
 * into the month text view.
 */
package com.galvoro.evrovik.ui.manapay.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemManapayHistoryDateBinding

class HistoryMonthVH(val view: ItemManapayHistoryDateBinding) :
    BaseViewHolder<String, ItemManapayHistoryDateBinding>(view) {

    override val bindView: ItemManapayHistoryDateBinding.(item: String) -> Unit = {
        tvMonth.text = it
    }
}
