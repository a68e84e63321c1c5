/*
 * Binds a UIPatient to a recent-transfer row, showing its avatar, full name and info text, and
 * passes taps on the whole row to the supplied action listener.
 */
package com.galvoro.evrovik.ui.ewallet.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemTransferRecentBinding
import com.galvoro.evrovik.ui.ewallet.model.UIPatient
import com.galvoro.evrovik.ui.ewallet.model.getInfoText

class TransferRecentVH(
        val view: ItemTransferRecentBinding,
        val onClick: OnActionItemListener
) : BaseViewHolder<UIPatient, ItemTransferRecentBinding>(view) {

    init {
        // The click listener is attached once, when the holder is created, rather than on each
        // bind.
        itemView.setOnClickListener {
            triggerAction(onClick)
        }
    }

    override val bindView: ItemTransferRecentBinding.(UIPatient) -> Unit = {
        ivAvatar.setImageURI(it.avatarUrl)
        tvName.text = it.fullName
        tvInfo.text = it.getInfoText(context())
    }
}
