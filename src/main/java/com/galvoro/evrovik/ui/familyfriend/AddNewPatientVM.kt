/*
 * Backs a form for adding a family-member patient: it checks the date of birth and ID number as
 * they change, loads relationship choices, and submits the new patient with an optional avatar.
 * Date and ID edits are written to private LiveData that fieldValidationLD observes as a mediator,
 * so each edit re-emits validation results keyed by field. createPatient runs both checks again,
 * then checks the names, ID and relationship, adds the patient and uploads any avatar before
 * posting the result. Relationships are requested at construction and also turned into rows for
 * the picker.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.appt.Relationship
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.entities.iam.patient.ProfileFields.DATE_OF_BIRTH
import com.evrovik.entities.iam.patient.ProfileFields.ID_NUMBER
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.evrovik.validation.nric.SingaporeVerifier
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.await
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.others.DataListable
import com.galvoro.evrovik.usecase.BusinessUseCase
import com.galvoro.evrovik.validations.updateMsg
import com.galvoro.date_converter.formatAs
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class AddNewPatientVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val mDataManager: DataManager,
    val businessUseCase: BusinessUseCase,
    typeCheckerFactory: TypeCheckerFactory,
    private val userPrefs: UserPrefs
) :
    BaseViewModel(schedulersFacade, application) {

    /**
     * Takes a function reference to context, so the context is looked up when validating, not when
     * the checker is built.
     */
    private val emptyStringChecker: TypeChecker<String>  =
        typeCheckerFactory.createInstance(this::context, CheckerObj.EmptyString)

    // NRIC/date-of-birth cross check only applies to Singapore (+65) accounts
    private val isSG: Boolean by lazy {
        // Read once on first use. With no stored patient this is false, so the NRIC/DOB cross
        // check is skipped.
        userPrefs.getIamPatient()?.phoneCountryCode == "+65"
    }

    /**
     * One mediator carries results for both fields, so observers must branch on the ProfileFields
     * key.
     */
    internal val fieldValidationLD = MediatorLiveData<Pair<ProfileFields, Validation>>()

    private val _dateOfBirthLD = MutableLiveData<Calendar>()
    /**
     * Only the first element is read here; updateNric always sets the flag to false.
     */
    private val _nricLD = MutableLiveData<Pair<String, Boolean>>()

    val dateOfBirthLD: LiveData<Calendar> get() = _dateOfBirthLD
    val nricLD: LiveData<Pair<String, Boolean>> get() = _nricLD

    private fun compareNricAndDob(nric: String?, dob: Calendar?) : Validation {
        // Outside Singapore this is always JUST_VALID, so the date then only has to be present.
        return if (isSG) SingaporeVerifier.compareNricAndDob(nric, dob).updateMsg(context()) else Validation.JUST_VALID
    }

    private fun validateDob(dob: Calendar?) : Validation {
        val field = DATE_OF_BIRTH
        // A missing date yields code -1 with the required label, and the NRIC comparison is
        // skipped.
        return if (dob == null) Validation(-1, getString(R.string.required_label)).also {
            fieldValidationLD.value = field to it
        } else compareNricAndDob(_nricLD.value?.first, dob).also {
            fieldValidationLD.value = field to it
        }
    }

    private fun validateNric(nric: String?) : Validation {
        val validation = emptyStringChecker.validate(nric)
        fieldValidationLD.value = ID_NUMBER to validation
        // Editing the ID also re-checks the date field, so a mismatch message appears or clears
        // without the date being touched. Only the emptiness result is returned.
        val dobValidation = compareNricAndDob(nric, _dateOfBirthLD.value)
        fieldValidationLD.value = DATE_OF_BIRTH to dobValidation
        return validation
    }


    internal val listDataListable = SingleLiveEvent<List<RowContainer<*, DataListable>>>()
    internal var listRelationship = SingleLiveEvent<List<Relationship>>()

    internal var relationshipSelected = SingleLiveEvent<Relationship>()
    internal val addNewPatientSuccess = SingleLiveEvent<IamPatient>()

    /**
     * Uploaded only after the patient is created, because the upload needs the new patient's id.
     */
    internal var pendingAvatar: File? = null
    internal var gender: Gender? = null

    init {
        getListRelationship()

        // addSource fires only once a source holds a value, so nothing is validated until the user
        // edits a field.
        fieldValidationLD.addSource(_dateOfBirthLD) {
            validateDob(it)
        }

        fieldValidationLD.addSource(_nricLD) {
            validateNric(it.first)
        }
    }

    fun createPatient(
        firstName: String?,
        lastName: String?,
        patientID: String?
    ) {

        // Both validations run before the check, so each field gets its message even when the
        // other one fails.
        if (FieldChecker.failOnce(arrayOf(
            validateNric(_nricLD.value?.first),
            validateDob(_dateOfBirthLD.value)
            ))
        ) return

        // Blank names or ID, or a missing relationship, stop here without publishing any message.
        if(firstName.isNullOrBlank() || lastName.isNullOrBlank() || patientID.isNullOrBlank()) return
        if(relationshipSelected.value == null) return
        val data = _dateOfBirthLD.value

        execute(flow {
            emit(coroutineScope {
                var patient = IamPatient().copy(
                    dateOfBirth = data.formatAs("yyyy-MM-dd"),
                    firstName = firstName,
                    idNumber = patientID,
                    lastName = lastName,
                    relationship = relationshipSelected.value,
                    gender = gender?.code
                )
                // The server's copy replaces the local one, so its id is used for the avatar
                // upload.
                patient = mDataManager.addPatient(patient).await()
                pendingAvatar?.let {
                    try {
                        // On success the upload result becomes the patient that is posted.
                        patient = mDataManager.uploadAvatarPatientV2(it, patient.id)
                    }catch (e : Exception){
                        // a failed avatar upload still reports the created patient
                    }
                }
                addNewPatientSuccess.postValue(patient)
            })
        })
    }

    fun findRelationship(data: DataListable) {
        runByWorker{
            // Runs on a worker, hence postValue. If no id matches, null is posted.
            relationshipSelected.postValue(listRelationship.value?.find { it.id == data.objectId })
        }
    }

    fun updateDateOfBirth(time: Calendar) {
        // setValue triggers the mediator at once, so this must be called on the main thread.
        _dateOfBirthLD.value = time
    }

    fun updateNric(value: String) {
        _nricLD.value = value to false
    }

    fun getListRelationship(): Job {
        return execute(flow {
            emit(coroutineScope { mDataManager.getRelationships() })
        }, { response ->
            listRelationship.postValue(response)
            val list = response.map {
                val listable = DataListable().copy(
                    label = it.name,
                    objectId = it.id ?: 0
                )
                RowContainer(0, listable, listable)
            }
            listDataListable.postValue(list)
        })
    }
}
