/*
 * Drives the patient-details step of a consult request: once requestData is set, firstInit loads
 * the consult reasons for the request's service, the patient list and, for doctor requests, the
 * doctor profile, and posts each to LiveData for the screen. The patient picked later flows
 * through updatePatientFor into patientForLD and the medical-condition and allergy events. The
 * reason word cloud is a StateFlow of persistent lists that is rebuilt whenever a reason is
 * toggled. Every required-field check posts a field id and result pair to fieldValidationLD.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.isRequestDoctor
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.toApptPatient
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.ReasonForConsultKey
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.ui.teleconsult.MediaWrapper
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class ConsultPatientDetailsVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val evrovikService: PatientIamService,
    private val userPrefs: UserPrefs,
    private val dataManager: DataManager,
    private val firebase: IFirebaseDataCenter
) : BaseViewModel(schedulersFacade, application), IReasonForConsultVM {

    /**
     * Must be assigned before firstInit or updatePatientFor; while it is null, firstInit loads
     * nothing and updatePatientFor returns at once.
     */
    var requestData: RequestConsultData? = null
    internal val thisIsForDoctorLD = MutableLiveData<Boolean>()
    internal val doctorLD = MutableLiveData<DoctorProfile>()
    internal val patientForLD = MutableLiveData<ApptPatient>()
    /**
     * The first value is one of the FIELD_* ids; Validation(0, "") clears the error and
     * Validation(-1, ...) marks the field as required.
     */
    internal val fieldValidationLD = SingleLiveEvent<Pair<Int, Validation>>()
    internal val medicalConditionLD = SingleLiveEvent<String>()
    internal val drugAllergiesLD = SingleLiveEvent<String>()

    /**
     * getAllPatientsRequest replaces this cache as a whole and updatePatients patches it in place;
     * getAllPatients hands out a copy.
     */
    internal val allPatients = mutableListOf<ApptPatient>()

    /**
     * Read from prefs once, on first access; later changes to the stored id are not picked up.
     */
    val yourId: Int by lazy { userPrefs.patientId }
    val attachmentsLD = MutableLiveData<List<MediaWrapper>>()
    internal val enableContinueLD = MutableLiveData<Boolean>()
    internal val shimmerViewLD = MutableLiveData<Status>()
    internal val showPatientDialog = SingleLiveEvent<Boolean>()
    internal val enableReasonWordCloud = SingleLiveEvent<Boolean>()

    internal val _reasonForConsult = MutableStateFlow(persistentListOf<ReasonForConsult>())
    override val reasonForConsult: StateFlow<PersistentList<ReasonForConsult>> = _reasonForConsult.asStateFlow()
    override val itemVisibleCount: MutableStateFlow<Int> = MutableStateFlow(0)
    override val isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val otherReasonText: MutableState<String> = mutableStateOf("")

    fun firstInit() {
        // On any load error the continue button is disabled, so the user cannot proceed from a
        // half-loaded form.
        execute(
            flow { emit(coroutineScope { internalFirstInit() }) }
                .attachLoading(shimmerViewLD),
            onError = {
                showThrowable(it)
                enableContinueLD.postValue(false)
            }
        )
    }

    fun getAllPatients() = allPatients.toList()

    private suspend fun getAllPatientsRequest() {
        val result = evrovikService.getPatientsV2().data
            .map { it.toApptPatient() }
        // The list is cleared only after the request returns, so a failing request keeps the
        // previous patients.
        allPatients.clear()
        allPatients.addAll(result)
    }

    private suspend fun internalFetchReasonConsult() {
        if (requestData?.serviceId.isNullOrEmpty()) return

        try {
            // Each remote entry shares one reason list across several service ids, so it is
            // flattened into serviceId-to-reasons pairs for direct lookup. Where an id appears
            // twice, toMap keeps the later entry: {[a,b]→R1}, {[b]→R2} gives b→R2. A null result
            // or an absent id yields an empty list.
            val reasons = firebase.fetchKeyV2(ReasonForConsultKey)
                ?.flatMap { it.services.map { serviceId -> serviceId to it.reasons } }
                ?.toMap()
                ?.get(requestData?.serviceId) ?: listOf()

            // The word cloud is enabled only when reasons exist; otherwise onClickContinue checks
            // FIELD_REASON instead.
            if (reasons.isNotEmpty()) {
                enableReasonWordCloud.postValue(true)
                _reasonForConsult.tryEmit(
                    reasons.map { ReasonForConsult(it) }.toPersistentList()
                )
            }
        } catch (exception: Exception) {
            // The failure is only logged, so a missing reason list does not stop the patient and
            // doctor loading that follows.
            getAppLogger().error("", exception)
        }
    }

    private suspend fun internalFirstInit() {
        internalFetchReasonConsult()
        val requestData = requestData ?: return
        getAllPatientsRequest()
        thisIsForDoctorLD.postValue(requestData.isRequestDoctor())
        if (requestData.isRequestDoctor()) {
            // A null doctorId is sent as 0.
            val doctorProfile = dataManager.getDoctorByIdV3(requestData.doctorId ?: 0)
            doctorLD.postValue(doctorProfile)
        }
        enableContinueLD.postValue(true)
        // The picker dialog is shown only when the request arrives without a chosen patient.
        showPatientDialog.postValue(requestData.patientFor == null)
        prefillFormWhenConsultAgain()
    }

    /**
     * Cached patients whose id appears in result are replaced and the rest are kept; patients in
     * result that are not cached are not added. The selected patient is refreshed only if it is in
     * result. Uses setValue, so it must run on the main thread.
     */
    fun updatePatients(result: List<IamPatient>) {
        val associate = result.associateBy { it.id }
        allPatients.forEachIndexed { index, patient ->
            if (associate.containsKey(patient.id)) {
                allPatients[index] = associate[patient.id]!!.toApptPatient()
            }
        }

        val oldPatientFor = patientForLD.value
        val newPatientFor = associate[oldPatientFor?.id]

        patientForLD.value = newPatientFor?.toApptPatient() ?: oldPatientFor
    }

    /**
     * Validates the patient and reason fields
     * @return true if every check passes
     * */
    fun onClickContinue(reason: String): Boolean {
        // With no patient selected the id becomes an empty string, so the required check fails.
        val validators = listOf(
            getEmptyChecker(FIELD_CONSULT_FOR, patientForLD.value?.id?.toString() ?: ""),
            if (enableReasonWordCloud.value == true) {
                getEmptyChecker(FIELD_WORD_CLOUD_REASON, reason)
            } else {
                getEmptyChecker(FIELD_REASON, reason)
            }
        )
        // runAll runs every checker, so each field posts its own result; true means no failure.
        return !FieldChecker.failOnce(FieldChecker.runAll(validators))
    }

    override fun onClickExpand() {
        isExpanded.update { true }
    }

    override fun onChangeReasonText(text: String) {
        otherReasonText.value = text
        // Typing clears the word-cloud error at once, without running a check.
        fieldValidationLD.value = FIELD_WORD_CLOUD_REASON to Validation(0, "")
    }

    override fun onClickReason(reason: ReasonForConsult) {
        // The check uses the tapped reason's title, so a tap on a reason with a non-empty title
        // clears the required error even when it deselects.
        validateField(FIELD_WORD_CLOUD_REASON, reason.title)
        val toBeSelected = !reason.isSelected
        _reasonForConsult.update { oldCollection ->
            oldCollection.map {
                // Matching uses equality with the tapped instance, so every equal item in the list
                // is toggled.
                if (it == reason) {
                    reason.copy(isSelected = toBeSelected)
                } else {
                    it
                }
            }.toPersistentList()
        }
    }

    fun getEmptyChecker(fieldId: Int, value: String): FieldChecker<String> {
        return FieldChecker(
            getValue = { value },
            validation = {
                if (it.isEmpty()) {
                    // Only a truly empty string fails; whitespace passes.
                    Validation(-1, getString(R.string.required_label))
                } else {
                    Validation(0, "")
                }
            },
            afterValidate = { it, _ ->
                fieldValidationLD.value = fieldId to it
            }
        )
    }

    fun getFullWordCloudReasonText(): String {
        // Selected "Fever" and "Cough" plus other text "Rash" give "Fever\nCough\nRash"; with
        // nothing selected the result is just "Rash".
        var reason = reasonForConsult.value.filter { it.isSelected }
            .joinToString("\n") { it.title }

        if (otherReasonText.value.isNotBlank()) {
            if (reason.isNotEmpty()) reason += "\n"

            reason += otherReasonText.value
        }
        return reason
    }

    fun validateField(fieldId: Int, value: String) {
        getEmptyChecker(fieldId, value).run()
    }

    fun updatePatientFor(patientId: Int?) {
        // Without a request there is no form to fill, so the selection is ignored.
        if (requestData == null) return

        runAPI(block = {
            if (allPatients.firstOrNull { it.id == patientId } == null) {
                getAllPatientsRequest()
            }

            val patient = allPatients.find { it.id == patientId }
            patientForLD.postValue(patient)
            updatePatientForFields(patient)
        })
        // This runs right away, before the runAPI block has posted the patient. A null id fails
        // the check, and the block then posts a null patient and clears the condition and allergy
        // fields.
        validateField(FIELD_CONSULT_FOR, patientId?.toString() ?: "")
    }

    fun updatePatientForFields(patient: ApptPatient?) {
        medicalConditionLD.postValue(patient?.medicalCondition)
        drugAllergiesLD.postValue(patient?.drugAllergy)
    }

    companion object {
        /**
         * These ids tag results in fieldValidationLD so the screen can tell which field a result
         * belongs to.
         */
        const val FIELD_REASON = 1
        const val FIELD_CONSULT_FOR = 2
        const val FIELD_WORD_CLOUD_REASON = 3
    }
}
