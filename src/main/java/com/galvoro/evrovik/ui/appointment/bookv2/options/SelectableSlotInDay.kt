/*
 * Holds a slot's time text and amPM text with a fixed selected flag.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

data class SelectableSlotInDay(val timeText: String, val amPM: String, val selected: Boolean)
