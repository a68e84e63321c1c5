/*
 * Binds one lab record row: date parts, value, source lab and a colour that depends on whether the
 * value is abnormal. The month-year header is shown only when it differs from the previous
 * record's, so records from the same month appear under one header.
 */
package com.galvoro.evrovik.ui.labresults

import android.graphics.Color
import android.view.View
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemDataRecordBinding

class DataRecordVH(binding: ItemDataRecordBinding, onClick: OnActionItemListener) :
    BaseViewHolder<UIDataRecord, ItemDataRecordBinding>(binding) {
    override val bindView:
                ItemDataRecordBinding.(Draw: UIDataRecord) -> Unit = {
        val current = it.current
        val previous = it.previous
        val monthYear = current.getMonthYear(appLocale)
        val previousMonthYear = previous?.getMonthYear(appLocale)
        tvMonthYear.text = monthYear
        if (previousMonthYear == monthYear) {
            // If there is no previous record, its month-year is null and cannot match, so the
            // header stays visible.
            tvMonthYear.visibility = View.GONE
        } else {
            tvMonthYear.visibility = View.VISIBLE
        }
        tvDate.text = current.getDate()
        tvDay.text = current.getDay(appLocale)
        tvTime.text = current.getTime(appLocale)
        tvValue.text = current.value
        tvResultFrom.text =
            rootView.context.getString(R.string.result_from_lab_name)
                .format(current.labName)
        if (current.isAbnormal == true) {
            // Only an explicit true counts as abnormal; a null flag shows the green style.
            llContainer.setBackgroundResource(R.drawable.bg_data_record_red)
            tvValue.setTextColor(Color.parseColor("#e46f7e"))
        } else {
            llContainer.setBackgroundResource(R.drawable.bg_data_record_green)
            tvValue.setTextColor(Color.parseColor("#17ba11"))
        }
    }

    init {
        // The click listener is set once per holder rather than on each bind.
        binding.rootView.setOnClickListener {
            triggerAction(onClick)
        }
    }
}
