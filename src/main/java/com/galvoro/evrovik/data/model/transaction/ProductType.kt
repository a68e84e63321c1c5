/*
 * Resolves product kinds from strings ignoring case, although stored values mix cases, such as
 * "Lab Report" and "emc".
 */
package com.galvoro.evrovik.data.model.transaction

enum class ProductType(val value: String) {
    LAB_RESULT("Lab Report"),
    CONSULT("consult"),
    SUMMARY("summary"),
    APPOINTMENT("Appointment"),
    EMC("emc"),
    PRESCRIPTION_MEDICINE("prescription_medicine");

    companion object {
        val dataMap: Map<String, ProductType> by lazy { entries.associateBy { it.value.lowercase() } }

        /**
         * Null or unmatched input returns null.
         */
        fun findType(value: String?): ProductType? = dataMap[value?.lowercase()]
    }
}
