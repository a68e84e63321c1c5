/*
 * Key provider for the month-group list that passes each index together with its pair to key; an
 * out-of-range index throws.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import com.evrovik.entities.manapay.WalletTransInfoData

import java.util.Calendar

class TransListItemKey(private val key: (Int, Pair<Calendar, List<WalletTransInfoData>>) -> Any, private val items: List<Pair<Calendar, List<WalletTransInfoData>>>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
