/*
 * Maps the API's consult flow strings to constants.
 */
package com.evrovik.entities.consult.service

enum class ConsultFlow(val value: String) {
    GENERAL_CONSULT("general_consult"),
    TELE_ART("tele_art"),
    WEIGHT_MANAGEMENT("weight_management");

    companion object {
        /**
         * Built on the first fromValue call; the match is exact and case-sensitive, so "Tele_Art"
         * gives null.
         */
        private val valueMap by lazy { entries.associateBy { it.value } }

        /**
         * Null or an unknown flow gives null.
         */
        fun fromValue(value: String?): ConsultFlow? = valueMap[value]
    }
}
