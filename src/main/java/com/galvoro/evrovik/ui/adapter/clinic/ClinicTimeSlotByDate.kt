/*
 * Groups appointment time slots that share one date and appointment type.
 */
package com.galvoro.evrovik.ui.adapter.clinic

import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType

data class ClinicTimeSlotByDate(
    val date: String,
    val type: ApptType,
    val timeSlots: List<ApptTimeSlot>,
)
