/*
 * Flat doctor fields with no nullable values, filled in by toIamUIDoctor.
 */
package com.galvoro.evrovik.ui.doctor

data class IamUIDoctor(
    val clinicCount: Int,
    val defaultClinicName: String,
    val avatarUrl: String,
    val doctorName: String,
    val doctorTitle: String,
)
