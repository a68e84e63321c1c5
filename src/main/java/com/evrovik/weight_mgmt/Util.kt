/*
 * Holds helpers for the weight screens: drawable-to-bitmap conversion, a relative day label, and
 * conversion of vitals between metric and imperial units. transformByUnitMeasurement converts goal
 * props and items from their stored unit to a display unit and relabels each item's unit.
 * updateDataByUnitMeasurement converts a patient's height, waist and weight and reports whether
 * any conversion happened.
 */
package com.evrovik.weight_mgmt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.format.DateUtils

import androidx.core.graphics.drawable.toBitmapOrNull

import com.evrovik.entities.vital.ItemVitalGoalData
import com.evrovik.entities.vital.PropsVitalGoal
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.isYesterday
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.cmToInches
import com.galvoro.units_of_measurement.heightUnit
import com.galvoro.units_of_measurement.inToCm
import com.galvoro.units_of_measurement.toKg
import com.galvoro.units_of_measurement.toLbs
import com.galvoro.units_of_measurement.waistUnit
import com.galvoro.units_of_measurement.weightUnit

import java.util.Calendar

/**
 * Renders the drawable at its intrinsic size in ARGB_8888; a null receiver yields null, and the
 * library call can also return null.
 */
fun Drawable?.convertToBitmap(): Bitmap? {
    if (this == null) return null
    return this.toBitmapOrNull(
        width = intrinsicWidth,
        height = intrinsicHeight,
        config = Bitmap.Config.ARGB_8888
    )
}

/**
 * Today is checked first, then yesterday; any other day is shown as abbreviated month, two-digit
 * day and year.
 */
fun Calendar.getTextTime(context: Context): String {
    return if (DateUtils.isToday(this.timeInMillis)) {
        // Today
        context.getString(R.string.today)
    } else if (isYesterday()) {
        // Yesterday
        context.getString(R.string.text_yesterday)
    } else {
        // Other day
        this.formatAs("MMM dd, yyyy")
    }
}

/**
 * unit is the unit the stored values are in and unitShow is the one to display; when they are
 * equal, values are kept and only unit labels are refreshed.
 */
fun ItemVitalGoalData.transformByUnitMeasurement(
    unit: UnitMeasurement,
    unitShow: UnitMeasurement
): ItemVitalGoalData {
    val newProps = if (unitShow != unit) {
        props?.let {
            // Any unit other than METRIC counts as imperial; for example METRIC to IMPERIAL turns
            // kg into lbs and cm into inches.
            val weight = if (unit == UnitMeasurement.METRIC) it.weight.toLbs() else it.weight.toKg()
            val waist = if (unit == UnitMeasurement.METRIC) it.waist.cmToInches() else it.waist.inToCm()
            val height = if (unit == UnitMeasurement.METRIC) it.height.cmToInches() else it.height.inToCm()
            PropsVitalGoal(weight, height, waist)
        }
    } else {
        props
    }
    val newItems = items?.map { itemProps ->
        var newValue: Double? = null
        if (unitShow != unit) {
            // Only weight, height and waist items are converted; any other type gets a null value
            // when units differ but keeps its value when they match.
            val type = VitalType.fromValue(itemProps.type)
            newValue = when (type) {
                VitalType.WEIGHT -> {
                    if (unit == UnitMeasurement.METRIC) {
                        itemProps.value.toLbs()
                    } else {
                        itemProps.value.toKg()
                    }
                }

                VitalType.HEIGHT, VitalType.WAIST -> {
                    if (unit == UnitMeasurement.METRIC) {
                        itemProps.value.cmToInches()
                    } else {
                        itemProps.value.inToCm()
                    }
                }

                else -> {
                    null
                }
            }
        } else {
            newValue = itemProps.value
        }
        // The label always comes from unitShow, even without conversion, and types other than the
        // three get a null unit.
        val newUnit = when (VitalType.fromValue(itemProps.type)) {
            VitalType.WEIGHT -> {
                unitShow.weightUnit()
            }

            VitalType.HEIGHT -> {
                unitShow.heightUnit()
            }

            VitalType.WAIST -> {
                unitShow.waistUnit()
            }

            else -> {
                null
            }
        }
        itemProps.copy(unit = newUnit, value = newValue)
    }
    return copy(items = newItems, props = newProps)
}

/**
 * A null receiver returns null; otherwise the result pairs the patient with true only when the
 * stored unit string differs from the requested unit and the values were converted.
 */
fun VitalPatientData?.updateDataByUnitMeasurement(unit: UnitMeasurement): Pair<VitalPatientData, Boolean>? {
    if (this == null) return null
    val isChangedUnit: Boolean
    val newPatient = if (UnitMeasurement.find(this.unitMeasurement) != unit) {
        isChangedUnit = true
        // Converting to metric assumes the stored values are imperial, so lbs become kg and inches
        // become cm, and the unit string is rewritten to match.
        if (unit == UnitMeasurement.METRIC) {
            copy(
                height = this.height.inToCm(),
                waist = this.waist.inToCm(),
                weight = this.weight.toKg(),
                unitMeasurement = "metric",
            )
        } else {
            copy(
                height = this.height.cmToInches(),
                waist = this.waist.cmToInches(),
                weight = this.weight.toLbs(),
                unitMeasurement = "imperial",
            )
        }
    } else {
        isChangedUnit = false
        this
    }
    return Pair(newPatient, isChangedUnit)
}
