package com.evrovik.entities.iam.patient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields of a patient's profile that a flow can require before it goes on (a missing date of
 * birth or gender at birth before a face scan, a missing email or phone before booking ...).
 */
@Parcelize
enum class ProfileFields : Parcelable {
    FULL_NAME,
    AVATAR,
    DATE_OF_BIRTH,
    GENDER_AT_BIRTH,
    ID_NUMBER,
    EMAIL,
    PHONE_NUMBER,
    ADDRESS
}
