/*
 * Loads a patient's vital settings and toggles its daily-entry and progress reminder flags through
 * the health summary service. Construction starts the fetch. Each toggle sends the inverse of the
 * current state-flow value, stores the returned record and refreshes its flag from that record.
 * The fetch reports through both loading flows, while each toggle reports only through its own.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.vital.UpdateVitalPatient
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class WeightMgmtSettingVM @Inject constructor(application: Application,
                                              private val healthSummaryService: HealthSummaryService,
                                              private val wmData: WMDataProvider) : BaseViewModel(application) {

    /**
     * Overwritten by every fetch and update. It is null before the first response or when a
     * response carries no data.
     */
    internal var vitalPatient: VitalPatientData? = null
    internal val dailyEntrySF: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val progressSF: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val dailyLoading: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)
    internal val progressLoading: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)

    init {
        fetchUserSetting()
    }

    fun fetchUserSetting() {
        flow {
            vitalPatient = healthSummaryService.getPatientVital(getPatientId()).data
            // A missing record or flag becomes false, so the reminder shows as off.
            dailyEntrySF.update { vitalPatient?.dailyReminder ?: false }
            progressSF.update { vitalPatient?.progressReminder ?: false }
            emit(Unit)
        }
            .attachLoading(dailyLoading)
            .attachLoading(progressLoading)
            .execute({})

    }

    /**
     * Null when the provider has no patient, and that null id is passed to the service as it is.
     */
    private fun getPatientId() = wmData.getPatient()?.id

    fun updateDailyReminder() {
        flow {
            // Only the daily field is set on a default UpdateVitalPatient, and the requested value
            // is the negation of the current state: a current false sends true.
            vitalPatient = healthSummaryService.updatePatientVital(getPatientId(), UpdateVitalPatient().copy(dailyReminder = !dailyEntrySF.value)).data
            dailyEntrySF.update { vitalPatient?.dailyReminder ?: false }
            emit(Unit)
        }
            .attachLoading(dailyLoading)
            .execute()
    }

    fun updateProgressReminder() {
        flow {
            vitalPatient = healthSummaryService.updatePatientVital(getPatientId(), UpdateVitalPatient().copy(progressReminder = !progressSF.value)).data
            // The flag follows the server's reply rather than the requested value, and falls back
            // to false if the reply has no data.
            progressSF.update { vitalPatient?.progressReminder ?: false }
            emit(Unit)
        }
            .attachLoading(progressLoading)
            .execute()
    }
}
