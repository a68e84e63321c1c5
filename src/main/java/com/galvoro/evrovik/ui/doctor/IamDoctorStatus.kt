/*
 * Holds a raw IamDoctor, its IamUIDoctor display form and a nullable consult flag.
 */
package com.galvoro.evrovik.ui.doctor

import com.evrovik.entities.iam.doctor.IamDoctor

data class IamDoctorStatus(
    val rawData: IamDoctor,
    val doctor: IamUIDoctor,
    val enableConsult: Boolean?,
)
