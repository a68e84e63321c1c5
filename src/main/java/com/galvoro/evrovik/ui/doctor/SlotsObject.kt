/*
 * Bundles one clinic and appointment type with the time slots shown together in one row.
 */
package com.galvoro.evrovik.ui.doctor

import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType

data class SlotsObject(
	val clinic: ApptClinic,
	val apptType: ApptType,
	val timeSlots: List<ApptTimeSlot>
)
