package com.galvoro.evrovik.ui.appointment.bookv2.firststep

/**
 * The booking selections, in the order the first step asks for them.
 */
enum class BookField { DOCTOR, CLINIC, APPT_TYPE, TIME_SLOT }
