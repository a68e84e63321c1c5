/*
 * View model for the settings screen. On creation it fetches the user settings and the patient's
 * vital record at the same time, and publishes the results through single-shot live events. It can
 * also switch 2FA and change the unit of measurement. Each change sends the server's reply back
 * through the same events. Both the initial load and a unit change go through saveUnitMeasure, so
 * the stored preference and the displayed label stay in step.
 */
package com.galvoro.evrovik.ui.home.settings

import android.app.Application
import android.os.Bundle
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.patient.UserSettings
import com.evrovik.entities.vital.UpdateVitalPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.dialog.SelectTypeUnitsMeasurementDialog
import javax.inject.Inject
import kotlinx.coroutines.awaitAll

class SettingsVM @Inject constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val iamService: IamService,
    private val dataManager: DataManager,
    private val hsService: HealthSummaryService,
    private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {

    internal val userSettings = SingleLiveEvent<UserSettings>()
    internal val isShow2FaView = SingleLiveEvent<Boolean>()
    internal val unitMeasurementSL = SingleLiveEvent<String>()
    internal fun getPatient() = dataManager.userPrefs.iamPatient
    internal fun getUnitMeasure() = userPrefs.unitMeasurement

    init {
        // Runs the load when the view model is built, so the screen does not need to call it.
        this.getUserSettings()
    }

    // Loads the user settings and the patient's vital unit in parallel
    fun getUserSettings() = aFlow {
        // Both requests run concurrently, and awaitAll holds the flow until each has finished.
        listOf(vAsync {
            iamService.getUserSettings().data.let {
                userSettings.postValue(it)
            }

        }, vAsync {
            hsService.getPatientVital(patientId = dataManager.userPrefs.patientId).data.let { healthSummaryData ->
                saveUnitMeasure(healthSummaryData.unitMeasurement)
            }
        }).awaitAll()

    }.execute()

    private fun saveUnitMeasure(value: String?) {
        // Turns the nullable server string into a UnitMeasurement and saves it to preferences
        // before the label is posted.
        val unitVal = UnitMeasurement.find(value).also {
            userPrefs.unitMeasurement = it
        }
        // Only the first character is upper-cased, so "abc def" is shown as "Abc def".
        unitMeasurementSL.postValue(unitVal.unitValue.replaceFirstChar{it.uppercase()})
    }

    fun update2fa(enable: Boolean) = aFlow {
        // The request is built from default UserSettings with only enable2fa changed.
        iamService.updateUserSettings(UserSettings().copy(enable2fa = enable)).data
    }.execute(onSuccess = {
        userSettings.postValue(it)
    })


    fun updateUnitMeasurement(bundle: Bundle) = aFlow {
        // METRIC is used when the dialog result bundle carries no unit type.
        val type: UnitMeasurement = SelectTypeUnitsMeasurementDialog.getUnitType(bundle) ?: UnitMeasurement.METRIC
        // The request starts from a default UpdateVitalPatient with only the unit set, and the
        // unit saved afterwards is the one in the server's reply.
        UpdateVitalPatient().copy(unitMeasurement = type.unitValue).run {
            hsService.updatePatientVital(userPrefs.patientId, this).data
        }
    }.execute(onSuccess = {
        saveUnitMeasure(it.unitMeasurement)
    })

}
