/*
 * Holds the string names of preference keys and preference files, so every reader and writer uses
 * the same spelling for the same stored value.
 */
package com.galvoro.evrovik.data.local

object UserPrefConst {
    const val OLD_PREF_NAME = "EvroVikPref"
    const val PREF_NAME = "ManaDrPrefV2"

    const val IS_LOGIN = "is_login"
    const val USER_ID = "user_id"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val AVATAR_URL = "avatar_url"
    const val ACCESS_TOKEN = "access_token"
    const val REFRESH_TOKEN = "refresh_token"
    const val PATIENT_PROFILE = "patient_profile"
    const val PATIENT_ID = "patient_id"
    const val PATIENT = "patient"
    const val SOCIAL_PROFILE = "SOCIAL_PROFILE"
    const val USER_EMAIL = "user_email"
    const val SHOW_COVID_ALERT = "show_covid_alert"
    const val LAST_LOCATION = "last_location"
    /**
     * EvroVikSharedPrefs uses this key to store a Long time in the default preferences.
     */
    const val EXPIRED_CHECK_PHONE_NUMBER = "EXPIRED_CHECK_PHONE_NUMBER"
}
