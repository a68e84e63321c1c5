/*
 * Shows one time slot of a day with its timeText and amPM text, marks it when selected, and
 * reports taps through the given listener.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemTimeSlotInDayBinding

class TimeSlotVH(
    v: ItemTimeSlotInDayBinding,
    onClickListener: OnActionItemListener,
) : BaseViewHolder<SelectableSlotInDay, ItemTimeSlotInDayBinding>(v) {
    init {
        // The click is wired once when the holder is created, through onClickWithDelay, rather
        // than on every bind.
        binding.slotView.onClickWithDelay {
            triggerAction(onClickListener)
        }
    }

    /**
     * Selection sets both the mark's visibility and the root view's selected state.
     */
    override val bindView: ItemTimeSlotInDayBinding.(SelectableSlotInDay) -> Unit = {
        tvTimeText.setText(it.timeText)
        tvAmPm.setText(it.amPM)
        ivMark.visibleOrInvisible(it.selected)
        rootView.isSelected = it.selected
    }
}
