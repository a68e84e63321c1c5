/*
 * Returns null for every valid index, so all month groups share one content type; an out-of-range
 * index still throws.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import com.evrovik.entities.manapay.WalletTransInfoData

import java.util.Calendar

class TransListItemContentType(private val items: List<Pair<Calendar, List<WalletTransInfoData>>>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
