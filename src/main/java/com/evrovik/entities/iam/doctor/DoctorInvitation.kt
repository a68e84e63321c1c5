/*
 * Gson-mapped payload for a single invitation: a name, a method string, and contact details, with
 * the phone kept as a separate country code and number, all optional and null by default.
 */
package com.evrovik.entities.iam.doctor

import com.google.gson.annotations.SerializedName

data class DoctorInvitation(@SerializedName("name") val name: String? = null,
                            @SerializedName("method") val method: String? = null,
                            @SerializedName("email") val email: String? = null,
                            @SerializedName("phone_country_code") val phoneCountryCode: String? = null,
                            @SerializedName("phone_number") val phoneNumber: String? = null)
