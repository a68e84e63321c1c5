/*
 * Renders a notice row with its message text and a close icon that appears only for disposable
 * items and reports taps.
 */
package com.galvoro.video.ui_status_handler.call_notice

import co.velvezo.extensions.visibleOrGone

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.video.databinding.ItemMsgNoticeBinding

class ItemMsgNoticeVH(
    binding: ItemMsgNoticeBinding,
    onDisposeClick: (ItemMsgNoticeUI) -> Unit = {},
) :
    BaseViewHolder<ItemMsgNoticeUI, ItemMsgNoticeBinding>(binding) {
    override val bindView: ItemMsgNoticeBinding.(ItemMsgNoticeUI) -> Unit = { item ->
        tvMsg.text = item.msg
        ivClose.visibleOrGone(item.disposable)
        ivClose.setOnClickListener {
            onDisposeClick(item)
        }
    }
}
