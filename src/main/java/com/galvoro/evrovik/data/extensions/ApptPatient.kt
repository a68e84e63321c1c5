/*
 * Feeds fixed profile-field lists to onlyCare for two steps and copies an appointment patient's
 * id, names and address into a SimplePatient.
 */
package com.galvoro.evrovik.data.extensions

import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.core.util.extensions.onlyCare
import com.galvoro.evrovik.data.model.patient.SimplePatient

fun Set<ProfileFields>.filterFirstStep(): Set<ProfileFields> = onlyCare(
    ProfileFields.ID_NUMBER,
    ProfileFields.DATE_OF_BIRTH,
    ProfileFields.GENDER_AT_BIRTH,
    ProfileFields.FULL_NAME,
    ProfileFields.ADDRESS,
)

/**
 * The second step passes only full name and birth gender, both also among the first step's five
 * fields.
 */
fun Set<ProfileFields>.filterSecondStep(): Set<ProfileFields> = onlyCare(
    ProfileFields.FULL_NAME, ProfileFields.GENDER_AT_BIRTH
)

fun ApptPatient.toSimplePatient(): SimplePatient = SimplePatient(
    patientId = id,
    firstName = firstName,
    lastName = lastName,
    address = address,
)
