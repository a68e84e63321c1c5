/*
 * View model for a patient's health-data screen that loads vital data, the latest face scan, the
 * newest meal log and the day's burned calories, uploads meal photos and logs new vital entries
 * through HealthSummaryService and FileService. Results are published through state flows, and
 * loading status is tracked with attachLoading or attachLoadingState. Vital records pass through
 * updatePatientData, which keeps the raw record in patient and publishes a copy converted to the
 * unit system in unitMeasurement. Most service calls pass patientID, so it has to be set before
 * any loader runs, and the loaders read the stored unit from wmData before converting.
 */
package com.evrovik.weight_mgmt.patient

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle

import com.evrovik.api.service.FileService
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.vital.IntraDayType
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.getTextTime
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.attachLoadingState
import com.galvoro.compose.attachLoading
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.media.ImageUriReader
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.PhotoUtils
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.cmToInches
import com.galvoro.units_of_measurement.inToCm
import com.galvoro.units_of_measurement.toKg
import com.galvoro.units_of_measurement.toLbs

import java.util.TimeZone

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Injected view model whose internal fields are read and set directly by the screen, and whose
 * network work runs through the execute helpers of BaseViewModel.
 */
class PatientHealthDataFragmentVM@Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
    private val fileService: FileService,
    internal val wmAction: WMActionProvider,
    internal val wmData: WMDataProvider
) : BaseViewModel(application) {

    /**
     * Last vital record as the server returned it, before unit conversion; patientVitalSF holds
     * the converted copy.
     */
    internal var patient: VitalPatientData? = null
    internal var patientID: Int? = null
    /**
     * Set by logVitalData from the logged entry's type, and only when the patient has a
     * weight-management plan.
     */
    internal var typeSelect: VitalType? = null
    internal var showAllGoal: Boolean = true

    /**
     * One-shot event carrying the isGreatProcess result of comparing a new vital log against the
     * plan.
     */
    internal val updateGreat: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Starts as LOADING so the meal card shows a loading state until the first getLastLogMeal
     * finishes.
     */
    internal val logMealLoadSF: MutableStateFlow<Status?> = MutableStateFlow(Status.LOADING)
    internal val lastLogMealSF: MutableStateFlow<LogMealData?> = MutableStateFlow(null)

    /**
     * Status for the meal upload in addLogMeal; it starts as SUCCESS, so nothing blocks the screen
     * before an upload.
     */
    internal val loadingFullScreen: MutableStateFlow<Status?> = MutableStateFlow(Status.SUCCESS)
    internal val patientVitalSF: MutableStateFlow<VitalPatientData?> = MutableStateFlow(null)
    /**
     * Pair of total calories text and formatted date text, or null when the total is zero.
     */
    internal val latestBurnCaloSF: MutableStateFlow<Pair<String, String>?> = MutableStateFlow(null)

    /**
     * Starts true and is set to false by checkShareData when the server does not report sharing.
     */
    internal val shareData = MutableStateFlow(true)

    /**
     * Defaults to METRIC until a loader reads the stored unit from wmData.
     */
    internal val unitMeasurement = MutableStateFlow(UnitMeasurement.METRIC)

    private val _lastAiFaceScan = MutableStateFlow<AnuraScanRecord?>(null)
    internal val lastAiFaceScan: StateFlow<AnuraScanRecord?> = _lastAiFaceScan.asStateFlow()

    fun reloadData() {
        attachLoadingState(
            flow {
                // The stored unit is read before loading, so the data from getPatientVitalData is
                // converted to it.
                unitMeasurement.update { wmData.getMeasureUnit() }
                // What is emitted is the Job that getPatientVitalData returns, not the vital data,
                // because that method starts its own execution.
                emit(getPatientVitalData())
            }
        ).execute()
    }

    fun addLogMeal(
        b: Bundle
    ) {
        attachLoading(
            flow = flow {
                // A bundle without meal data ends the flow early by emitting Unit, so nothing is
                // uploaded.
                val log = DialogLogMealData.getLogMealData(b)
                    ?: run {
                        emit(Unit)
                        return@flow
                    }

                val metaData =
                    ImageUriReader(context(), log.first).fetchMediaInfo()
                // The photo is decoded with its orientation fixed; if decoding fails, the flow
                // ends without uploading or logging the meal.
                val bitmap = PhotoUtils.fixOrientation(
                    log.first, getApplication()
                )
                if (bitmap == null) {
                    emit(Unit)
                    return@flow
                }
                // The image is re-encoded as JPEG at quality 50 and sent as the multipart part
                // "file", named from the media metadata plus ".jpg".
                val imgRequest = PhotoUtils.getByteData(bitmap, Bitmap.CompressFormat.JPEG, 50)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val imgFile = MultipartBody.Part.createFormData(
                    "file",
                    "${metaData.fileName}.jpg",
                    imgRequest
                )
                val des = "0".toRequestBody(null)
                val imgPost = fileService.uploadFileSync(
                    imgFile, des
                )
                // The bitmap is recycled only after its bytes have been sent; it is not used after
                // this point.
                bitmap.recycle()
                // listOfNotNull leaves the image list empty when the upload returns null; the
                // patient id is taken from the view model, not from the dialog data.
                val data = log.second.copy(
                    images = listOfNotNull(
                        imgPost
                    ), patientId = this@PatientHealthDataFragmentVM.patientID
                )
                healthSummaryService.addLogMeal(data)
                emit(Unit)
            }, responseStatus = loadingFullScreen
        ).execute({
            // After a successful log, the meal card is refreshed with the newest entry.
            getLastLogMeal()
        })
    }


    fun changeUnitMeasurementView(unit: UnitMeasurement): Job {
        return flow {
            // Choosing the current unit does nothing; otherwise the data on screen is converted
            // again, from the unit recorded in its own unitMeasurement field.
            if (unit != unitMeasurement.value) {
                unitMeasurement.update { unit }
                updatePatientData(patientVitalSF.value)
            }
            emit(Unit)
        }.execute()
    }

    fun checkShareData() {
        flow {
            emit(healthSummaryService.checkShareDataToDr(null, patientID).data)
        }.execute({
            // Only an explicit true loads the meal, vital and calorie data; false or null hides
            // the shared content instead.
            if (it.shared == true) {
                getLastLogMeal()
                getPatientVitalData()
                getLastActivityFitbit()
            } else {
                shareData.update { false }
            }
        })
    }

    fun getLastActivityFitbit() {
        flow {
            val timeZone = TimeZone.getDefault().id
            val data = healthSummaryService.getLatestIntraDay(
                patientId = patientID,
                timeZone = timeZone,
                type = IntraDayType.CALORIES.value
            ).data

            // Each intra-day value is rounded and a missing value counts as 0; values 12.4, 7.6
            // and null give 12 + 8 + 0 = 20.
            val total = data.map {
                it.value?.roundToInt() ?: 0
            }.let {
                if (it.isNotEmpty())
                    it.reduce { acc, next -> acc + next }
                else
                    0
            }

            // A zero total, which includes an empty list, clears the calorie card instead of
            // showing "0".
            if (total == 0) {
                latestBurnCaloSF.update { null }
            } else {
                // The date shown comes from the first entry and is parsed as a UTC ISO timestamp;
                // when it is missing or does not parse, the pair carries an empty date text.
                val dt = data?.firstOrNull()?.dateTime?.run {
                    toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        ?.run {
                            toLocal0AM()
                            getTextTime(context())
                        }
                }
                latestBurnCaloSF.update { total.toString() to dt.orEmpty() }
            }
            emit(Unit)
        }.execute()
    }

    fun getLastLogMeal() {
        attachLoading(
            flow {
                // A one-item first page is requested, so lastLogMealSF holds that page's only
                // entry or null when there is none.
                emit(
                    healthSummaryService.getAllLogMeal(
                        patientId = patientID,
                        page = 1,
                        perPage = 1
                    ).data)
            },
            logMealLoadSF
        ).execute(
            onSuccess = {
                it.let {
                    lastLogMealSF.update { _ -> it.firstOrNull() }
                }
            },
            onError = {
                lastLogMealSF.update { null }
            }
        )
    }


    fun getPatientVitalData(): Job {
        return attachLoadingState(
            flow {
                // The stored unit is read first, so the vital data below is converted to it. The
                // two requests then run concurrently, and awaitAll finishes only when both have
                // completed.
                unitMeasurement.update { wmData.getMeasureUnit() }
                emit(
                    awaitAll(
                        vAsync {
                            updatePatientData(
                                healthSummaryService.getPatientVital(patientId = patientID).data
                            )
                        },
                        vAsync {
                            // The first entry of a one-item history page is the latest scan shown;
                            // an empty page stores null.
                            _lastAiFaceScan.update {
                                healthSummaryService.getFaceScanHistory(
                                    patientId = patientID,
                                    page = 1,
                                    perPage = 1,
                                ).data.firstOrNull()
                            }
                        }
                    )
                )
            }
        ).execute()
    }

    /**
     * Seeds the screen from data that was already loaded, without a vital request; a null
     * patientData leaves patientVitalSF unchanged, while the face scan is always replaced, with
     * null as well.
     */
    fun initPatientData(patientData: VitalPatientData? = null, lastAiFaceScan: AnuraScanRecord? = null) =
        flow {
            unitMeasurement.update { wmData.getMeasureUnit() }
            patientData?.let {
                updatePatientData(it)
            }
            _lastAiFaceScan.update {
                lastAiFaceScan
            }
            emit(Unit)
        }.execute()

    fun logVitalData(b: Bundle) {
        attachLoadingState(
            flow {
                val data = DialogNewLogVitalData.getVitalData(b)
                val result = healthSummaryService.logDataVital(data = data).data
                // The new entry is compared against the plan only when the displayed patient has a
                // weight-management plan, and updateGreat is posted only when that comparison
                // gives a non-null result.
                if (patientVitalSF.value?.wgmtPlan != null) {
                    val plan = healthSummaryService.compareNewLogData(result.id).data
                    val process = plan.isGreatProcess
                    typeSelect = VitalType.fromValue(data?.type)
                    if (process != null) {
                        updateGreat.postValue(process)
                    }
                }
                // The vital record is fetched again after logging, so the screen shows the
                // server's updated values.
                patient = healthSummaryService.getPatientVital(
                    patientId = patientID
                ).data
                updatePatientData(patient)
                emit(Unit)
            }
        ).execute()
    }

    /**
     * Stores the raw record and publishes a copy in the selected unit system; a null patient
     * publishes null.
     */
    fun updatePatientData(patient: VitalPatientData?) {
        this.patient = patient
        // Convert the stored values when the patient's unit system differs from the selected one
        val patientResult = if (UnitMeasurement
                .find(patient?.unitMeasurement) == unitMeasurement.value
        ) {
            patient
        } else {
            if (patient == null)
                null
            else {
                patient.copy(
                    height = if (unitMeasurement.value == UnitMeasurement.METRIC) {
                        patient.height.inToCm()
                    } else {
                        patient.height.cmToInches()
                    },
                    weight = if (unitMeasurement.value == UnitMeasurement.METRIC) {
                        patient.weight.toKg()
                    } else {
                        patient.weight.toLbs()
                    },
                    waist = if (unitMeasurement.value == UnitMeasurement.METRIC) {
                        patient.waist.inToCm()
                    } else {
                        patient.waist.cmToInches()
                    },
                    unitMeasurement = if (unitMeasurement.value == UnitMeasurement.METRIC) {
                        "metric"
                    } else {
                        "imperial"
                    }
                )
            }
        }
        patientVitalSF.update { patientResult }
    }
}
