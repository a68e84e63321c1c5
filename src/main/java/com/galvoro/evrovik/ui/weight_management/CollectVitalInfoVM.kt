/*
 * Collects a patient's height, weight and waist, keeps a live BMI, and loads and saves these
 * vitals through HealthSummaryService. createData runs at init and builds three input rows in
 * _inputDataSF, one each for height, weight and waist. getVitalData fills the numeric state flows
 * and the row texts from the server. Picker input goes through updateDataFromPicker into both the
 * matching row and its numeric flow, then debounce recomputes bmiSF. getVitalData and isValidData
 * index positions 0 to 2, so they rely on the three rows from createData already being in place.
 */
package com.galvoro.evrovik.ui.weight_management

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.debounce
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.appt.BookingApptInput
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.vital.UpdateVitalPatient
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.util.Utils.updated
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.formatHeight
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.ftIntoInches
import com.galvoro.units_of_measurement.heightUnit
import com.galvoro.units_of_measurement.toDecimal
import com.galvoro.units_of_measurement.waistUnit
import com.galvoro.units_of_measurement.weightUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.math.pow

class CollectVitalInfoVM @Inject constructor(
        application: Application,
        private val hsService: HealthSummaryService,
        private val userPrefs: UserPrefs
) : BaseViewModel(application) {

    /**
     * Height is in centimetres for metric, because the BMI formula divides it by 100, and in
     * inches for imperial. A value of 0.0 means not entered.
     */
    internal val heightSF = MutableStateFlow(0.0)
    internal val weightSF = MutableStateFlow(0.0)
    internal val waistSF = MutableStateFlow(0.0)
    /**
     * This is null whenever BMI cannot be computed, which is when height or weight is 0.0.
     */
    internal val bmiSF = MutableStateFlow<Double?>(value = null)
    internal var editMode: EEditMode? = null
    internal var dataApptRequest: BookingApptInput? = null
    internal var dataConsultRequest: RequestConsultData? = null
    internal val updatedValue = SingleLiveEvent<UpdateVitalPatient>()
    /**
     * Because this is lazy, the unit is read from preferences once. Later changes to the
     * preference are not picked up by this instance.
     */
    internal val unitMeasure by lazy { userPrefs.unitMeasurement }

    private val _inputDataSF = MutableStateFlow<List<ItemVitalData>>(emptyList())
    internal val inputDataSF: StateFlow<List<ItemVitalData>> = _inputDataSF.asStateFlow()

    // Recomputes the BMI from the current height and weight
    internal val debounce = debounce<String>(scope = viewModelScope, waitMs = 200L) {
        val height = heightSF.value
        val weight = weightSF.value
        val waist = waistSF.value
        appLogger.debug("height=$height\nweight=$weight\nwaist=$waist")
        // The zero guard keeps the BMI from being a division by zero or a meaningless 0. In that
        // case it clears the value instead.
        if (height == 0.0 || weight == 0.0) {
            bmiSF.value = null
            return@debounce
        }
        // For metric, 81 kg at 180 cm gives 81 / 1.8² = 25.0. For imperial, 150 lb at 70 in gives
        // 150 / 4900 × 703 ≈ 21.5.
        val bmi = if (unitMeasure == UnitMeasurement.METRIC) {
//                 Weight (kg)/[ Height (m)]2
            weight / ((height / 100).pow(2))
        } else {
//                weight (lb) / [height (in)]2 x 703
            (weight / (height.pow(2))) * 703
        }
        bmiSF.value = bmi
    }

    init {
        createData()
    }

    fun createData() = execute(flow {
        // Each row's type 0, 1 or 2 equals its list position and the case number used in
        // updateDataFromPicker.
        val added = listOf(
                ItemVitalData(
                        context().getString(R.string.enter_your_height, unitMeasure.heightUnit()),
                        value = "",
                        tagToTest = "tv_your_height",
                        title = getString(R.string.your_height),
                        type = 0
                ),
                ItemVitalData(
                        context().getString(R.string.enter_your_weight, unitMeasure.weightUnit()),
                        value = "",
                        title = getString(R.string.your_weight),
                        tagToTest = "tv_your_weight",
                        type = 1
                ),
                ItemVitalData(
                        context().getString(R.string.enter_your_waist_size, unitMeasure.waistUnit()),
                        value = "",
                        title = getString(R.string.your_waist),
                        tagToTest = "tv_your_waist",
                        type = 2
                ),
        )
        emit(added)
    }, { _inputDataSF.value = it })

    fun getOtherUnitMeasure(): UnitMeasurement {
        return if (unitMeasure == UnitMeasurement.METRIC) UnitMeasurement.IMPERIAL else UnitMeasurement.METRIC
    }

    fun getVitalData() = execute(
            attachLoadingState(flow {
                val patientID = userPrefs.patientId
                // Missing height, weight or waist values are stored as 0.0, so the BMI is cleared
                // and isValidData fails for them.
                val data = hsService.getPatientVital(patientID).data
                waistSF.value = (data.waist ?: 0.0)
                weightSF.value = (data.weight ?: 0.0)
                heightSF.value = (data.height ?: 0.0)
                // The server's BMI shows at first. The debounce call below then replaces it with
                // the locally computed value, or null, once the 200 ms wait ends.
                bmiSF.value = data.bmi
                debounce.invoke("")
                // Only the display texts are rewritten here. The rows keep their labels, titles
                // and tags from createData.
                _inputDataSF.value.toMutableList().apply {
                    set(0, get(0).copy(
                            value = unitMeasure.formatHeight(data.height)
                    ))
                    set(1, get(1).copy(
                            value = unitMeasure.formatWeight(data.weight.formatWeight())
                    ))
                    set(2, get(2).copy(
                            value = unitMeasure.formatWaist(data.waist.formatWaist())
                    ))
                }.also { _inputDataSF.value = it }

                emit(Unit)
            })
    )

    fun getPatientID(): Int {
        return userPrefs.patientId
    }

    /**
     * Each row's isValid flag is set so the UI can mark every missing field at once, not only the
     * first one.
     */
    fun isValidData(): Boolean {
        _inputDataSF.value.toMutableList().apply {
            set(0, get(0).copy(
                    isValid = heightSF.value > 0.0
            ))
            set(1, get(1).copy(
                    isValid = weightSF.value > 0.0
            ))
            set(2, get(2).copy(
                    isValid = waistSF.value > 0.0
            ))
        }.also { _inputDataSF.value = it }
        return heightSF.value > 0 && weightSF.value > 0 && waistSF.value > 0
    }

    /**
     * The pair holds the picked display text first and the row type second. A null pair changes
     * nothing, but debounce still runs on completion.
     */
    fun updateDataFromPicker(data: Pair<String, Int>?) = execute(flow {
        data?.also {
            // The row is looked up by its type, not assumed from a position.
            val pos = _inputDataSF.value.indexOfFirst { it.type == data.second }
            val v = _inputDataSF.value[pos]
            _inputDataSF.value = _inputDataSF.value.updated(
                    index = pos,
                    elem = v.copy(value = data.first, isValid = true)
            )
            when (data.second) {
                0 -> updateHeightValue(data.first)
                1 -> updateWeightValue(data.first)
                2 -> updateWaistValue(data.first)
            }
        }
        emit(Unit)
    }, {
        // This runs after the flow completes, so the BMI is recalculated only after the numeric
        // flows hold the new value.
        debounce("")
    })

    fun updateHeightValue(data: String) {
        // Imperial height arrives in feet and is converted to inches to match the BMI formula.
        // Text that cannot be parsed becomes 0.0, which clears the BMI.
        val ret = if (unitMeasure == UnitMeasurement.METRIC) {
            data.toDecimal()
        } else {
            data.ftIntoInches()
        } ?: 0.0
        heightSF.value = ret
    }

    fun updateWeightValue(data: String) {
        // Text that cannot be parsed becomes 0.0, so this field fails isValidData and the BMI is
        // cleared.
        val ret = data.toDecimal() ?: 0.0
        weightSF.value = ret
    }

    fun updateWaistValue(data: String) {
        val ret = data.toDecimal() ?: 0.0
        waistSF.value = ret
    }

    fun updateVitalData(weight: Double, height: Double, waist: Double, bmi: Double) {
        // The request copies a default instance and tags the values with the current unit, so the
        // server can interpret metric or imperial numbers.
        val request = UpdateVitalPatient().copy(
                bmi = bmi,
                weight = weight,
                height = height,
                waist = waist,
                unit = unitMeasure.unitValue
        )
        execute(
                attachLoadingState(flow {
                    val patientID = userPrefs.patientId
                    val data = hsService.updatePatientVital(patientID, request)
                    emit(data)
                }), {
            // On success this posts the request that was sent, not the server response, as a
            // one-time event for observers.
            updatedValue.postValue(request)
        })
    }
}
