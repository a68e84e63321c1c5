/*
 * Holds the state for a clinic visit booking details step. It prefills the visit reason and
 * attached photos from the booking input, fetches an estimated fee and the patient list in
 * parallel, and tracks the chosen patient in patientForLD. The screen observes the LiveData
 * fields, while finished photo uploads arrive through an event bus subscription that swaps or
 * drops entries in the shared media list. Continuing validates the reason, stops while any photo
 * is still loading, then posts which profile fields are missing; input must be set before
 * firstInit reads doctor, clinic, type, slot and reference appointment from it.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.appt.ApptPhotoWrapper
import com.evrovik.entities.appt.BookingApptInput
import com.evrovik.entities.appt.EstimateFee
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.toApptPatient
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.extensions.filterFirstStep
import com.galvoro.evrovik.data.extensions.filterSecondStep
import com.galvoro.evrovik.data.extensions.toSimplePatient
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.eventbus.UploadPhotoEvent
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.PatientMissInfo
import com.galvoro.evrovik.utils.extension.findDefaultPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class ClinicVisitDetailVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val currencyConverter: CurrencyConverter,
    private val evrovikService: PatientIamService,
    private val apptService: ApptService,
    private val userPrefs: UserPrefs,
    private val patientValidationCenter: PatientValidationCenter,
) : BaseViewModel(schedulersFacade, application) {

    companion object {
        /**
         * Key paired with a Validation in fieldValidationLD so the screen knows the result belongs
         * to the reason field.
         */
        const val FIELD_REASON = 1
    }

    /**
     * If this is null when firstInit runs, every fee request parameter is null and the default
     * patient id falls back to userPrefs.patientId.
     */
    var input: BookingApptInput? = null

    internal val displayPhotosLD = MutableLiveData<Boolean>()
    internal val patientForLD = MutableLiveData<ApptPatient?>()
    internal val reasonLD = SingleLiveEvent<String?>()
    internal val continueLD = SingleLiveEvent<BookingApptInput?>()
    internal val fieldValidationLD = SingleLiveEvent<Pair<Int, Validation>>()
    private var estimatedFee: EstimateFee? = null
    /**
     * Photos shown on screen; upload events match entries by localId, while removePhoto matches by
     * apptPhoto.id.
     */
    private val attachMedias = mutableListOf<ApptPhotoWrapper>()
    /**
     * Filled by getAllPatientsRequest and patched in place by updatePatients; getAllPatients
     * returns a copy, so callers cannot change this list.
     */
    private val allPatients = mutableListOf<ApptPatient>()
    internal val onCheckRequiredProfileFieldsLV = SingleLiveEvent<Pair<Boolean, AddInfoInput?>>()
    init {
        // Lets onPhotoLoaded receive UploadPhotoEvent posts.
        registerEventBus(this)
    }

    fun firstInit(): Job {
        return runAPI(block = {
            val doctor = input?.doctorProfile
            val clinic = input?.clinic
            val apptType = input?.apptType
            val timeSlot = input?.timeSlot

            val reason = if (input?.hasWeightProgram == true) {
                // Weight program bookings keep the input's own reason.
                input?.reason
            } else {
                // Otherwise a rescheduled appointment's original booking reason wins, falling back
                // to input.reason when there is none.
                input?.refAppt?.bookingReason ?: input?.reason
            }
            reasonLD.postValue(reason)

            attachMedias.clear()

            val medias = (input?.refAppt?.files ?: listOf()).map { ApptPhotoWrapper(it, null) }
            attachMedias.addAll(medias)
            displayPhotosLD.postValue(true)

            val estimatedFeeRequest = async {
                // Runs concurrently with the patient fetch; appointmentId is null and loyalty
                // points are off for the estimate.
                apptService.getEstimateFree(
                    doctorId = doctor?.id,
                    clinicId = clinic?.id,
                    appointmentTypeId = apptType?.id,
                    appointmentId = null,
                    startUtc = timeSlot?.startAtUtc,
                    useLoyaltyPoints = false,
                    patientId = input?.patientFor?.id
                )
            }
            val allPatientRequest = async {
                getAllPatientsRequest()
            }

            this@ClinicVisitDetailVM.estimatedFee = estimatedFeeRequest.await()?.data
            val patients = allPatientRequest.await()
            val patientId = input?.refAppt?.patient?.id ?: userPrefs.patientId
            patientForLD.postValue(patients.findDefaultPatient(patientId))
        })
    }

    /**
     * Returns null when no patient is selected or its editable flag is null or false. Otherwise
     * the first step always checks the account holder from userPrefs, with an empty set when there
     * is no stored patient.
     */
    private fun checkRequiredProfileFields(): AddInfoInput? {
        val patientFor = patientForLD.value ?: return null
        val editable = patientFor.editable ?: return null
        if (!editable) {
            return null
        }
        val defaultPatient = userPrefs.getIamPatient()
        val patientForRequireFields = patientValidationCenter.getServiceRequiredFields(patientFor)
        val defaultPatientRequireFields =
            defaultPatient?.let { patientValidationCenter.getServiceRequiredFields(it) } ?: emptySet()

        // The second step is only needed when booking for someone other than the account holder
        return AddInfoInput(
            firstMissInfo = PatientMissInfo(defaultPatient?.toSimplePatient(), defaultPatientRequireFields.filterFirstStep()),
            secondMissInfo = if (defaultPatient?.hasSameId(patientFor.id) == true) {
                null
            } else {
                PatientMissInfo(patientFor.toSimplePatient(), patientForRequireFields.filterSecondStep())
            }
        )
    }

    fun addPhoto(remoteMedia: ApptPhotoWrapper?) {
        if (remoteMedia == null) return
        attachMedias.add(remoteMedia)
        displayPhotosLD.postValue(true)
    }

    fun removePhoto(photoId: String?) {
        // Removes every wrapper whose id equals photoId, so a null photoId removes all entries
        // whose id is null.
        attachMedias.removeAll { it.apptPhoto.id == photoId }
        displayPhotosLD.postValue(true)
    }

    /**
     * Builds the final booking input from the current patient, fee and media; a null input gives a
     * null event. It uses setValue, so it must be called on the main thread.
     */
    fun forceContinue(reason: String) {
        continueLD.value = input?.copy(
            patientFor = patientForLD.value,
            reason = reason,
            fee = estimatedFee,
            medias = attachMedias.map { it.apptPhoto },
            reschedule = isReschedule()
        )
    }

    fun getAllPatients(): List<ApptPatient> = allPatients.toList()

    fun getAllMedias(): List<ApptPhotoWrapper> = attachMedias.toList()

    /**
     * Replaces the whole cache with the fresh list and also returns that list, so firstInit can
     * pick a default from it.
     */
    private suspend fun getAllPatientsRequest(): List<ApptPatient> {
        val patientsRequest = evrovikService.getPatientsV2().data
        val newList = patientsRequest.map { it.toApptPatient() }

        allPatients.clear()
        allPatients.addAll(newList)

        return newList
    }

    /**
     * Only patients already in the cache are replaced, and new ids are ignored. For example, with
     * cached ids [1, 2] and a result with ids [2, 3], patient 2 is refreshed and 3 is dropped. The
     * selected patient is swapped for its refreshed copy if present, otherwise kept as is.
     */
    fun updatePatients(result: List<IamPatient>) {
        val newPatients = result.associateBy { it.id }
        allPatients.forEachIndexed { index: Int, apptPatient ->
            if (newPatients.containsKey(apptPatient.id)) {
                allPatients[index] = newPatients.getValue(apptPatient.id).toApptPatient()
            }
        }

        val currentPatientFor = patientForLD.value
        val findResult = newPatients[currentPatientFor?.id]?.toApptPatient() ?: currentPatientFor
        patientForLD.value = findResult
    }

    /**
     * If the id is still absent after reloading, patientForLD becomes null.
     */
    fun updatePatientFor(patientId: Int?) {
        val containedThisPatient = allPatients.any { it.id == patientId }
        // Reload the patient list only when the selected patient isn't known yet
        runAPI(!containedThisPatient, {
            if (!containedThisPatient) {
                getAllPatientsRequest()
            }
            patientForLD.postValue(allPatients.firstOrNull { it.id == patientId })
        })
    }

    private fun getReasonChecker(reason: String?): FieldChecker<String?> {
        return FieldChecker({ reason }, {
            // A non-empty reason gives code 0 and an empty or null one gives -1; the callback
            // pushes either result to fieldValidationLD.
            if (!it.isNullOrEmpty()) Validation(0, "") else Validation(-1, "")
        }, { validation, value ->
            fieldValidationLD.value = FIELD_REASON to validation
        })
    }

    fun validateReason(reason: String) {
        getReasonChecker(reason).run()
    }

    fun onClickContinue(reason: String, allowInterrupt: Boolean) {
        val allCheckers = if (isReschedule()) {
            listOf(getReasonChecker(reason))
        } else {
            listOf(getReasonChecker(reason))
        }
        // All checkers run so each field reports its result, and failOnce stops the flow if any of
        // them failed.
        val checkers = FieldChecker.runAll(allCheckers)
        if (FieldChecker.failOnce(checkers)) return

        // Any upload still in progress blocks continuing and shows an alert instead.
        val photoLoading = attachMedias.firstOrNull { it.isLoading() }
        if (photoLoading != null) {
            showMessage(R.string.photo_upload_alert)
            return
        }
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // postValue is used because this block runs on the IO dispatcher; the pair carries
                // allowInterrupt and the missing-field info, which may be null.
                onCheckRequiredProfileFieldsLV.postValue(allowInterrupt to checkRequiredProfileFields())
            }
        }
    }

    fun isReschedule(): Boolean = input?.refAppt != null

    @Subscribe
    fun onPhotoLoaded(event: UploadPhotoEvent) {
        val photo = event.photo
        val error = event.error

        // Events for photos already removed find no index and are ignored.
        val index = attachMedias.indexOfFirst { it.localId == photo.localId }
        if (index > -1) {
            if (error == null) {
                attachMedias[index] = photo
            } else {
                // A failed upload drops its placeholder and shows the error.
                attachMedias.removeAt(index)
                showThrowable(error)
            }
            displayPhotosLD.postValue(true)
        }
    }
}
