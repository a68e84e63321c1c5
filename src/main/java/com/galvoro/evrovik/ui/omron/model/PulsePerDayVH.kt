/*
 * Renders one reading as a pulse row: the measurement time as abbreviated month, day and 24-hour
 * time, and the pulse value passed through toWrapString.
 */
package com.galvoro.evrovik.ui.omron.model

import com.evrovik.entities.omron.ReadingRecord
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.toWrapString
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.databinding.ItemPulsePerDayBinding

class PulsePerDayVH(view: ItemPulsePerDayBinding) :
    BaseViewHolder<ReadingRecord, ItemPulsePerDayBinding>(view) { override val bindView: (ItemPulsePerDayBinding, ReadingRecord) -> Unit = { binding, item ->
            binding.tvDate.setText(DateTimeUtils.formatAs("MMM dd, HH:mm", item.measureDate))
            binding.tvValue.setText(item.pulse.toWrapString())
        }
}
