/*
 * Maps child content keys to their string names. getByValue resolves a key by exact,
 * case-sensitive match, and returns null for null or unknown keys.
 */
package com.evrovik.entities.teleconsult.pubsub

enum class ContentChildKey(val key: String) {
    REASON("new_request_reason"),
    INITIATE_FROM("new_request_initiated_from"),
    MEDICAL_CONDITION("new_request_medical_condition"),
    DRUG_ALLERGIES("new_request_drug_allergies"),

    NEW_REQUEST_TAG("new_request_tag"),
    REQUESTED_BY("new_request_requested_by"),

    LABEL_EXPIRED("label_expired");

    companion object {
        fun getByValue(key: String?): ContentChildKey? = valueMap[key]

        /**
         * This is read only through getByValue. It is lazy, so it is built on the first call.
         */
        private val valueMap: Map<String, ContentChildKey> by lazy {
            values().map { it.key to it }.toMap()
        }
    }
}
