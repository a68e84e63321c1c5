/*
 * Pairs an appointment id with its optional confirmed appointment details.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import com.evrovik.entities.appt.ConfirmedAppt

data class EventApptChange(
    val apptId: Int,
    val info: ConfirmedAppt?
)
