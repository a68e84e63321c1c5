/*
 * Wraps an ApptType with a selected flag that can be changed in place.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import com.evrovik.entities.appt.ApptType

data class SelectableVisitType(val item: ApptType, var selected: Boolean)
