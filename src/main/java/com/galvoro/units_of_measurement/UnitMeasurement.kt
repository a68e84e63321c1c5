/*
 * Imperial and metric unit choices keyed by lowercase string. find matches case-insensitively, so
 * "Imperial" gives IMPERIAL, while null or unrecognised text falls back to METRIC.
 */
package com.galvoro.units_of_measurement

enum class UnitMeasurement(private val value: String) {
    IMPERIAL("imperial"),
    METRIC("metric");

    val unitValue: String
        get() = value

    companion object {
        // Lower-cased value to entry, built on first lookup
        private val valueMapDelegate = lazy {
            entries.associateBy { it.unitValue.lowercase() }
        }

        fun find(value: String?): UnitMeasurement {
            return valueMapDelegate.value[value?.lowercase()] ?: METRIC
        }
    }
}
