package com.evrovik.entities.iam.patient

import com.evrovik.entities.appt.ApptPatient

const val MARKET_GLOBAL = "global"

/**
 * A null patient, or a null or blank idMarket, falls back to "global"; the result is lowercased,
 * so "SG" gives "sg".
 */
fun IamPatient?.getMarketID() = (this?.idMarket ?: "").ifBlank { MARKET_GLOBAL }.lowercase()

/**
 * Unlike getMarketID, this returns the raw value, which may be null, blank or mixed case.
 */
fun IamPatient?.getMarketIDForMembership() = this?.idMarket
/**
 * Starts from ApptPatient() defaults; fields not listed keep them.
 */
fun IamPatient.toApptPatient(): ApptPatient = ApptPatient().copy(
    id = id,
    firstName = firstName,
    lastName = lastName,
    fullName = fullName_,
    avatarUrl = avatarUrl,
    idMedicare = idMedicare,
    idNumber = idNumber,
    residentCountry = residentCountry,
    genderAtBirth = genderAtBirth,
    dateOfBirth = dateOfBirth,
    email = email,
    workerID = idWorker,
    relationship = relationship,
    zipCode = addressZip,
    drugAllergy = drugAllergy,
    medicalCondition = medicalCondition,
    address1 = address,
    importedRecord = importedRecord,
    issueCountry = issueCountry,
    editable = editable
)
