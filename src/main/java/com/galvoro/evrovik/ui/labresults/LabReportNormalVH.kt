/*
 * Binds one lab report row. The row shows the title and lab name as HTML, the sender, and the sent
 * or created date. It also shows an unread dot and the count of abnormal readings.
 */
package com.galvoro.evrovik.ui.labresults

import android.text.Html
import android.view.View
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.databinding.ItemLabResultBinding

class LabReportNormalVH(v: ItemLabResultBinding, onClickListener: (rowIndex: Int) -> Unit) :
    BaseViewHolder<LabResult, ItemLabResultBinding>(v) {
    init {
        itemView.setOnClickListener {
            // The position is read when the click happens. A click after the item is removed (-1)
            // is dropped.
            triggerAction(onClickListener)
        }
    }

    override val bindView: ItemLabResultBinding.(labResult: LabResult) -> Unit = {
        tvTitle.text = Html.fromHtml(context().getString(R.string.lab_result_title).format(it.title, it.testInfo?.labName))
        tvFrom.text = context().getString(R.string.receive_from).format(it.doctor.name)
        val sentDate = it.sentAt
        // a sent date in 1970 is treated as unset, so the creation date is shown instead
        val viewDate = if (sentDate != null && sentDate.year == 70) it.createdAt else it.sentAt
        tvDate.text = viewDate?.formatAs("d MMM yyyy h:mm a", appLocale)
        if (!it.patientViewed) {
            // An unviewed report gets a blue dot at the end of the date text.
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_blue, 0)
            // The content description holds "true" for unviewed reports and "false" for viewed
            // ones.
            tvDate.contentDescription = "true"

        } else {
            // The drawable is cleared because recycled holders may still show a dot from an
            // earlier unviewed item.
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvDate.contentDescription = "false"
        }
        it.abnormal?.let { ab ->
            if (ab.total == 0) {
                // A zero total hides the count badge, as a missing abnormal summary does below.
                tvAbnormalReadingNumber.visibility = View.GONE
            } else {
                tvAbnormalReadingNumber.visibility = View.VISIBLE
                // The total is shown as plain digits, such as 3 giving "3".
                tvAbnormalReadingNumber.text = ab.total.toString()
            }

        } ?: kotlin.run {
            tvAbnormalReadingNumber.visibility = View.GONE
        }


    }
}
