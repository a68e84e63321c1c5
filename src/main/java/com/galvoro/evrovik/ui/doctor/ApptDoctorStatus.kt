/*
 * Pairs a doctor profile with a nullable consult flag and a trust flag.
 */
package com.galvoro.evrovik.ui.doctor

import com.evrovik.entities.appt.DoctorProfile

data class ApptDoctorStatus(
    val doctor: DoctorProfile,
    val enableConsult: Boolean?,
    val isTrusted: Boolean
)
