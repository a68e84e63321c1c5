/*
 * Request body for creating a patient account, written by Gson under the snake_case keys in its
 * annotations; it carries the registration id and key, an optional single sign-on link and extra
 * metadata pairs.
 */
package com.evrovik.entities.iam.patient

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.oauth.LinkedOauthAccBody

data class CreateAccountPatient(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("registration_id")
    val registrationId: String?,
    @SerializedName("registration_key")
    val registrationKey: String?,
    @SerializedName("link_sso")
    val linkSSO: LinkedOauthAccBody?,
    @SerializedName("referral_code")
    val referralCode: String?,
    @SerializedName("metadata")
    val metadata: List<AdditionalMetaData>?
) {
    /**
     * Builds an instance with every field null, for callers that have no values yet.
     */
    constructor() :
            this(null, null, null, null, null, null, null, null, null, null)
}
