/*
 * Reads referral data from deep-link query parameters; a null Uri yields null or false.
 */
package com.galvoro.evrovik.utils

import android.net.Uri

fun Uri?.getReferralCode(): String? =
    this?.getQueryParameter("referral_code") ?: this?.getQueryParameter("code")

fun Uri?.isReferralDeepLink(): Boolean =
    this?.queryParameterNames?.firstOrNull {
        // Matches by substring, so a name such as "my_referral_code" also counts.
        it.contains("referral_code") || it.contains("referral_type")
    } != null
