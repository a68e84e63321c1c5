/*
 * Loads and exposes the state for the weight-management home screen. It covers the patient's
 * vitals and unit preference, the consult pools, the latest face scan, the nurse conversation and
 * a derived enrollment state. Construction runs one startup sequence in a fixed order, and the
 * reload methods repeat parts of it. Screen state is held in StateFlows. One-shot results go
 * through SingleLiveEvent: the doctors-connected list and an available sub-pool. The doctor check
 * and the pool check share one loading flag.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.WeightQuote
import com.evrovik.weight_mgmt.model.WMApptNurseConfig
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.isSameDay
import com.galvoro.units_of_measurement.UnitMeasurement
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WeightManagementHomeVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
    private val consultService: TeleConsultService,
    private val wmData: WMDataProvider
) : BaseViewModel(application) {
    /**
     * Shown as the quote as soon as startup begins, before anything else is loaded.
     */
    private val defaultQuote = WeightQuote(
        greeting = "Good day, ",
        quote = "If it doesn't challenge you, it doesn't change you.",
        image_url = "https://assets.example/pools/weight_management/frame_2.png"
    )
    internal val quotesSF = MutableStateFlow<WeightQuote?>(null)
    internal val patientVital = MutableStateFlow<VitalPatientData?>(null)
    private val _unitMeasurement = MutableStateFlow(UnitMeasurement.METRIC)
    internal val unitMeasurement: StateFlow<UnitMeasurement> = _unitMeasurement.asStateFlow()
    private val _checkDrLoading = MutableStateFlow(Status.SUCCESS)
    internal val checkDrLoading: StateFlow<Status> = _checkDrLoading.asStateFlow()
    private val _enrollState = MutableStateFlow(EWMHomeEnrollState.NOT_ENROLL)
    internal val enrollState: StateFlow<EWMHomeEnrollState> = _enrollState.asStateFlow()
    private val _dataAiFaceScanToday = MutableStateFlow<AnuraScanRecord?>(null)
    internal val dataAiFaceScanToday: StateFlow<AnuraScanRecord?> = _dataAiFaceScanToday.asStateFlow()
    private val _talkWithNurse = MutableStateFlow<Conversation?>(null)
    internal val talkWithNurse: StateFlow<Conversation?> = _talkWithNurse.asStateFlow()
    private val _itemActivities = MutableStateFlow<List<WMOtherActivity>>(listOf())
    internal val itemActivities: StateFlow<List<WMOtherActivity>> = _itemActivities.asStateFlow()
    private val _wmMedicationPool =
        MutableStateFlow<List<WMMedicationApproachConfig>>(listOf())
    internal val wmMedicationPool: StateFlow<List<WMMedicationApproachConfig>> =
        _wmMedicationPool.asStateFlow()
    /**
     * Emits a sub-pool only after checkPool confirms the service is available.
     */
    internal val wmSubPoolLD = SingleLiveEvent<ConsultPoolConfig>()
    internal val listDrConnected = SingleLiveEvent<List<UserWmPlan>>()
    /**
     * These three are written only inside this class, during startup, and read by the screen
     * afterwards.
     */
    internal var weightPool: ConsultPoolConfig? = null
        private set
    internal var wmSubPool: List<ConsultPoolConfig>? = null
        private set
    internal var wmNurseInfo: WMApptNurseConfig? = null
        private set
    private val _lastAiFaceScan = MutableStateFlow<AnuraScanRecord?>(null)
    internal val lastAiFaceScan: StateFlow<AnuraScanRecord?> = _lastAiFaceScan.asStateFlow()

    internal val patient: IamPatient?
        get() = wmData.getPatient()

    init {
        firstFetchData()
    }

    /**
     * Order matters here. wmNurseInfo must be set before getConversation runs, because
     * getConversation reads its id. getDataPatient finishes with updateEnrollState, so the
     * enrollment state is ready before the pools load.
     */
    fun firstFetchData(): Job = asFlow {
        quotesSF.value = defaultQuote
        wmNurseInfo = wmData.getApptNurseInfo()
        getDataPatient()
        getDataPool()
        getDataAIFaceScan()
        getConversation()
    }.execute(withLoading = true)

    suspend fun getDataPool() {
        // The three pool requests run in parallel. The activity list below is built only after all
        // of them finish, because it reads wmSubPool.
        awaitAll(
            vAsync {
                weightPool = wmData.getWmPool()
            },
            vAsync {
                wmSubPool = wmData.getWmSubPool()
            },
            vAsync {
                // A null medication pool is stored as an empty list, so observers never see null.
                _wmMedicationPool.update { wmData.getWmMedicationPool() ?: listOf() }
            }
        )
        // Each sub-pool becomes one entry that carries the pool itself, followed by three fixed
        // entries. For example, two sub-pools give a five-item list with the sub-pools first. A
        // null wmSubPool gives just the three fixed entries.
        val listItemActAwait = mutableListOf<WMOtherActivity>().apply {
            addAll(
                wmSubPool?.map {
                    WMOtherActivity(
                        it.name,
                        it.icon,
                        null,
                        it
                    )
                }.orEmpty()
            )
            add(
                WMOtherActivity(
                    getString(R.string.wm_marketplace),
                    null,
                    R.drawable.ic_wm_home_manashop,
                    EWMHomeActivity.MARKET_PLACE
                )
            )
            add(
                WMOtherActivity(
                    getString(R.string.wm_manasocial),
                    null,
                    R.drawable.ic_wm_home_manaforum,
                    EWMHomeActivity.MANASOCIAL
                )
            )
            add(
                WMOtherActivity(
                    getString(R.string.wm_manachat),
                    null,
                    R.drawable.ic_wm_home_manachat,
                    EWMHomeActivity.MANACHAT
                )
            )
        }
        _itemActivities.update { listItemActAwait }
    }

    suspend fun getDataPatient() {
        awaitAll(
            vAsync {
                _unitMeasurement.update { wmData.getMeasureUnit() }
            },
            vAsync {
                // The patient id passes through as it is, even when there is no patient.
                patientVital.update {
                    healthSummaryService.getPatientVital(wmData.getPatient()?.id).data
                }
            }
        )
        // Runs only after both requests finish, because it reads the freshly loaded patientVital.
        updateEnrollState()
    }

    suspend fun getDataAIFaceScan() {
        // Only the first record returned is used. An empty result stores null as the last scan.
        val lastScan = healthSummaryService.getFaceScanHistory(wmData.getPatient()?.id, 1, 1)
            .data.firstOrNull()
        _lastAiFaceScan.update { lastScan }
        lastScan?.run {
            // A null getCreatedAtCalendar() counts as not today, so the today value is cleared.
            if (getCreatedAtCalendar()?.isSameDay(Calendar.getInstance()) == true) {
                _dataAiFaceScanToday.value = this
            } else {
                _dataAiFaceScanToday.value = null
            }
        }
    }

    /**
     * Uses the same loading flag as checkPool, so the two share one indicator. The result is
     * posted as a one-shot event.
     */
    fun checkDataPatient() {
        asFlow {
            healthSummaryService.getDrConnected(wmData.getPatient()?.id).data
        }.attachLoading(_checkDrLoading).execute(
            onSuccess = {
                listDrConnected.postValue(it)
            }
        )
    }

    // Suspends until the nurse conversation request has finished, successfully or not.
    suspend fun getConversation() =
        suspendCoroutine<Unit> { con ->
            asFlow {
                // Resuming right after the assignment lets the caller continue only once the
                // conversation value is set. A failed request resumes through onError instead,
                // which leaves the previous value in place.
                _talkWithNurse.value = consultService.getPreviousConversation(wmNurseInfo?.id)?.data
                con.resume(Unit)
            }.execute(
                onError = {
                    con.resume(Unit)
                }
            )
        }

    /**
     * Repeats only the face-scan step of startup. The caller chooses whether the loading indicator
     * is shown.
     */
    fun reloadDataAIFaceScan(withLoading: Boolean): Job =
        asFlow { getDataAIFaceScan() }.execute(withLoading = withLoading)

    /**
     * Repeats the patient step, which also recalculates the enrollment state.
     */
    fun reloadDataPatient(withLoading: Boolean = false): Job =
        asFlow { getDataPatient() }.execute(withLoading = withLoading)

    /**
     * The checks run in order. A null or empty enrolledWmAt means NOT_ENROLL, whatever
     * lastWmConsultAt holds. If enrolledWmAt is set and lastWmConsultAt is non-empty, the state is
     * FULLY_ENROLL. If only enrolledWmAt is set, it is ENROLL_NOT_TAKE_ACTION. A null patientVital
     * counts as not enrolled.
     */
    fun updateEnrollState() {
        when {
            patientVital.value?.enrolledWmAt.isNullOrEmpty() -> _enrollState.value =
                EWMHomeEnrollState.NOT_ENROLL
            !patientVital.value?.lastWmConsultAt.isNullOrEmpty() -> _enrollState.value =
                EWMHomeEnrollState.FULLY_ENROLL
            else -> _enrollState.value = EWMHomeEnrollState.ENROLL_NOT_TAKE_ACTION
        }
    }

    /**
     * Only a response whose isAvailable is true emits the pool. A false or null response shows the
     * unavailable message instead, which may itself be null.
     */
    fun checkPool(consultPoolConfig: ConsultPoolConfig) {
        asFlow {
            consultService.checkServiceAvailable(consultPoolConfig.id)?.data
        }.attachLoading(_checkDrLoading).execute(
            onSuccess = {
                if (it?.isAvailable == true) {
                    wmSubPoolLD.postValue(consultPoolConfig)
                } else {
                    showMessage(it?.unAvailableMsg)
                }
            }
        )
    }
}
