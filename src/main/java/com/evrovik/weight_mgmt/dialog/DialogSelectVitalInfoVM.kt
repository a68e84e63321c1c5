/*
 * Builds the wheel-picker contents for a dialog that edits height, weight or waist. `updateData`
 * picks a builder by type code, and each builder turns a numeric value into picker lists of
 * strings plus a selected index. The unit comes from the caller or, if null, from
 * `WMDataProvider`. Builders publish pickers and the unit label through state flows, and the
 * dialog reports the user's current picks back through `updateFirstValue` and `updateSecondValue`.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Application
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.waistUnit
import com.galvoro.units_of_measurement.weightUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class DialogSelectVitalInfoVM @Inject constructor(
    application: Application,
    private val wmData: WMDataProvider,
) : BaseViewModel(application) {

    /**
     * Type codes that `updateData` accepts; any other value runs no builder but is still stored in
     * `typeSF`.
     */
    companion object {
        const val TYPE_HEIGHT = 0
        const val TYPE_WEIGHT = 1
        const val TYPE_WAIST = 2
    }

    private val _typeSF = MutableStateFlow(TYPE_HEIGHT)
    internal val typeSF: StateFlow<Int> = _typeSF.asStateFlow()

    /**
     * Each picker pairs its display strings with the index that should start selected.
     */
    private val _firstPickerSF = MutableStateFlow(emptyList<String>() to 0)
    internal val firstPickerSF: StateFlow<Pair<List<String>, Int>> = _firstPickerSF.asStateFlow()
    private val _secondPickerSF = MutableStateFlow(emptyList<String>() to 0)
    internal val secondPickerSF: StateFlow<Pair<List<String>, Int>> = _secondPickerSF.asStateFlow()
    /**
     * Only the weight and waist builders write this label; height leaves it unchanged.
     */
    private val _unitSF = MutableStateFlow("")
    internal val unitSF: StateFlow<String> = _unitSF.asStateFlow()

    /**
     * Holds the user's current picks as the picker strings, set only by the two update methods
     * below.
     */
    private val _firstValue = MutableStateFlow("")
    internal val firstValue: StateFlow<String> = _firstValue.asStateFlow()
    private val _secondValue = MutableStateFlow("")
    internal val secondValue: StateFlow<String> = _secondValue.asStateFlow()

    val isDrApp get() = wmData.isDrApp

    /**
     * Runs the builder inside a flow that is handed to `execute`, whose `Job` is returned to the
     * caller.
     */
    fun updateData(
        type: Int,
        selectedValue: Double,
        unitMeasurement: UnitMeasurement?,
    ): Job = flow {
        when (type) {
            TYPE_HEIGHT -> {
                createHeightData(
                    selectedValue = selectedValue, unitMeasurement = unitMeasurement,
                )
            }

            TYPE_WEIGHT -> {
                createWeightData(
                    selectedValue = selectedValue, unitMeasurement = unitMeasurement,
                )
            }

            TYPE_WAIST -> {
                createWaistData(
                    selectedValue = selectedValue, unitMeasurement = unitMeasurement,
                )
            }
        }
        // The type changes only after the builder has written the pickers for it.
        _typeSF.value = type
        emit(Unit)
    }.execute()

    private suspend fun createHeightData(
        selectedValue: Double,
        unitMeasurement: UnitMeasurement?,
    ) {
        // A null unit falls back to the stored measure unit.
        val measurementUnit = unitMeasurement ?: wmData.getMeasureUnit()
        if (measurementUnit == UnitMeasurement.METRIC) {
            // For example, index 140 gives 100 + 70 = 170.0, shown as "170.0 cm".
            val data = (0..299)
                .toList()
                .map { 100 + (it.toDouble() / 2) } // 100 cm to 249.5 cm in 0.5 cm steps
                .map { "$it cm" } // TODO: localize "cm"
            // Matches the `Double` text, so 170.0 finds "170.0 cm" at index 140; 250.0 is in range
            // but not listed, so it falls back to the default.
            val selectedIndex = data.indexOfFirst { it.contains(selectedValue.toString()) }
            val inboundIndex = if (100.0 <= selectedValue && selectedValue <= 250.0 && selectedIndex != -1) {
                selectedIndex
            } else {
                120 // default height(160cm)
            }
            _firstPickerSF.value = data to inboundIndex
        } else {
            val ftData = (3..8).toList().map { "$it ft " } // TODO: localize "ft "
            // whole feet; the remainder goes to the inch picker
            val ftInitialValue = (selectedValue/12).toInt()
            val ftDataSelectedIndex = ftData.indexOfFirst { it.contains(ftInitialValue.toString()) }.let { index ->
                if (index == -1) 2 else index
            }
            _firstPickerSF.value = ftData to ftDataSelectedIndex

            val inData = (0..11).toList().map { "$it in" } // TODO: localize "in"
            // 68 − 60 rounds to 8, giving "8 in". Without whole feet the raw `Double` is kept, so
            // "8.0" matches no entry and index 0 is used.
            val initialIn = if (ftInitialValue > 0) (selectedValue-ftInitialValue*12).roundToInt() else selectedValue
            // The first substring match wins, so 1 selects "1 in" rather than "10 in". A remainder
            // that rounds to 12 matches nothing and selects 0.
            val inDataSelectedIndex = inData.indexOfFirst { it.contains(initialIn.toString())  }.let { index ->
                if (index == -1) 0 else index
            }
            _secondPickerSF.value = inData to inDataSelectedIndex
        }
    }

    private suspend fun createWaistData(
        selectedValue: Double,
        unitMeasurement: UnitMeasurement?,
    ) {
        val measurementUnit = unitMeasurement ?: wmData.getMeasureUnit()
        // 75.5 splits into "75" and "5", which drive the whole and fractional pickers.
        val values = selectedValue.toString().split(".")
        val mainValue = values.firstOrNull()
        val decimalValue = values.getOrNull(1)
        val isValid = if (measurementUnit == UnitMeasurement.METRIC) {
            40 <= selectedValue && selectedValue <= 150
        } else {
            16 <= selectedValue && selectedValue < 60
        }

        if (measurementUnit == UnitMeasurement.METRIC) {
            // An entry's index equals the value minus 40, so 75 is at 35.
            val data = (40..150).toList().map { "$it" }
            var selectedIndex = data.indexOfFirst { it.contains(mainValue ?: "") }
            if (!isValid || selectedIndex == -1) {
                selectedIndex = 35 // default(75cm)
            }
            _firstPickerSF.value = data to selectedIndex
        } else {
            val data = (16..59).toList().map { "$it" }
            var selectedIndex = data.indexOfFirst { it.contains(mainValue ?: "") }
            if (!isValid || selectedIndex == -1) {
                selectedIndex = 14 // default(30in)
            }
            _firstPickerSF.value = data to selectedIndex
        }

        _unitSF.value = measurementUnit.waistUnit()

        // Produces ".0" and ".5". A fraction such as "25" from 75.25 matches neither and selects
        // 0, as does any out-of-range value.
        val dotData = (0..1).toList().map { (it.toDouble() / 2).toString().takeLast(2) }
        var selectedDotIndex = dotData.indexOfFirst {it.contains(decimalValue ?: "")  }
        _secondPickerSF.value = dotData to if (isValid && selectedDotIndex != -1) { selectedDotIndex} else 0
    }

    private suspend fun createWeightData(
        selectedValue: Double,
        unitMeasurement: UnitMeasurement?,
    ) {
        val measurementUnit = unitMeasurement ?: wmData.getMeasureUnit()
        val values = selectedValue.toString().split(".")
        val mainValue = values.firstOrNull()
        val decimalValue = values.getOrNull(1)
        val isValid = if (measurementUnit == UnitMeasurement.METRIC) {
            30 <= selectedValue && selectedValue <= 300
        } else {
            66 <= selectedValue && selectedValue <= 661
        }

        if (measurementUnit == UnitMeasurement.METRIC) {
            // An entry's index equals the value minus 30, so the default 30 shows 60.
            val data = (30..300).toList().map { "$it" }
            var selectedIndex = data.indexOfFirst { it.contains(mainValue ?: "") }
            if (!isValid || selectedIndex == -1) {
                selectedIndex = 30 // default(60kg)
            }
            _firstPickerSF.value = data to selectedIndex
        } else {
            // An entry's index equals the value minus 66, so the default 66 shows 132.
            val data = (66..661).toList().map { "$it" }
            var selectedIndex = data.indexOfFirst { it.contains(mainValue ?: "") }
            if (!isValid || selectedIndex == -1) {
                selectedIndex = 66 // default(132lb)
            }
            _firstPickerSF.value = data to selectedIndex
        }

        _unitSF.value = measurementUnit.weightUnit()

        // Produces ".0" through ".9"; a fraction of "5" selects ".5" at index 5.
        val decimalData = (0..9).toList().map { (it.toDouble() / 10).toString().takeLast(2) }
        val selectedIndex = decimalData.indexOfFirst { it.contains(decimalValue ?: "") }
        // Unlike the waist builder, this keeps the matched decimal even when the weight is out of
        // range.
        _secondPickerSF.value = decimalData to if (selectedIndex != -1) {
            selectedIndex
        } else 0
    }

    /**
     * Called with the string picked on the first wheel.
     */
    fun updateFirstValue(value: String) {
        _firstValue.value = value
    }

    fun updateSecondValue(value: String) {
        _secondValue.value = value
    }
}
