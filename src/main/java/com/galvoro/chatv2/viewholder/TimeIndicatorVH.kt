/*
 * Binds a time divider row by copying the item's timeText into tvTime each time the holder is
 * bound.
 */
package com.galvoro.chatv2.viewholder

import com.galvoro.chat.databinding.LayoutItemTimeIndicatorBinding
import com.galvoro.chatv2.model.TimeIndicator
import com.galvoro.core.ui.adapter.v4.BaseViewHolder

class TimeIndicatorVH(
    view: LayoutItemTimeIndicatorBinding
) : BaseViewHolder<TimeIndicator, LayoutItemTimeIndicatorBinding>(view) {
    override val bindView: ((LayoutItemTimeIndicatorBinding, TimeIndicator) -> Unit) =
        { binding, data ->
            binding.tvTime.text = data.timeText
        }
}
