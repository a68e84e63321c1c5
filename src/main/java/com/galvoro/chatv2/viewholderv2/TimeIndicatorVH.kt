/*
 * Shows a time separator row in the chat list. It has no click handling.
 */
package com.galvoro.chatv2.viewholderv2

import com.galvoro.chat.databinding.LayoutItemTimeIndicatorBinding
import com.galvoro.chatv2.model.TimeIndicator
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class TimeIndicatorVH(
    binding: LayoutItemTimeIndicatorBinding,
) : BaseViewHolder<TimeIndicator, LayoutItemTimeIndicatorBinding>(binding) {

    /**
     * Copies the prepared timeText into tvTime as it is, with no formatting here.
     */
    override val bindView: LayoutItemTimeIndicatorBinding.(TimeIndicator) -> Unit = { data ->
        tvTime.text = data.timeText
    }
}
