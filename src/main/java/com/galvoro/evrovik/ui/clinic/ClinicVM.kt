/*
 * Backs a clinic screen: fetchClinic loads the clinic, then its time slots, the first page of
 * doctors and whether the clinic is saved as trusted, pushing each result into LiveData for the
 * UI. Clinic time slots are grouped by day and appointment type into header and slot rows, while
 * doctor rows pair each doctor with the first available time fetched separately per doctor. Two
 * mutable collections, the per-doctor times map and the clinic slot list, are filled by network
 * callbacks and read when rows are rebuilt. clinicId must be set before fetchClinic, and
 * fetchClinic must run before loadMoreDoctor.
 */
package com.galvoro.evrovik.ui.clinic

import android.app.Application
import com.evrovik.entities.appt.ApptCategory
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.clinic.toApptClinic
import com.evrovik.entities.iam.doctor.toDoctorProfile
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.runOnMain
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.isSameDay
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.adapter.clinic.ClinicTimeSlotByDate
import com.galvoro.evrovik.ui.doctor.SlotsObject
import com.galvoro.evrovik.ui.doctor.TimeSlotHeader
import com.galvoro.pagination.v3.EasyPagination
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClinicVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Must be set before fetchClinic, which otherwise returns without loading anything.
     */
    var clinicId: Int? = null

    /**
     * Null until fetchClinic has put a value into updateClinicLD.
     */
    val clinic: IamClinic?
        get() = updateClinicLD.value

    /**
     * Created only in fetchClinic, so calling loadMoreDoctor before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var doctorPagination: EasyPagination<DoctorProfile>
    internal val updateClinicLD = SingleLiveEvent<IamClinic>()
    /**
     * First is the trusted flag; second is false for the value read on load and true after
     * trustClinic succeeds.
     */
    internal val trustedStatusLD = SingleLiveEvent<Pair<Boolean, Boolean>>()
    internal val timeSlotRowsLD = RowsLiveData()
    internal val doctorSlotsRowsLD = RowsLiveData()

    private suspend fun buildRows() {
        withContext(Dispatchers.IO) {
            // Every loaded doctor gets a row with its first fetched slot, or null while its times
            // have not arrived; the list is rebuilt each time any doctor's times land.
            val listFetchRows = doctorPagination.getDataList().map {
                DoctorSlot(it, timeSlotDoctorMap[it.id]?.getOrNull(0))
            }.map {
                RowContainer(0, it, it)
            }
            doctorSlotsRowsLD.postValue(listFetchRows)
        }
    }

    private suspend fun buildTimeSlotsRows() {
        withContext(Dispatchers.IO) {

            // With no clinic loaded, no time slot rows are posted at all.
            clinic?.toApptClinic()?.let { clinic ->
                val list = mutableListOf<RowContainer<*, *>>()
                // Each grouped entry yields two rows, a header followed by its slots.
                for (item: ClinicTimeSlotByDate in clinicTimeSlots) {
                    val header = TimeSlotHeader(
                        dateTimeText = item.date, apptType = item.type.name.orEmpty()
                    )
                    list.add(
                        RowContainer(TYPE_SLOT_HEADER, header, header)
                    )

                    val slots = SlotsObject(
                        clinic, item.type, item.timeSlots
                    )
                    list.add(
                        RowContainer(TYPE_SLOTS, slots, slots)
                    )
                }
                timeSlotRowsLD.postValue(list)
            }
        }
    }

    fun checkPhoneNumber(): Boolean {
        return !clinic?.phoneNumber.isNullOrEmpty()
    }

    fun convertTimeSlots(
        allTimeSlots: List<ApptTimeSlot>,
        timeZone: String?
    ): MutableList<ClinicTimeSlotByDate> {
        // Groups slots by calendar day in ascending order, e.g. slots on 3 Mar and 1 Mar give keys
        // 1 Mar then 3 Mar.
        val datesMap = allTimeSlots.groupBy { timeSlot ->
            DateInYear.fromCalendar(timeSlot.getStartTimeCalendar())
        }.toSortedMap { o1, o2 -> o1.compareTo(o2) }

        val list = mutableListOf<ClinicTimeSlotByDate>()
        // Each appointment type is listed only once, under its earliest date
        val processedApptType = mutableSetOf<ApptType>()
        for ((date, timeSlotsOfDate) in datesMap) {
            // Groups the day's slots by appointment type and drops house calls.
            val apptTypeSlots = timeSlotsOfDate.groupBy { it.apptType!! }
                .filterKeys { apptType ->
                    apptType.apptCategory != ApptCategory.HOUSE_CALL
                }

            val dateCal = Calendar.getInstance().apply {
                updateByDateInYear(date)
            }
            val today = Calendar.getInstance()
            // The label is the localized "today" string when the day matches now, otherwise the
            // date formatted in the clinic time zone.
            val strDate = if (today.isSameDay(dateCal)) context().getString(R.string.today)
            else DateTimeUtils.formatDate(dateCal.time, "dd MMM yyyy", timeZone)

            for ((apptType, timeSlots) in apptTypeSlots) {
                // Example: a type with slots on 1 Mar and 3 Mar appears once, under 1 Mar, because
                // days are visited in ascending order.
                if (processedApptType.contains(apptType)) continue

                processedApptType.add(apptType)
                val apptSlots = timeSlots.sortedBy { it.getStartTimeCalendar().timeInMillis }
                list.add(ClinicTimeSlotByDate(strDate, apptType, apptSlots))
            }
        }
        return list
    }

    fun fetchClinic() {
        val id = clinicId ?: return
        // Page size 20; offset / limit + 1 turns the offset into a 1-based page, e.g. offset 40
        // with limit 20 requests page 3, and the total is -1 when the response has no pagination
        // meta.
        doctorPagination = EasyPagination(20) { _, offset, limit ->
            dataManager.getClinicDoctors(id, offset / limit + 1, limit).run {
                Pair(data.map { d -> d.toDoctorProfile() }, meta?.pagination?.total ?: -1)
            }
        }

        runAPI(block = {
            val clinic = dataManager.getClinicById(id)
            withContext(Dispatchers.Main) {
                // Set on the main thread before the slot request so the clinic getter already
                // returns it for the time zone and for building slot rows.
                updateClinicLD.value = clinic
            }

            // get time slot
            getTimeSlotsByClinic(id)

            // get doctors
            val doctors = doctorPagination.callFromStart()
            onLoadDoctors(doctors, id)

            val isTrusted = dataManager.getSavedTrustedClinicsIds().contains(id)
            trustedStatusLD.postValue(Pair(isTrusted, false))
        })
    }

    /**
     * Doctor id to available times, filled by getAvailableTimes and read by buildRows.
     */
    private val timeSlotDoctorMap: MutableMap<Int, List<ApptTimeSlot>> = mutableMapOf()

    private fun getAvailableTimes(doctor: DoctorProfile, clinicId: Int) {
        // A null id becomes 0 for both the request and the map key.
        val doctorId = doctor.id ?: 0
        val flow = dataManager.apptService.getAvailableTimesV2(doctorId, clinicId)
        silentCallAPI(flow, onSuccess = {
            timeSlotDoctorMap[doctorId] = it

            runOnMain {
                buildRows()
            }
        })
    }

    /**
     * Replaced wholesale on each successful slot response.
     */
    private val clinicTimeSlots = mutableListOf<ClinicTimeSlotByDate>()

    private fun getTimeSlotsByClinic(clinicId: Int) {
        val flow = dataManager.apptService.getTimeSlotsByClinic(clinicId)
            .map {
                convertTimeSlots(it, clinic?.timeZone)
            }
        silentCallAPI(flow, onSuccess = {
            clinicTimeSlots.clear()
            clinicTimeSlots.addAll(it)
            runOnMain {
                buildTimeSlotsRows()
            }
        })
    }

    fun isImportedRecord() = userPrefs.getIamPatient()?.isImportedRecord() == true

    fun isTrusted() = trustedStatusLD.value?.first == true

    fun isUserLogin() = dataManager.userPrefs.isLogin()

    fun loadMoreDoctor() {
        // When callNextPage returns null, nothing is requested.
        doctorPagination.callNextPage()?.let {
            it.execute(onSuccess = { doctors ->
                onLoadDoctors(doctors, clinicId ?: 0)
            })
        }
    }

    private fun onLoadDoctors(doctors: List<DoctorProfile>, clinicId: Int) {
        runOnMain {
            // Rows are rebuilt first so new doctors appear without times, then one times request
            // is sent per doctor, each triggering another rebuild.
            buildRows()
            doctors.forEach {
                getAvailableTimes(it, clinicId)
            }
        }
    }

    fun trustClinic(newState: Boolean) {
        val id = clinic?.id ?: return
        // On success the flag is posted with its second value true, marking a change made by the
        // user.
        runAPI(false, {
            if (newState) dataManager.trustClinic(id)
            else dataManager.unTrustClinic(id)
        }, onSuccess = {
            trustedStatusLD.postValue(Pair(newState, true))
        })
    }

    companion object {
        const val LIMIT = 10

        /**
         * Row types for the clinic slot list; doctor rows use type 0.
         */
        const val TYPE_SLOT_HEADER = 1
        const val TYPE_SLOTS = 2
    }
}
