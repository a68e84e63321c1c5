/*
 * Renders one blood-pressure reading as a list row, writing its measurement time and a
 * systolic/diastolic pair into the row's two text views.
 */
package com.galvoro.evrovik.ui.omron.model

import com.evrovik.entities.omron.ReadingRecord
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.toWrapString
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemBpPerDayBinding

class BPPerDayVH(view: ItemBpPerDayBinding) :
    BaseViewHolder<ReadingRecord, ItemBpPerDayBinding>(view) {

    /**
     * Runs on every bind: the date shows abbreviated month, day and 24-hour time, and both
     * pressure values pass through toWrapString before filling the format string.
     */
    override val bindView: (ItemBpPerDayBinding, ReadingRecord) -> Unit = { binding, item ->
        binding.tvDate.setText(DateTimeUtils.formatAs("MMM dd, HH:mm", item.measureDate))
        binding.tvValue.setText(
            getString(
                R.string.format_blood_pressure,
                item.getSystolic().toWrapString(),
                item.getDiastolic().toWrapString()
            )
        )
    }
}
