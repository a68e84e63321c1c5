/*
 * Click handler bound to one transaction that forwards that item's id to onClickItem.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import com.evrovik.entities.manapay.WalletTransInfoData

class TransListItemClick(private val onClickItem: (String) -> Unit, private val item: WalletTransInfoData) :
    () -> Unit {
    override fun invoke() {
        onClickItem(item.id)
    }
}
