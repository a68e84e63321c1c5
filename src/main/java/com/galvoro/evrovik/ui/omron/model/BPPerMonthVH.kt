/*
 * Renders one month's blood-pressure range as a clickable row built on the pulse-per-month layout.
 * bindView turns the row's year and month into a date showing only month and year, then fills a
 * four-value format with minimum and maximum systolic, followed by minimum and maximum diastolic.
 */
package com.galvoro.evrovik.ui.omron.model

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.toWrapString
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemPulsePerMonthBinding
import java.util.Calendar

class BPPerMonthVH(
    view: ItemPulsePerMonthBinding,
    onClickListener: OnActionItemListener
) :
    BaseViewHolder<MonthBPRow, ItemPulsePerMonthBinding>(view) {

    /**
     * The day is pinned to 1 so the date is valid in any month; time-of-day fields keep the
     * current clock values, which the month-year pattern never shows.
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
                R.string.format_blood_pressure_per_month,
                data.minSystolic.toWrapString(),
                data.maxSystolic.toWrapString(),
                data.minDiastolic.toWrapString(),
                data.maxDiastolic.toWrapString()
            )
        )
    }

    init {
        // Set once in init rather than in bindView, so a recycled holder keeps a single listener.
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }
}
