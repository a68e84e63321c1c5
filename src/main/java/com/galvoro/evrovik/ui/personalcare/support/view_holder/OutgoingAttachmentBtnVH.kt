/*
 * Shows one outgoing attachment row whose content is filled by createViewExtraOrderMedicine, and
 * sends clicks on the whole root view to the given listener.
 */
package com.galvoro.evrovik.ui.personalcare.support.view_holder

import com.galvoro.chatv2.model.OutgoingAttachment
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemOutgoingAttachmentBtnVhBinding

class OutgoingAttachmentBtnVH(binding: ItemOutgoingAttachmentBtnVhBinding, val onClickContent: OnActionItemListener) :
    BaseViewHolder<OutgoingAttachment, ItemOutgoingAttachmentBtnVhBinding>(binding) {
    override val bindView: ItemOutgoingAttachmentBtnVhBinding.(OutgoingAttachment) -> Unit = { data ->
        createViewExtraOrderMedicine(data)
    }

    init {
        // This is registered once at construction, not in bindView, so rebinding a recycled holder
        // adds no further listeners.
        binding.rootView.onClickWithDelay {
            triggerAction(onClickContent)
        }
    }
}
