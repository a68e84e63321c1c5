/*
 * Shows one day as a selectable cell with a short and a full label, and passes taps on the cell to
 * triggerAction with the listener given at construction.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemDayInSelectDateTimeBinding

class DayVH(v: ItemDayInSelectDateTimeBinding, onClickListener: OnActionItemListener) :
    BaseViewHolder<SelectableDay, ItemDayInSelectDateTimeBinding>(v) {

    override val bindView: (ItemDayInSelectDateTimeBinding, SelectableDay) -> Unit =
        { binding, item ->
            binding.apply {
                tvDayShort.text = item.smallText
                tvDayFull.text = item.bigText
                // Availability and selection are separate flags, and nothing here ties one to the
                // other, so an unavailable day can still be drawn as selected.
                ivAvailable.visibleOrInvisible(item.available)
                rootView.isSelected = item.selected
            }
        }

    init {
        binding.rootView.onClickWithDelay {
            triggerAction(onClickListener)
        }
    }

}
