/*
 * Holds the state of a weight-management program screen and fills it from the data and action
 * providers and from remote services. Creating the view model runs fetchData, which starts five
 * loads in parallel on the IO dispatcher and writes quote, pool, sub-pool, unit, plan and vital
 * results into StateFlows. Each user action (logging a meal with a photo, logging vitals, checking
 * connected doctors, checking whether a pool is available) runs as a flow passed to execute.
 * Results go either to StateFlows or to one-shot SingleLiveEvents. logVitalData reads
 * patientVital, so its comparison step only happens once fetchData has loaded a vital record with
 * a plan.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.getCoreErrorHandler

import com.evrovik.api.service.FileService
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.vital.ItemWMPlanRP
import com.evrovik.entities.vital.LogMealData
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.WeightQuote
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.attachLoadingState
import com.galvoro.compose.attachLoading
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.media.ImageUriReader
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.PhotoUtils
import com.galvoro.units_of_measurement.UnitMeasurement

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@Deprecated("Old feature")
class WeightMgmtProgramVM @Inject constructor(
        application: Application,
        private val healthSummaryService: HealthSummaryService,
        private val consultService: TeleConsultService,
        internal val wmAction: WMActionProvider,
        private val wmData: WMDataProvider,
        private val fileService: FileService
) : BaseViewModel(application) {

    /**
     * Set by the pool load in fetchData from the pool's socialTopicId; it stays null until that
     * load finishes, or if the provider returns no pool.
     */
    internal var topicWMID: String? = null
    /**
     * Used when the provider returns a null or empty quote list, because randomOrNull gives null
     * for an empty list.
     */
    private val defaultQuote = WeightQuote("If it doesn't challenge you, it doesn't change you.",
            "Good day, ", "https://app.example/pools/weight_management/frame_2.png")

    internal val quotesSF = MutableStateFlow<WeightQuote?>(null)
    internal val weightPoolSF = MutableStateFlow<ConsultPoolConfig?>(null)
    internal val wmPlans = MutableStateFlow<List<ItemWMPlanRP>?>(null)

    /**
     * The plan load, the vital load and logVitalData all pass this same flow to attachLoading, so
     * it carries the status of all three.
     */
    internal val logDataLoading = MutableStateFlow(Status.SUCCESS)

    internal val checkDrLoading = MutableStateFlow(Status.SUCCESS)
    internal val listDrConnected = SingleLiveEvent<List<UserWmPlan>>()

    internal val loadingItemExploreVarious = MutableStateFlow(Status.SUCCESS)
    internal val loadingExploreVariousApproaches = MutableStateFlow(Status.SUCCESS)
    internal val wmSubPoolSF = MutableStateFlow<List<ConsultPoolConfig>?>(null)
    internal val wmSubPoolLD = SingleLiveEvent<ConsultPoolConfig>()

    internal val updateGreat = SingleLiveEvent<Boolean>()

    internal val patientVital = MutableStateFlow<VitalPatientData?>(null)

    /**
     * Read from the data provider on every access rather than cached, so it reflects the
     * provider's current patient.
     */
    internal val patient: IamPatient?
        get() = wmData.getPatient()

    internal val unitMeasurement = MutableStateFlow<UnitMeasurement>(UnitMeasurement.METRIC)

    /**
     * Loading starts as soon as the view model is constructed, so callers do not need to trigger
     * the first fetch.
     */
    init {
        fetchData()
    }

    internal val patientName: String
        get() {
            // Falls back to an empty string when there is no patient or no first name.
            return wmData.getPatient()?.firstName ?: ""
        }

    fun addLogMeal(b: Bundle) {
        execute(attachLoadingState(flow {
            // If the bundle holds no meal data, the flow emits and ends without uploading
            // anything.
            val res = DialogLogMealData.getLogMealData(b) ?: return@flow emit(Unit)
            val info = ImageUriReader(context(), res.first).fetchMediaInfo()
            // A failed orientation fix also ends the flow early, so no meal is logged without a
            // usable image.
            val path = PhotoUtils.fixOrientation(res.first, getApplication()) ?: return@flow emit(Unit)
            // JPEG quality 50 on the 0 to 100 scale keeps the upload smaller.
            val bytes = PhotoUtils.getByteData(path, Bitmap.CompressFormat.JPEG, 50)

            val mFile = bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val content1 = MultipartBody.Part.createFormData("file", "${info.fileName}.jpg", mFile)
            val pharma = "0".toRequestBody()
            val up = fileService.uploadFileSync(content1, pharma)
            // The bitmap is recycled only after its bytes have been extracted and uploaded, and it
            // is not used again.
            path.recycle()

            // listOfNotNull turns a null upload result into an empty image list instead of a list
            // holding null.
            val log: LogMealData = res.second.copy(images = listOfNotNull(up), patientId = patient?.id)
            this@WeightMgmtProgramVM.healthSummaryService.addLogMeal(log)
            emit(Unit)
        }))
    }

    fun checkDataPatient() {
        execute(attachLoading(flow {
            val data = this@WeightMgmtProgramVM.healthSummaryService.getDrConnected(patient?.id)
            data.data.let {
                listDrConnected.postValue(it)
            }

            emit(Unit)
        }, checkDrLoading))
    }

    /**
     * On a response whose isAvailable is true, the pool is posted for navigation; otherwise
     * message is set to the unavailable text, which is null when the response itself is null.
     */
    fun checkPool(consultPoolConfig: ConsultPoolConfig) {
        execute(attachLoading(flow {
            emit(consultService.checkServiceAvailable(consultPoolConfig.id)?.data)
        }, loadingItemExploreVarious), {
            if (it?.isAvailable == true) {
                wmSubPoolLD.postValue(consultPoolConfig)
            } else {
                message = it?.unAvailableMsg
            }
        })
    }

    /**
     * Returns the Job so a caller can await or cancel a refresh; awaitAll suspends until all five
     * async blocks complete.
     */
    fun fetchData(): Job = viewModelScope.launch(getCoreErrorHandler()) {
        withContext(Dispatchers.IO) {
            awaitAll(vAsync {
                val list = wmData.getWMQuote()
                // A new random quote is picked on each fetch.
                quotesSF.update { list?.randomOrNull() ?: defaultQuote }
            }, vAsync {
                val model = wmData.getWmPool()
                topicWMID = model?.socialTopicId
                weightPoolSF.update { model }
            }, vAsync {
                execute(attachLoading(flow {
                    val wmSubPools = wmData.getWmSubPool()
                    wmSubPoolSF.update { wmSubPools }
                    emit(Unit)
                }, loadingExploreVariousApproaches))
            }, vAsync {
                execute(attachLoading(flow {
                    // The unit is updated before the plan request is made, so a new unit value is
                    // already in place when the plans arrive.
                    unitMeasurement.update { wmData.getMeasureUnit() }
                    val wmPlanList = healthSummaryService.getPatientWMPlans(patient?.id).data
                    wmPlans.update { wmPlanList }
                    emit(Unit)
                }, logDataLoading))
            }, vAsync {
                execute(attachLoading(flow {
                    patientVital.update { healthSummaryService.getPatientVital(patient?.id).data }
                    emit(Unit)
                }, logDataLoading))
            })
        }
    }

    /**
     * Returns early when the bundle holds no vital data.
     */
    fun logVitalData(b: Bundle) {
        execute(attachLoading(flow {
            val res = DialogNewLogVitalData.getVitalData(b) ?: return@flow emit(Unit)
            val rp = healthSummaryService.logDataVital(res).data
            // The comparison runs only if the loaded vital record has a plan; if patientVital has
            // not been loaded yet, this step is skipped.
            val plan = patientVital.value?.wgmtPlan
            plan?.let {
                val compareLogDataRes = healthSummaryService.compareNewLogData(rp.id).data
                // The event is posted only when isGreatProcess is non-null.
                compareLogDataRes.isGreatProcess?.let { updateGreat.postValue(it) }
            }
            emit(Unit)
        }, logDataLoading))
    }

}
