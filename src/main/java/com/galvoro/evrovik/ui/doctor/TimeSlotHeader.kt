/*
 * Holds preformatted texts for a time-slot section header.
 */
package com.galvoro.evrovik.ui.doctor

data class TimeSlotHeader(
	val dateTimeText: String,
	val apptType: String,
)
