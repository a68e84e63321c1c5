/*
 * Renders one month's pulse range as a clickable row, built like BPPerMonthVH: the year and month
 * become a date on day 1, shown as month and year, and the text gives the minimum and then the
 * maximum pulse.
 */
package com.galvoro.evrovik.ui.omron.model

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.toWrapString
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemPulsePerMonthBinding
import java.util.Calendar

class PulsePerMonthVH(view: ItemPulsePerMonthBinding, onClick: OnActionItemListener) :
    BaseViewHolder<MonthBPRow, ItemPulsePerMonthBinding>(view) {

    /**
     * Reuses the two-argument blood-pressure format, so minPulse and maxPulse take the places that
     * systolic and diastolic fill in the per-day row.
     */
    override val bindView: (ItemPulsePerMonthBinding, MonthBPRow) -> Unit = { binding, item ->
        val month = item.month
        val data = item.data
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = month.year
        calendar[Calendar.MONTH] = month.monthOfYear
        calendar[Calendar.DATE] = 1
        binding.tvDate.setText(
            DateTimeUtils.formatAs(
                "MMM yyyy",
                calendar.time
            )
        )
        binding.tvValue.setText(
            context().getString(
                R.string.format_blood_pressure,
                data.minPulse.toWrapString(),
                data.maxPulse.toWrapString()
            )
        )
    }

    init {
        // Clicks go through onClickWithDelay instead of a plain setOnClickListener, attached once
        // when the holder is built.
        itemView.onClickWithDelay{
            triggerAction(onClick)
        }
    }

}
