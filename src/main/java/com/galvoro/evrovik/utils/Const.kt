/*
 * Holds app-wide constants: a header name, a MIME type, service and policy page URLs, request
 * codes, argument and preference keys, fallback error texts, phone prefixes and default numbers,
 * plus one default Location.
 */
package com.galvoro.evrovik.utils

import com.galvoro.evrovik.data.model.home.Location

object Const {

    const val ACCEPT_LANG_HEADER = "Accept-Language"

    const val AWS_FILE_SERVICE_URL = "https://test-files.example/"
    const val MANASHOP_URL = "https://shop.example/"

    const val APPLICATION_ID = "com.galvoro.evrovik"
    /**
     * The two request codes hold different values, so comparing a code against one never matches
     * the other.
     */
    const val REQUEST_ADD_PATIENT = 10000
    const val REQUEST_PATIENT_DETAIL = 10002

    const val PATIENT_ID = "patient_id"
    const val DOCTOR_ID = "doctor_id"

    const val APPOINTMENT_ID = "appointment_id"
    const val SELECTED_TIME_SLOT = "selected_time_slot"
    const val KEY_CONSULT = "KEY_CONSULT"
    /**
     * These are plain string constants, not resources, so they stay in English whatever the app's
     * locale.
     */
    const val SERVER_ERROR = "Fail to connect to server"
    const val GENERIC_ERROR = "General error, please try again later"
    const val DEFAULT_MESSAGE_COUNT = 5
    const val DEFAULT_MINUTE_COUNT = 1
    /**
     * Declared as a Float zero so it matches Float-typed prices without conversion.
     */
    const val DEFAULT_TAX_PRICE = 0f

    const val ART_GUIDELINES_URL = "https://policy-files.example/supervised_art_guidelines/index.html"
    const val CONSULT_FOR_2ND_OPINION = "https://policy-files.example/intro-consult-2nd-opinion.html"
    const val INTRO_CONSULT_PHARMACIST = "https://policy-files.example/intro-consult-pharmacist.html"
    const val PARTNER_ACCESS_TERM_N_CONDITIONS_URL =
        "https://assets.example/email-template/app/partner-access-term-and-conditions.html"
    const val URL_PRIVACY_POLICY = "https://html.app.example/privacy.html"
    const val URL_TERM_N_CON = "https://app.example/term-condition"
    const val URL_TERM_N_CON_HTML = "https://html.app.example/term-condition.html"

    const val AUS_PHONE_CODE = "+61"
    const val SINGAPORE_PHONE_CODE = "+65"
    const val CATEGORY_ALL = 0
    const val CLINIC_ADDRESS = "clinic_address"
    const val CLINIC_NAME = "clinic_name"
    const val CLINIC_TYPE = "clinic_type"
    const val DEFAULT_CURRENTCY = "SGD"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val MULTIPART_FORM_DATA = "multipart/form-data"
    const val SENT_TOKEN_TO_SERVER = "sentTokenToServer"

    /**
     * Unlike the const members, this is a plain val, because a Location object cannot be a
     * compile-time constant. One instance is created when Const is initialised and shared by every
     * reader, and since its fields are assigned after construction they are mutable, so changing
     * them changes them for all readers.
     */
    val DEFAULT_LOCATION = Location().apply {
        latitude = 1.3455651
        longitude = 103.6855073
    }
}
