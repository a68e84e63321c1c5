package com.galvoro.evrovik.ui.login.v2

import android.net.Uri

const val QUERY_CODE = "code"
const val QUERY_REFERRAL_TYPE = "referral_type"
const val QUERY_REFERRAL_CODE = "referral_code"

/**
 * Where a sign-up comes from: a referral program link (referral_type=program) or a plain referral
 * code, which is the default.
 */
enum class REGISTER_FROM(val type: String) {
    PROGRAM("program"),
    REFERRAL_CODE("referral_code");

    companion object {
        fun fromPossibleUris(uris: List<Uri?>): REGISTER_FROM =
            entries.firstOrNull { from ->
                uris.any { it?.getQueryParameter(QUERY_REFERRAL_TYPE).equals(from.type, ignoreCase = true) }
            } ?: REFERRAL_CODE
    }
}
