/*
 * Pairs two display texts with an availability flag and a selected flag that can be changed in
 * place.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

data class SelectableDay(val smallText: String, val bigText: String, val available: Boolean, var selected: Boolean)
