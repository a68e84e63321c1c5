/*
 * Text and unit type for one selectable row in the unit-type list.
 */
package com.galvoro.units_of_measurement.dialog

import com.galvoro.units_of_measurement.UnitMeasurement

data class TypeUnitMeasurementData(
    val title: String,
    val subTitle: String,
    val selected: Boolean,
    val type: UnitMeasurement
)
