/*
 * Intraday metric kinds keyed by lowercase strings.
 */
package com.evrovik.entities.vital

enum class IntraDayType(val value: String) {
    CALORIES("calories"),
    DISTANCE("distance"),
    ELEVATION("elevation"),
    FLOORS("floors"),
    STEPS("steps");

    companion object {
        /**
         * Key-to-constant map, built lazily once.
         */
        val valueMap by lazy { values().associateBy(IntraDayType::value) }
    }
}
