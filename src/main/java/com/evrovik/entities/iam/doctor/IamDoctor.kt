package com.evrovik.entities.iam.doctor

import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.iam.clinic.toApptClinic

/**
 * Phone joins country code and number with no separator, and a null part becomes the text "null".
 * A null clinic list stays null.
 */
fun IamDoctor.toDoctorProfile() = DoctorProfile().copy(
    avatarUrl = avatarUrl,
    clinics = clinics?.map { it.toApptClinic() },
    email = email,
    languages = languages,
    medicalSchools = colleges,
    name = name,
    officeHoursCode = officeHours,
    phone = "$phoneCountryCode$phoneNumber",
    professions = professions,
    qualifications = qualifications,
    specialties = specialties,
    title = title,
    id = id,
    website = website,
    currency = currency,
    apptCountry = country,
    verifyStatus = verificationStatus,
    mdcNo = dateOfBirth,
    gender = gender
)
