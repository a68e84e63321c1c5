/*
 * Gson-mapped referral program record; each field is read from the JSON key named in its
 * annotation and is nullable.
 */
package com.evrovik.entities.promotion

import com.google.gson.annotations.SerializedName

data class ReferralProgram(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("program_link")
    val programLink: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("additional_attribute")
    val additionalAttribute: String?
)
