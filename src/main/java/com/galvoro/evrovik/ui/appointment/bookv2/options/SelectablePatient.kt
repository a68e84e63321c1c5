/*
 * Wraps an ApptPatient with a fixed selected flag; equality compares both fields.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import com.evrovik.entities.appt.ApptPatient

data class SelectablePatient(val patient: ApptPatient, val selected: Boolean)
