/*
 * A doctor with an optional slot, where null hides the availability text.
 */
package com.galvoro.evrovik.ui.clinic

import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.DoctorProfile

data class DoctorSlot(
    val doctor: DoctorProfile,
    val timeSlot: ApptTimeSlot?,
)
