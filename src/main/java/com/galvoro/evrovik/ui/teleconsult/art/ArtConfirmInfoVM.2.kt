package com.galvoro.evrovik.ui.teleconsult.art

import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.validation.obj.IsoCountryEnum

/**
 * Only a country whose iso3 maps to Singapore supports NRIC; any other country gives false.
 */
fun ApptCountry.supportNRIC() =
    IsoCountryEnum.fromIso3(iso3) == IsoCountryEnum.SINGAPORE

/**
 * Fields not listed here keep the defaults of a new IamPatient.
 */
fun ApptPatient.toPatient() = IamPatient().copy(
    dateOfBirth = dateOfBirth,
    email = email,
    firstName = firstName,
    idNumber = idNumber,
    issueCountry = issueCountry,
    lastName = lastName,
    id = id,
    genderAtBirth = genderAtBirth
)
