package com.galvoro.evrovik.data.model.housecall

/**
 * The status whose label matches [name] in any case ("no-show" or "No-show" gives NO_SHOW), or
 * null for an unknown or missing name.
 */
fun AppointmentStatus.Companion.getByName(name: String?): AppointmentStatus? =
    name?.let { AppointmentStatus.valueMap[it.lowercase()] }
