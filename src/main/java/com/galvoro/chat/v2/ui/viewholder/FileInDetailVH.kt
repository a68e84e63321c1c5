/*
 * Shows a file entry's title and date note in a row and reports taps to the onClick callback,
 * which takes the row position.
 */
package com.galvoro.chat.v2.ui.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemEndedConsultFileBinding

class FileInDetailVH(itemView: ItemEndedConsultFileBinding, private val onClick: (position: Int) -> Unit) :
    BaseViewHolder<FileInDetail, ItemEndedConsultFileBinding>(itemView) {
    init {
        with(binding) {
            rootView.onClickWithDelay {
                triggerAction(onClick)
            }
        }
    }

    override val bindView: (ItemEndedConsultFileBinding, FileInDetail) -> Unit = { binding, item ->
        with(binding) {
            tvLabel.text = item.title
            // A null dateInText leaves the note empty.
            tvNote.text = item.dateInText
        }
    }

}
