/*
 * Builds scan demographics from the stored patient and submits a finished measurement to the
 * health service, reporting the outcome through two observable events. Both demographics and
 * submitScan read userInfoDS.iamPatient when they are called, so each reflects whichever patient
 * is stored at that moment. A submission converts the result with toAnuraScanDetail, maps the
 * response with toNewObj into submitDoneLD, and turns any failure into a message on submitErrorLD.
 */
package co.galvoro.anura.screens

import ai.dordevik.anurasdk.core.result.MeasurementResults
import android.app.Application
import co.galvoro.anura.toAnuraScanDetail
import co.galvoro.anura.data.local.AnuraUserInfoDS
import co.galvoro.anura.obj.AnuraDemographics
import co.galvoro.anura.obj.AnuraScanRecordNew
import co.galvoro.anura.obj.toNewObj
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.healthsummary.anura.AnuraScanBody
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.pref.CustomPreference
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.getErrMessage
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import java.util.Calendar
import javax.inject.Named

class AnuraScanningVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val healthService: HealthSummaryService,
    private val userInfoDS: AnuraUserInfoDS,
    @Named("anura")
    val pref: CustomPreference,
    @Assisted
    private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Recomputed on every read. Age is only the difference in calendar years, so a birth date in
     * December 2000 read in January 2024 gives 24; with no patient or no birth date the current
     * date is used, which gives 0.
     */
    val demographics: AnuraDemographics
        get() {
            val patient = userInfoDS.iamPatient
            val calendar = patient?.getDOB()?.toCalendar() ?: Calendar.getInstance()
            val age = Calendar.getInstance()[Calendar.YEAR] - calendar[Calendar.YEAR]
            // The patient's userId fills the name slot, falling back to -1 when there is no
            // patient.
            val name = patient?.userId ?: -1
            val sex = patient?.genderAtBirth?.lowercase() ?: ""
            return AnuraDemographics(name, age, sex)
        }

    internal val submitDoneLD = SingleLiveEvent<AnuraScanRecordNew?>()
    internal val submitErrorLD = SingleLiveEvent<String?>()

    /**
     * Runs without the loading indicator and returns runAPI's Job. Unlike demographics, sex is
     * sent as stored rather than lowercased, and the birth date is sent as yyyy-MM-dd; both are
     * null when there is no patient.
     */
    fun submitScan(result: MeasurementResults): Job {
        return runAPI(
            withLoading = false, block = {
                val patientInfo = userInfoDS.iamPatient
                val dob = patientInfo?.getDOB()?.formatAs("yyyy-MM-dd")
                val sex = patientInfo?.genderAtBirth
                val scanDetails = result.toAnuraScanDetail()
                healthService.submitScanLog(AnuraScanBody(dob, sex, scanDetails))
            }, onSuccess = { data: ObjectItem<AnuraScanRecord> ->
                submitDoneLD.postValue(data.data.toNewObj())
            }, onError = {
                submitErrorLD.postValue(getErrMessage(context(), it))
            })
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<AnuraScanningVM>
}
