/*
 * Binds a DoctorSlot into a list row showing the doctor's name, title and avatar, plus the
 * formatted start time when a slot exists. A tap on the row goes to the listener given at
 * construction, through triggerAction.
 */
package com.galvoro.evrovik.ui.clinic

import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.databinding.ItemClinicDoctorSimpleBinding

class DoctorSlotVH(v: ItemClinicDoctorSimpleBinding, onClickListener: OnActionItemListener)
    : BaseViewHolder<DoctorSlot, ItemClinicDoctorSimpleBinding>(v) {

    init {
        itemView.setOnClickListener { triggerAction(onClickListener) }
    }

    override val bindView: (ItemClinicDoctorSimpleBinding.(DoctorSlot) -> Unit) = {
        val doctor = it.doctor
        tvName.text = doctor.name
        tvTitle.text = doctor.title
        val timeSlot = it.timeSlot
        if (timeSlot == null) {
            // A null slot hides the time line completely instead of showing empty text.
            tvAvailableTime.gone()
        } else {
            tvAvailableTime.visible()
            // The pattern puts the 24-hour time first, then the abbreviated month, the day and the
            // year.
            val timeStr = timeSlot.getStartTimeCalendar().formatAs("HH:mm - MMM dd yyyy")
            tvAvailableTime.text = getString(R.string.doctor_available_time_content, timeStr)
        }
        imageLoader?.loadImg(ivAvatar, doctor.avatarUrl)
    }
}
