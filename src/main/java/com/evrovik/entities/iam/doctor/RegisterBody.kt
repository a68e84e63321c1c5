/*
 * Body of a doctor registration request: first and last name, email, and the phone split into
 * country code and number; an unset field stays null.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

data class RegisterBody(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone_country_code") val phoneCountryCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
)
