/*
 * Vital measurement kinds keyed by lowercase strings.
 */
package com.evrovik.entities.vital

enum class VitalType(val value: String) {
    WEIGHT("weight"),
    HEIGHT("height"),
    BMI("bmi"),
    WAIST("waist"),
    MEAL("meal");

    companion object {
        val valueMap by lazy { values().associateBy { it.value } }
        /**
         * Null or unknown strings yield null rather than throwing.
         */
        fun fromValue(type: String?) = type?.let { valueMap[it] }
    }
}
