/*
 * Maps an IamDoctor to an IamUIDoctor and swaps every missing value for a default. A null clinics
 * list gives clinicCount 0 and an empty defaultClinicName, and the clinic name always comes from
 * the first clinic.
 */
@file:JvmName("IamUIDoctorKt")

package com.galvoro.evrovik.ui.doctor

import com.evrovik.entities.iam.doctor.IamDoctor

fun IamDoctor.toIamUIDoctor(): IamUIDoctor {
    return IamUIDoctor(
        clinicCount = this.clinics?.size ?: 0,
        defaultClinicName = this.clinics?.getOrNull(0)?.name ?: "",
        avatarUrl = this.getAvatarUrl() ?: "",
        doctorName = this.name ?: "",
        doctorTitle = this.getTitle() ?: "",
    )
}
