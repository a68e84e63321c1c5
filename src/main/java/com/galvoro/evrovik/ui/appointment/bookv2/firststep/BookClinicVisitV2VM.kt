/*
 * Backs the first booking step, where a doctor, a clinic, an appointment type and a time slot are
 * chosen and each choice is held in LiveData. The input property must be set before doFirstLoad,
 * which seeds the choices either from a doctor (loading the profile, types and clinics together)
 * or from a clinic alone. Each update method clears the choices that depend on it, revalidates,
 * and emits triggerFieldLD to name the field to open next. validInputLD becomes true only once all
 * four choices are non-null.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.firststep

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.livedata.clearLiveData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.runOnMain
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import io.reactivex.rxkotlin.Singles

class BookClinicVisitV2VM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val userPrefs: UserPrefs,
    private val useCase: UpdatePatientUseCase,
) : BaseViewModel(schedulersFacade, application) {
    internal val doctorProfileLD = MutableLiveData<IamDoctor>()
    val doctorProfile get() = doctorProfileLD.value
    val doctorClinics = mutableListOf<ApptClinic>()

    internal val clinicLD = MutableLiveData<ApptClinic>()
    val clinic get() = clinicLD.value

    internal val apptTypeLD = MutableLiveData<ApptType>()
    val apptType get() = apptTypeLD.value

    internal val timeSlotLD = MutableLiveData<ApptTimeSlot>()

    internal val validInputLD = SingleLiveEvent<Boolean>()
    internal val firstLoadLD = MutableLiveData<Boolean>()
    internal val triggerFieldLD = SingleLiveEvent<BookField>()

    var input: BookApptSmallInput? = null

    /**
     * When both ids are present the doctor path wins, and the clinic id only picks among that
     * doctor's clinics. When neither is present nothing loads and firstLoadLD is never set.
     */
    fun doFirstLoad() {
        val clinicId = input?.clinicId
        val doctorId = input?.doctorId
        if (doctorId != null) {
            firstLoadWithDoctor(doctorId)
        } else if (clinicId != null) {
            firstLoadWithClinic(clinicId)
        }
    }

    private fun firstLoadWithClinic(clinicId: Int) {
        runAPI(block = { dataManager.getClinicByIdV2(clinicId) }, onSuccess = { r ->
            runOnMain {
                clinicLD.value = r
                // The doctor stays null, so setupDefaultValues triggers DOCTOR first.
                doctorProfileLD.value = null
                apptTypeLD.value = input?.apptType
                setupDefaultValues()
            }
        })
    }

    /**
     * Unfiltered types from the latest getApptTypes call, replaced on each doctor load and read
     * only through getCorrectApptTypes.
     */
    private val allApptTypes = mutableListOf<ApptType>()

    private fun firstLoadWithDoctor(doctorId: Int) {
        shortCallV2(
            Singles.zip(dataManager.getDoctorById(doctorId),
                dataManager.apptService.getApptTypes(doctorId),
                dataManager.getClinicsOfDoctor(doctorId),
                { t1, t2, t3 -> Consumer3(t1, t2, t3) }),
            onSuccess = { c ->
            allApptTypes.clear()
            allApptTypes.addAll(c.t2)
            doctorProfileLD.value = c.t1

            doctorClinics.clear()
            doctorClinics.addAll(c.t3)

            val clinic = if (input?.clinicId != null) {
                // If the requested clinic is not among the doctor's clinics, the clinic stays
                // null.
                doctorClinics.firstOrNull { it.id == input?.clinicId }
            } else {
                // A clinic is picked automatically only when exactly one exists; with two clinics
                // it stays null.
                if (doctorClinics.size == 1) doctorClinics[0] else null
            }

            clinicLD.value = clinic

            val apptType =
                input?.apptType ?: getCorrectApptTypes().let { if (it.size == 1) it[0] else null }
            apptTypeLD.value = apptType

            setupDefaultValues()
        })
    }

    // Types bound to a clinic other than the selected one are skipped
    fun getCorrectApptTypes(): List<ApptType> {
        val l = mutableListOf<ApptType>()
        val apptTypes = allApptTypes.toList()
        for (i in apptTypes) {
            // A type bound to clinic 5 is skipped while clinic 3 is selected, and types with no
            // clinic always pass. With no clinic selected, every clinic-bound type is skipped.
            if (i.clinicId != null && i.clinicId != clinic?.id) {
                continue
            }
            l.add(i)
        }
        return l
    }

    /**
     * Once saveHideCovidWarning has stored false, this returns false on later reads.
     */
    fun isShowCovidWarning(): Boolean = userPrefs.isShowCovidAlert

    fun saveHideCovidWarning() {
        userPrefs.isShowCovidAlert = false
    }

    private fun setupDefaultValues() {
        // The slot is set before validating so the check sees it. The trigger then names the first
        // empty field in the order doctor, clinic, type, slot, or null when all are filled.
        timeSlotLD.value = input?.timeSlot
        validateFields()
        firstLoadLD.value = true
        triggerFieldLD.value = when {
            doctorProfile == null -> BookField.DOCTOR
            clinic == null -> BookField.CLINIC
            apptType == null -> BookField.APPT_TYPE
            timeSlotLD.value == null -> BookField.TIME_SLOT
            else -> null
        }
    }

    fun updateApptType(selectedItem: ApptType?) {
        // Picking the same id, including null over null, leaves the slot untouched.
        if (apptType?.id == selectedItem?.id) return
        clearLiveData(timeSlotLD)
        apptTypeLD.value = selectedItem
        validateFields()
        triggerFieldLD.value = BookField.TIME_SLOT
    }

    fun updateClinic(selectedItem: ApptClinic?) {
        if (clinic?.id == selectedItem?.id) return
        // Types can be bound to a clinic, so a new clinic invalidates the chosen type as well as
        // the slot.
        clearLiveData(apptTypeLD, timeSlotLD)
        clinicLD.value = selectedItem
        validateFields()
        triggerFieldLD.value = BookField.APPT_TYPE
    }

    fun updateDoctor(doctor: IamDoctor?) {
        // The clinic is kept while the type and slot are cleared. A null doctor fetches nothing
        // and emits no trigger.
        if (this@BookClinicVisitV2VM.doctorProfile?.id == doctor?.id) return
        doctorProfileLD.value = doctor
        clearLiveData(apptTypeLD, timeSlotLD)
        validateFields()
        if (doctor?.id != null) {
            shortCallV2(
                dataManager.apptService.getApptTypes(doctor.id!!),
                onSuccess = { att ->
                allApptTypes.clear()
                allApptTypes.addAll(att)
                val type = getCorrectApptTypes().let { if (it.size == 1) it[0] else null }
                if (type == null) {
                    // A single matching type is applied through updateApptType, which then
                    // triggers TIME_SLOT instead.
                    triggerFieldLD.value = BookField.APPT_TYPE
                } else {
                    updateApptType(type)
                }
            })
        }
    }

    fun updateTimeSlot(selectedItem: ApptTimeSlot?) {
        // There is no equality check, so every call revalidates.
        timeSlotLD.value = selectedItem
        validateFields()
    }

    fun validateFields() {
        validInputLD.value = listOf(doctorProfile, clinic, apptType, timeSlotLD.value)
            .all { it != null }
    }
}
