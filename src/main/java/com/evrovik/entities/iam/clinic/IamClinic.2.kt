package com.evrovik.entities.iam.clinic

import com.evrovik.entities.appt.ApptClinic

// Positional arguments up to `name`; the third one is explicitly cleared.
fun IamClinic.toApptClinic() = ApptClinic().copy(
    address,
    timeZone,
    null,
    id,
    location?.latitude,
    location?.longitude,
    name,
    phone = "$phoneCountryCode$phoneNumber",
    avatarUrl = avatar?.originalPath,
    type = clinicType?.name,
    digiMcName = digiMcName,
    hasPhpc = isPhpc,
    hasMedisave = isOfferMedisave,
    hasChas = isOfferChas
)
