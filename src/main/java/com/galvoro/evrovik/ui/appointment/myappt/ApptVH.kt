/*
 * Binds one ApptInfo to an appointment row view. Plain texts go straight to their labels. The
 * status label gets its text color and a background tint from the resource ids, and month and day
 * share the day color. A tap anywhere on the row calls triggerAction with onClickListener.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import android.content.res.ColorStateList
import androidx.core.view.ViewCompat
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemClinicVisitApptItemBinding

class ApptVH(
    binding: ItemClinicVisitApptItemBinding,
    onClickListener: OnActionItemListener
) : BaseViewHolder<ApptInfo, ItemClinicVisitApptItemBinding>(
    binding
) {
    override val bindView: ItemClinicVisitApptItemBinding.(ApptInfo) -> Unit = { item ->
        tvMonth.text = item.monthText
        tvDay.text = item.dayText
        tvTime.text = item.timeText
        tvDoctorName.text = item.doctorName
        tvClinicName.text = item.clincName
        tvStatus.apply {
            text = item.statusText
            setTextColor(context.getColor(item.statusTextColor))
            // Tinting recolors the status label's existing background rather than replacing it.
            ViewCompat.setBackgroundTintList(
                this, ColorStateList.valueOf(
                    context.getColor(item.statusBgColor)
                )
            )
        }
        listOf(tvMonth, tvDay).forEach {
            it.setTextColor(
                context().getColor(item.dayTextColor)
            )
        }
    }

    init {
        itemView.setOnClickListener {
            triggerAction(onClickListener)
        }
    }
}
