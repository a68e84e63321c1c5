/*
 * Holds the state of a person data settings screen: the Fitbit user, the doctors the data is
 * shared with and the unit of measurement, each exposed as a StateFlow. On creation it reads the
 * stored unit from the provider. fetchDataUser loads the Fitbit user and then requests the doctor
 * list, and a failed load sets the matching flow to null. Changing units sends the choice to the
 * service, saves the unit the service returns and then signals the change.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import android.app.Application
import android.os.Bundle
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.vital.UpdateVitalPatient
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.dialog.DialogActionWithShareDr
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.attachLoadingState
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.dialog.SelectTypeUnitsMeasurementDialog
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class PersonDataSettingFragmentVM @Inject
constructor(
    application: Application,
    private val hsService: HealthSummaryService,
    private val wmData: WMDataProvider
) : BaseViewModel(application) {
    internal var patient: VitalPatientData? = null

    internal val fitbitUserSF = MutableStateFlow<FitbitUser?>(null)

    private val _drSharedDataSF = MutableStateFlow<List<UserWmPlan>?>(null)
    internal val drSharedDataSF: StateFlow<List<UserWmPlan>?> = _drSharedDataSF.asStateFlow()

    // Starts as METRIC and shows that until the init block replaces it with the stored unit.
    private val _unitMeasurementSF = MutableStateFlow<UnitMeasurement?>(UnitMeasurement.METRIC)
    internal val unitMeasurementSF = _unitMeasurementSF.asStateFlow()

    internal val hasChangeSettings = SingleLiveEvent<Boolean>()

    init {
        execute(flow {
            _unitMeasurementSF.value = wmData.getMeasureUnit()
            emit(Unit)
        })
    }

    fun fetchDataUser() {
        execute(attachLoadingState(flow {
            emit(hsService.getFitbitUserInfo().data)
        }), success = {
            fitbitUserSF.value = it
        }, error = {
            fitbitUserSF.value = null
        })
        // Called here so that one call refreshes both the Fitbit user and the doctor list.
        fetchListDr()
    }

    fun fetchListDr() {
        execute(flow {
            emit(hsService.getDrSharedHealthData().data)
        }, success = {
            _drSharedDataSF.value = it
        }, error = {
            _drSharedDataSF.value = null
        })

    }

    fun stopShareData(b: Bundle) {
        val idDR = DialogActionWithShareDr.getDrID(b)
        // The local list changes only on success: entries whose id equals idDR are dropped, and a
        // null list becomes empty.
        execute(flow {
            emit(hsService.stopShareDataToDr(idDR))
        }, success = {
            _drSharedDataSF.value = drSharedDataSF.value.orEmpty().filterNot { item ->
                item.id == idDR
            }
        })
    }

    fun updateUnitMeasurement(bundle: Bundle): Job = execute(flow {
        val patientID = wmData.getPatient()?.id


        // Falls back to METRIC when the bundle has no unit type.
        val unitMeasure = SelectTypeUnitsMeasurementDialog.getUnitType(bundle) ?: UnitMeasurement.METRIC
        // Copies a default UpdateVitalPatient with only the unit field set.
        val uploadPatient = UpdateVitalPatient().copy(unitMeasurement = unitMeasure.unitValue)
        val data = hsService.updatePatientVital(patientID, uploadPatient).data

        // update shared pref
        val unitMeasurement = UnitMeasurement.find(data.unitMeasurement)
        // Saves the unit from the service response rather than the dialog's choice, so local state
        // follows the server.
        wmData.saveMeasureUnit(unitMeasurement)
        _unitMeasurementSF.value = unitMeasurement
        // postValue is used because this runs inside the flow rather than on a known main thread.
        hasChangeSettings.postValue(true)

        emit(Unit)
    })
}
