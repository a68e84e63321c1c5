/*
 * Holds a clinic's display texts, any of which may be null, with a fixed selected flag.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

data class SelectableClinic(val clinicName: String?, val clinicAddress: String?, val distanceText: String?, val selected: Boolean)
