/*
 * Loads a patient's blood-pressure readings one calendar month at a time and publishes chart data,
 * Omron link status, a selected record, chart display toggles and doctor share details through
 * LiveData. Reading `data` starts a load. With a record id set it fetches that record and the
 * month together; otherwise it fetches only the month, and only if no chart is cached yet. Each
 * load ends in handlePatientInfo, which may fetch a doctor profile before posting the record.
 * Month navigation moves the shared calendar and then reloads, and the start and end dates are
 * always derived from that calendar.
 */
package com.galvoro.evrovik.ui.omron

import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.velvezo.ThreadUtils
import com.evrovik.api.service.OmronService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.omron.DisplayMode
import com.evrovik.entities.omron.Month
import com.evrovik.entities.omron.MonthBPChartData
import com.evrovik.entities.omron.PatientBPData
import com.evrovik.entities.omron.PatientData
import com.evrovik.entities.omron.PatientSingleBPData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.omron.SubsType
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.omron.model.ShareData
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Calendar
import java.util.Date

class OmronVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val omronService: OmronService,
    private val userPrefs: UserPrefs,
    private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {
    /**
     * -1 means no record is selected, which sends `data` down the month-only path.
     */
    internal var bpRecordId = -1
    internal val patientDataLD = MutableLiveData<Map<Month, MonthBPChartData>>()
    internal val patientSingleDataLD = MutableLiveData<PatientSingleBPData>()
    internal val displayModeLD = MutableLiveData<DisplayMode>()
    internal val shareDataModeLD = MutableLiveData<Boolean>()
    internal val linkedOmronLD = MutableLiveData<Boolean>()
    /**
     * Holds the last doctor and subscription, so handlePatientInfo can skip fetching the profile
     * again when neither has changed.
     */
    internal var shareData = ShareData()

    internal var calendar = Calendar.getInstance()

    init {
        // Pinning the calendar to day 1 means later month steps land on the first of each month,
        // for example moving back from the 1st of one month to the 1st of the month before.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Both the pulse and the BP series start visible.
        displayModeLD.value = DisplayMode(true, true)
    }

    private val patientId: Int
        get() = userPrefs.patientId

    fun getCurrentMonth(): Month {
        return Month.parseFromDate(calendar)
    }

    /**
     * Each read of this getter has a side effect and may start a request. The record path always
     * refetches, while the month path returns early once chart data exists.
     */
    val data: Unit
        get() {
            if (bpRecordId != -1) {
                patientData
            } else {
                if (patientDataLD.value != null) return
                patientDataByMonth
            }
        }

    val date: Date
        get() = calendar.time

    val endDate: String
        get() { //date is always last day of month of selected
            // Works on a copy so the selected calendar keeps its day-1 position.
            val calendarCp = Calendar.getInstance()
            calendarCp.time = calendar.time
            calendarCp[Calendar.HOUR_OF_DAY] = 23
            calendarCp[Calendar.MINUTE] = 59
            calendarCp[Calendar.DAY_OF_MONTH] = calendarCp.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The local end-of-month time is formatted in GMT, so the string can carry a different
            // clock time, or even a different day, than the local value.
            return DateTimeUtils.formatAsGMT("yyyyMMddHHmm", calendarCp.time)
        }

    val patientData: Unit
        get() {
            val startDate = startDate
            val endDate = endDate
            // Each source turns its errors into an empty object, so one failed request does not
            // cancel the zip. The combiner posts the month data and passes only the single record
            // on.
            shortCallV2(
                Single.zip(omronService.getPatientSingleData(
                    userPrefs.patientId,
                    bpRecordId.toString()
                )
                    .map { (it as ObjectItem<*>).data as PatientSingleBPData }
                    .onErrorReturn { PatientSingleBPData(null) },
                    omronService.getPatientData(userPrefs.patientId.toString(), startDate, endDate)
                        .map { (it as ObjectItem<*>).data as PatientBPData }
                        .onErrorReturn { PatientBPData(null, null) },
                    BiFunction { patientSingleBPData: PatientSingleBPData, patientBPData: PatientBPData ->
                        val monthsData = patientBPData.convertToMonthsData()
                        patientDataLD.postValue(monthsData)
                        // The link state comes from the month payload, not from the single record.
                        linkedOmronLD.postValue(patientBPData.active)

                        patientSingleBPData
                    }
                ), { data ->
                    handlePatientInfo(data)
                }
            )
        }

    val patientDataByMonth: Unit
        get() {
            val startDate = startDate
            val endDate = endDate
            // Unlike the record path, errors are not replaced here and are left to shortCallV2.
            shortCallV2(

                omronService.getPatientData(userPrefs.patientId.toString(), startDate, endDate)
                    .map { (it as ObjectItem<*>).data as PatientBPData },
                { data ->
                    ThreadUtils.onWorker {
                        val monthsData = data.convertToMonthsData()
                        patientDataLD.postValue(monthsData)
                        linkedOmronLD.postValue(data.active)
                    }

                    handlePatientInfo(data)
                }
            )
        }

    val patientNric: String
        get() {
            // Falls back to an empty string when no patient is stored.
            return userPrefs.iamPatient?.idNumber ?: ""
        }

    val startDate: String
        get() { //date is always first day of month of selected
            val calendarCp = Calendar.getInstance()
            calendarCp.time = calendar.time
            calendarCp[Calendar.HOUR_OF_DAY] = 0
            calendarCp[Calendar.MINUTE] = 0
            calendarCp[Calendar.DAY_OF_MONTH] = calendarCp.getActualMinimum(Calendar.DAY_OF_MONTH)
            return DateTimeUtils.formatAsGMT("yyyyMMddHHmm", calendarCp.time)
        }

    fun goToNextMonth() {
        calendar.add(Calendar.MONTH, 1)
        // Always reloads, ignoring the cache check in `data`.
        patientDataByMonth
    }

    fun goToPrevMonth() {
        calendar.add(Calendar.MONTH, -1)
        patientDataByMonth
    }

    fun handlePatientInfo(patientData: PatientData?) {
        if (patientData == null) return
        val doctorId = patientData.doctorId2
        val subsType = SubsType.valueMap[patientData.subscription]
        // A missing doctor or an unknown subscription clears the share target and turns share mode
        // off.
        if (doctorId == null || subsType == null) {
            shareData.patientNric = patientNric
            shareData.doctorId = doctorId
            shareData.subsType = subsType
            shareDataModeLD.postValue(false)
            postSingleData(patientData)
            return
        }
        // A change in either value triggers a refetch. For example, the same doctor with a new
        // subscription still loads the profile again.
        if (doctorId != shareData.doctorId || subsType != shareData.subsType) {
            //switch doctor or subscription
            shortCallV2(
                dataManager.getDoctorProfile(doctorId)
                    .doAfterTerminate { postSingleData(patientData) },
                { doctor ->
                    shareData.patientNric = patientNric
                    // The id and subscription are stored only on success, so after a failure the
                    // next call fetches the profile again.
                    shareData.doctorId = doctorId
                    shareData.subsType = subsType
                    shareData.doctorName = doctor.name
                    shareData.doctorTitle = doctor.getTitle()
                    shareData.doctorAvatarUrl = doctor.getAvatarUrl()

                    shareData.firstSubsDate = patientData.date
                    shareDataModeLD.postValue(true)
                }
            )
        } else {
            postSingleData(patientData)
        }


    }

    fun postSingleData(patientData: PatientData?) {
        // Only PatientSingleBPData values reach patientSingleDataLD; any other PatientData is
        // dropped.
        if (patientData is PatientSingleBPData) {
            patientSingleDataLD.postValue(patientData)
        }
    }

    fun resetRecord() {
        // With the id reset, the next read of `data` takes the month-only path.
        bpRecordId = -1
        patientSingleDataLD.postValue(null)
    }

    fun switchBP() {
        // Traced from the start state, both series are never hidden at once. For example, (pulse
        // off, BP on) becomes (pulse on, BP off).
        val lastMode = displayModeLD.value
            ?: return
        // hiding BP while pulse is hidden turns pulse back on
        val newMode = DisplayMode(
            if (!lastMode.showPulse && lastMode.showBP) true else lastMode.showPulse,
            !lastMode.showBP
        )
        // This uses setValue, so it must be called on the main thread.
        displayModeLD.value = newMode
    }

    fun switchPulse() {
        // For example, (pulse on, BP off) becomes (pulse off, BP on), and (pulse on, BP on)
        // becomes (pulse off, BP on).
        val lastMode = displayModeLD.value
            ?: return
        // hiding pulse while BP is hidden turns BP back on
        val newMode = DisplayMode(
            !lastMode.showPulse,
            if (lastMode.showPulse && !lastMode.showBP) true else lastMode.showBP
        )
        displayModeLD.value = newMode
    }
}
