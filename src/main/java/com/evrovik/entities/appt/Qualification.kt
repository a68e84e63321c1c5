/*
 * Qualification entry from the API, Parcelable, with a mapping to the social SocialQualification
 * model.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.evrovik.entities.manasocial.SocialQualification
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Qualification(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("issuer")
    val issuedBy: String? = null,
    @SerializedName("issued_time")
    val issuedTime: String? = null
) : Parcelable

/**
 * Field-for-field copy; issuedTime passes on as an unparsed string, nulls kept.
 */
fun Qualification.toSocialQualification() =
    SocialQualification(name = name, issuedBy = issuedBy, issuedDate = issuedTime)
