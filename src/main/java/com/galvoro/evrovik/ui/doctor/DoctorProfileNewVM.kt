/*
 * Loads one doctor's profile and that doctor's free appointment slots, then prepares them for
 * display through LiveData. getDoctorProfile fetches the profile by id or slug, adds chat
 * availability and the trusted flag, and posts the result to doctorProfileLD. getAvailableTimes
 * and updateFavorite both read that posted value, so they do nothing until a profile has been
 * delivered. Slot responses arrive one clinic at a time into the shared clinicTimeSlots list,
 * which is guarded by a lock on itself, and the grouped rows are rebuilt after each response.
 */
package com.galvoro.evrovik.ui.doctor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import com.google.gson.reflect.TypeToken
import com.evrovik.entities.appt.ApptCategory
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.error.CommonError
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.getErrorBodyText
import com.galvoro.core.rx.Consumer2
import com.galvoro.core.ui.adapter.GroupOV2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.json.toType
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase
import java.lang.reflect.Type
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class DoctorProfileNewVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val doctorStatusUseCase: GetDoctorStatusUseCase
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Takes precedence over doctorSlug when set, and is overwritten with the loaded profile's id.
     */
    var doctorId: Int? = null
    internal var doctorSlug: String? = null
    var sourceName: String? = null

    internal val doctorProfileLD = SingleLiveEvent<ApptDoctorStatus>()
    internal val updateFavoriteLD = SingleLiveEvent<Boolean>()
    internal val timeSlotsRowsLD = MutableLiveData<List<GroupOV2>>()
    /**
     * Each entry pairs a clinic with its slots; it is written by network callbacks and read on
     * Dispatchers.Default, so every access locks on the list.
     */
    private val clinicTimeSlots = mutableListOf<Consumer2<ApptClinic, List<ApptTimeSlot>>>()
    internal val fetchDrErrLD = SingleLiveEvent<String>()

    /**
     * View types for the RowContainer rows built below.
     */
    companion object {
        const val TYPE_CLINIC = 0
        const val TYPE_DIVIDER = 1
        const val TYPE_SLOT_HEADER = 2
        const val TYPE_SLOTS = 3
    }

    /**
     * Groups each clinic's slots by calendar day in ascending order, then by appointment type,
     * dropping house calls, and emits each type once, under its earliest day. For example, Consult
     * slots on the 3rd and the 5th give a single "03 MMM yyyy" header holding only the 3rd's
     * slots.
     */
    suspend fun buildTimeSlotsRows() {
        withContext(Dispatchers.Default) {
            val rowsVOS = mutableListOf<GroupOV2>()

            // The filter copies the list while the lock is held, so callbacks adding entries
            // cannot disturb this loop; clinics with no slots get no group.
            for (clinicSlots in synchronized(clinicTimeSlots) { clinicTimeSlots.filter { it.t2.isNotEmpty() } }) {
                val clinic = clinicSlots.t1
                val timeSlotList = clinicSlots.t2
                val groupContainers = arrayListOf<RowContainer<*, *>>()
                // each appointment type is shown only once per clinic, under its earliest date
                val apptTypes = linkedSetOf<ApptType>()

                timeSlotList
                    .groupBy { DateInYear.fromCalendar(it.getStartTimeCalendar()) }
                    .entries
                    .sortedBy { it.key }
                    .let { groupedTimeSlots ->
                        for ((dateInYear, apptSlots) in groupedTimeSlots) {
                            // A null type key passes this filter but is then skipped by the null
                            // check below.
                            apptSlots.groupBy { it.apptType }
                                .filterNot { it.key?.apptCategory == ApptCategory.HOUSE_CALL }
                                .forEach { (apptType, timeSlots) ->
                                    if (apptType != null && !apptTypes.contains(apptType)) {
                                        apptTypes.add(apptType)

                                        // The current calendar is moved to the group's day only to
                                        // format the header text.
                                        val calendar = Calendar.getInstance()
                                        calendar.updateByDateInYear(dateInYear)
                                        val displayDate = calendar.formatAs("dd MMM yyyy")
                                        val headerVO =
                                            TimeSlotHeader(
                                                displayDate,
                                                apptType.name.orEmpty()
                                            )
                                        groupContainers.add(RowContainer(TYPE_SLOT_HEADER, headerVO, headerVO))

                                        val slotsObject = SlotsObject(clinic, apptType, timeSlots)
                                        groupContainers.add(RowContainer(TYPE_SLOTS, slotsObject, slotsObject))
                                    }
                                }
                        }
                    }

                // Clinics appear in the order their responses were added, not the order of the
                // doctor's clinic list.
                val groupVO = GroupOV2(RowContainer(TYPE_CLINIC, clinic.name, clinic.name), groupContainers)
                rowsVOS.add(groupVO)
            }

            // postValue is used because this runs off the main thread; each post replaces the rows
            // with those for every clinic answered so far.
            timeSlotsRowsLD.postValue(rowsVOS)
        }
    }

    /**
     * One request is sent per clinic; missing doctor or clinic ids are sent as 0.
     */
    fun getAvailableTimes() {
        val doctor = getDoctor()
        val clinics = doctor?.clinics ?: emptyList()
        // Returning here leaves any earlier slot data in place.
        if (clinics.isEmpty()) return

        // Clearing first stops slots from a previous call being mixed into the new rows.
        synchronized(clinicTimeSlots) { clinicTimeSlots.clear() }
        for (clinic in clinics) {

            silentCallAPI(
                dataManager.apptService.getAvailableTimesV2(doctor?.id ?: 0, clinic.id ?: 0),
                onSuccess = { availableTimes ->

                    synchronized(clinicTimeSlots) { clinicTimeSlots.add(Consumer2(clinic, availableTimes)) }
                    viewModelScope.launch(getCoreErrorHandler()) {
                        // buildTimeSlotsRows switches to Dispatchers.Default itself, so the work
                        // runs there, not on IO.
                        withContext(Dispatchers.IO) {
                            buildTimeSlotsRows()
                        }
                    }
                },
            )
        }
    }

    /**
     * Null until doctorProfileLD has a value; postValue only sets it once the main thread has
     * processed the post.
     */
    fun getDoctor(): DoctorProfile? {
        return doctorProfileLD.value?.doctor
    }

    fun getDoctorProfile() {
        runAPI(
            block = {
                val doctorProfile = if (doctorId != null) {
                    // The non-null check above makes this assertion hold unless doctorId changes
                    // in between.
                    dataManager.getDoctorByIdV3(doctorId!!)
                } else {
                    dataManager.getDoctorBySlug(doctorSlug)
                }
                doctorId = doctorProfile.id

                val statusResp = doctorStatusUseCase.fetchDoctorStatus(listOf(doctorId!!))

                val serviceStatus = statusResp[doctorId]

                doctorProfileLD.postValue(ApptDoctorStatus(
                    doctorProfile,
                    serviceStatus?.availableChat(),
                    isUserLogin() && dataManager.getSavedTrustedDoctorsIds().contains(doctorId)
                ))
            },
            onError = { error ->
                val errMsg: String?
                if (error is HttpException) {
                    // The error body is parsed as ObjectItem wrapping CommonError to read the
                    // server's error id and message.
                    val errType: Type = object : TypeToken<ObjectItem<CommonError?>?>() {}.type

                    val currError: CommonError? = (error.getErrorBodyText()?.toType(errType) as ObjectItem<CommonError?>?)?.data

                    // An unknown doctor gets a local message; any other HTTP error uses the server
                    // message, which may be null and is then posted as null.
                    if (currError?.id == "DOCTOR_NOT_FOUND") {
                        errMsg = getString(R.string.msg_doctor_inactive)
                    } else {
                        errMsg = currError?.message
                    }
                } else {
                    // Non-HTTP failures are turned into a message by MsgUtils.
                    errMsg = MsgUtils.getErrMessage(context(), error)
                }

                fetchDrErrLD.postValue(errMsg)
            },
        )
    }

    /**
     * The same imported-record check that blocks removing a trusted doctor in updateFavorite.
     */
    fun isTrustedModel(): Boolean {
        return dataManager.userPrefs.iamPatient?.isImportedRecord() == true
    }

    fun isUserLogin(): Boolean {
        return dataManager.userPrefs.isLogin
    }

    fun updateFavorite() {
        val isFavorite = doctorProfileLD.value?.isTrusted == true

        // Patients with an imported record may add a trusted doctor but not remove one, so this
        // case sends no request.
        if (dataManager.userPrefs.iamPatient?.isImportedRecord() == true && isFavorite) return

        updateFavorite(!isFavorite)
    }

    /**
     * Sets the trusted state to the given value, with no request if no profile has been loaded.
     */
    fun updateFavorite(isFavorite: Boolean) {
        val doctor = getDoctor() ?: return

        // Runs without a loading indicator; LiveData and the EventBus event are updated only after
        // the trust call returns, and the event carries null if no profile is held.
        runAPI(
            block = {
                if (isFavorite) dataManager.trustDoctor(doctor.id) else dataManager.unTrustDoctor(doctor.id)

                val updatedDR = doctorProfileLD.value?.copy(isTrusted = isFavorite)
                doctorProfileLD.postValue(updatedDR)
                updateFavoriteLD.postValue(isFavorite)
                EventBus.getDefault().post(ActionEvent(ActionEvent.Action.DEFAULT, updatedDR))
            },
            withLoading = false,
        )
    }
}
