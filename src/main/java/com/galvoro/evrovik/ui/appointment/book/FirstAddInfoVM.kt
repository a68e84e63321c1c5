/*
 * A view model for one booking step that collects a patient's missing profile details: ID number,
 * full name, address, date of birth and gender at birth. The patient and the list of required
 * fields come from input.getMissInfo(stepIndex). Each edit goes into a LiveData source.
 * fieldValidationLD merges these sources, re-runs the matching check on every change and emits
 * (field, Validation) pairs. tryContinue checks only the required fields and sends just those
 * values through updateInfoUseCase. A successful update is posted to updateDoneLD, and an
 * ID_NUMBER_TAKEN error is posted to duplicateIDErrorLD. input and stepIndex must be set before
 * isYou is first read, because that result is cached.
 */
package com.galvoro.evrovik.ui.appointment.book

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.evrovik.validation.nric.SingaporeVerifier
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.core.livedata.FirstChangeLiveDataV2
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.getErrorBodyText
import com.galvoro.core.mvvm.getInternalServerError
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.usecase.BusinessUseCase
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.validations.updateMsg
import retrofit2.HttpException
import java.util.Calendar
import javax.inject.Inject

class FirstAddInfoVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val updateInfoUseCase: UpdatePatientUseCase,
    val businessUseCase: BusinessUseCase,
    typeCheckerFactory: TypeCheckerFactory
) :
    BaseViewModel(schedulersFacade, application) {
    /**
     * Codes stored in Validation results; validateDob uses 102 when a user booking for themselves
     * is under 16.
     */
    companion object {
        const val ERROR_NRIC_DOB_NOT_MATCH = 101
        const val ERROR_USER_AGE_NOT_OLD_ENOUGH = 102
    }

    /**
     * input and stepIndex together select the current patient; stepIndex stays -1 until the caller
     * sets it.
     */
    var input: AddInfoInput? = null
    var result: List<IamPatient>? = null
    var stepIndex: Int = -1

    /**
     * The Boolean in each pair is true when initScreen seeds the value and false when it comes
     * from a user edit.
     */
    internal val fullNameLD = MutableLiveData<Pair<String?, Boolean>>()

    internal val addressLD = FirstChangeLiveDataV2<Pair<String?, Boolean>>()

    internal val nricLD = MutableLiveData<Pair<String?, Boolean>>()

    internal val dobLD = MutableLiveData<Calendar?>()

    internal val genderLD = MutableLiveData<Gender?>()

    internal val updateDoneLD = SingleLiveEvent<IamPatient?>()

    /**
     * Evaluated once. If it is read while patientMissInfo is still null, it stays false for the
     * life of the view model.
     */
    private val isYouValue: Boolean by lazy {
        patientMissInfo?.patient?.patientId?.let { it == userPrefs.patientId }?:false
    }

    /**
     * Based on the logged-in account's phone country code, not on the patient being edited.
     */
    private val isSGValue by lazy {
        userPrefs.iamPatient?.phoneCountryCode == "+65"
    }

    private val emptyStringChecker: TypeChecker<String> =typeCheckerFactory.createInstance(::context, CheckerObj.EmptyString)
    private val checkNullValue: TypeChecker<Any> = typeCheckerFactory.createInstance(::context, CheckerObj.NullChecker)

    /**
     * Receives results both from the mediator sources below and from direct writes in the validate
     * methods.
     */
    internal val fieldValidationLD = MediatorLiveData<Pair<BookRequiredField<*>,Validation>>()


    internal val duplicateIDErrorLD=SingleLiveEvent<CustomError>()

    /**
     * validateField looks up its checker here, so it may only be called with these three keys; a
     * missing entry fails the cast.
     */
    private val valueChecker: Map<BookRequiredField<*>, TypeChecker<*>> = mapOf(
        BookRequiredField.FullName to emptyStringChecker,
        BookRequiredField.Address to emptyStringChecker,
        BookRequiredField.Gob to checkNullValue
    )

    /**
     * Every change to a source re-validates that field. An NRIC change also re-checks the date of
     * birth when that field is required.
     */
    init {
        fieldValidationLD.addSource(nricLD) {
            it?.first.let {
                validateNric(it)
            }

        }
        fieldValidationLD.addSource(dobLD) {
            validateDob(it)
        }
        fieldValidationLD.addSource(fullNameLD) {
            validateField(BookRequiredField.FullName,it?.first)
        }
        fieldValidationLD.addSource(addressLD) {
            // Validation starts only once a value has been set, which is also what makes data!!
            // non-null here.
            if (it.alreadySet) {
                val (value, _) = it.data!!
                validateField(BookRequiredField.Address,value)
            }
        }

    }

    /**
     * Recomputed on every read, so it always follows the current input and stepIndex.
     */
    private val patientMissInfo: PatientMissInfo?
        get() = input?.getMissInfo(stepIndex)

    fun getFullName(): String {
        if (isYou())
            return getString(R.string.you)
        val patient = patientMissInfo?.patient
        // Missing parts become empty strings, so firstName "Ana" with a null lastName gives "Ana
        // ".
        return "${patient?.firstName ?: ""} ${patient?.lastName ?: ""}"
    }

    fun getScreenDes(): String {
        if (isYou())
            return getString(R.string.text_additional_info_1)
        else {
            return getString(R.string.text_additional_info_2)
        }
    }

    /**
     * Outside Singapore this always passes. Otherwise the SingaporeVerifier result is returned
     * with its message localized by updateMsg.
     */
    private fun compareNricAndDob(nric: String?, dob: Calendar?): Validation {
        if (!isSG()) {
            return Validation.JUST_VALID
        }
        val result= SingaporeVerifier.compareNricAndDob(nric, dob)
        return result.updateMsg(context())
    }

    /**
     * Returns false when there is no missing-info entry for the current step, which hides every
     * field.
     */
    fun hasField(field: ProfileFields): Boolean {
        return patientMissInfo?.fields?.let { fields ->
            field in fields
        } ?: false
    }

    fun initScreen() {
        val missInfo = patientMissInfo
        // A name already typed is kept; otherwise the field is seeded from the patient's first and
        // last name.
        val fullName = fullNameLD.value?.first
            ?: "${missInfo?.patient?.firstName ?: ""} ${missInfo?.patient?.lastName ?: ""}"
        fullNameLD.value = Pair(fullName, true)
        val address = missInfo?.patient?.address ?: ""
        // setDataValue marks the address as set, which lets the address source start validating.
        addressLD.setDataValue(Pair(address, true))
    }

    fun isSG(): Boolean {
        return isSGValue
    }

    fun isYou(): Boolean {
        return this.isYouValue
    }

    /**
     * Every required field is validated even after one fails, so each field can show its own
     * error. If FieldChecker.failOnce reports a failure, nothing is sent.
     */
    fun tryContinue(idNumber: String, fullName: String, address: String) {
        val dob = dobLD.value
        val gender = genderLD.value

        val errors = mutableListOf<Validation>()
        if (hasField(ProfileFields.ID_NUMBER)) {
            errors.add(validateNric(idNumber))
        }
        if (hasField(ProfileFields.FULL_NAME)) {
            errors.add(validateField(BookRequiredField.FullName, fullName))
        }
        if (hasField(ProfileFields.ADDRESS)) {
            errors.add(validateField(BookRequiredField.Address, address))
        }
        if (hasField(ProfileFields.DATE_OF_BIRTH)) {
            errors.add(validateDob(dob))
        }
        if (hasField(ProfileFields.GENDER_AT_BIRTH)) {
            errors.add(validateField(BookRequiredField.Gob, gender))
        }
        val isError = FieldChecker.failOnce(errors.toTypedArray())
        if (isError) {
            return
        }

        // Fields that are not required are sent as null. For example, a birth date of 5 March 1990
        // is sent as "1990-03-05", and gender is sent as its code.
        val patient = IamPatient().copy(
            idNumber = if (hasField(ProfileFields.ID_NUMBER)) idNumber else null,
            address = if (hasField(ProfileFields.ADDRESS)) address else null,
            dateOfBirth = if (hasField(ProfileFields.DATE_OF_BIRTH) && dob != null) dob.formatAs("yyyy-MM-dd") else null,
            fullName_ = if (hasField(ProfileFields.FULL_NAME)) fullName else null,
            genderAtBirth = if (hasField(ProfileFields.GENDER_AT_BIRTH) && gender != null) gender.code else null
        )
        // Read once before the request, so the block uses the patient of the step that was current
        // when the user continued.
        val missInfo = patientMissInfo

        runAPI(
            block = {
                updateInfoUseCase.updatePatientProfile(
                    patientId = missInfo?.patient?.patientId,
                    body = patient
                )
            },
            onSuccess = {
                updateDoneLD.postValue(it)
            },
            onError = {
                val errId =
                    it.getInternalServerError(setOf("id")).getOrNull(0)?.text
                if (errId!="ID_NUMBER_TAKEN"){
                    showThrowable(it)
                }else{
                    val detailError= (it as? HttpException)?.getErrorBodyText()?.parseInternalServerError()
                    duplicateIDErrorLD.postValue(CustomError(context().getString(R.string.duplicated_id),
                        detailError))
                    fieldValidationLD.postValue(BookRequiredField.IdNumber to Validation(-2, context().getString(R.string.duplicated)))
                }

            }
        )
    }

    /**
     * Skipping an unchanged value avoids re-running address validation when the same text is
     * reported again.
     */
    fun updateAddress(value: String) {
        val old = addressLD.value?.data?.first
        if (value == old)
            return
        addressLD.setDataValue(Pair(value, false))
    }

    /**
     * Setting the value triggers validateDob through the mediator source.
     */
    fun updateDob(newCalendar: Calendar) {
        dobLD.value = newCalendar

    }

    fun updateFullName(value: String) {
        fullNameLD.value = Pair(value, false)
    }

    fun updateNric(value: String) {
        nricLD.value = Pair(value, false)
    }

    /**
     * A null date gives code -1 with the "required" label. Otherwise the latest allowed date is
     * today minus 16 years, set to the last millisecond of that day.
     */
    fun validateDob(dobCp: Calendar?): Validation {
        val field= BookRequiredField.Dob
        if (dobCp==null) {
            val validation= Validation(-1, getString(R.string.required_label))
            fieldValidationLD.value = field to validation
            return validation
        } else {
            val latestDob = Calendar.getInstance().apply {
                add(Calendar.YEAR, -16)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }
            // The full date is compared, so the user must have reached the 16th birthday today.
            val isValidAge = !dobCp.after(latestDob)
            // The age limit applies only when the user books for themselves; another patient of
            // any age passes this step.
            if (isYou() && !isValidAge) {
                val errMsg = context().getString(R.string.consult_err_age_too_young, "16")
                val validation= Validation(ERROR_USER_AGE_NOT_OLD_ENOUGH, errMsg)
                fieldValidationLD.value = field to validation
                return validation
            } else {
                //VALID CASE
                if (!hasField(ProfileFields.ID_NUMBER)) {
                    fieldValidationLD.value = field to Validation.JUST_VALID
                    return Validation.JUST_VALID
                }
                // Uses the latest NRIC the user entered, which may still be null before any
                // typing.
                val idNumber= nricLD.value?.first
                val validation=compareNricAndDob(idNumber, dobCp)
                fieldValidationLD.value = Pair(field,validation)
                return validation
            }
        }
    }

    /**
     * Publishes the result under the given field and also returns it, so tryContinue can collect
     * it.
     */
    fun <T> validateField(field: BookRequiredField<T>, value: T?): Validation {
        val fieldChecker=valueChecker[field] as TypeChecker<T>
        val validation=fieldChecker.validate(value)
        fieldValidationLD.value =  Pair(field,validation)
        return validation
    }

    /**
     * Returns the result of the empty check on the ID number.
     * 1. Check empty
     * 2. Compare with the date of birth when it is required
     */
    fun validateNric(idNumber: String?): Validation {
        //1. Check empty
        val validation= emptyStringChecker.validate(idNumber)
        // The NRIC field shows only the empty check. The NRIC-to-date comparison is shown on the
        // Dob field, so editing the NRIC can set or clear the date-of-birth error.
        fieldValidationLD.value =  Pair(BookRequiredField.IdNumber,validation)
        //2. Compare with date of birth
        if (hasField(ProfileFields.DATE_OF_BIRTH)) {
            val dob = dobLD.value
            val validation= compareNricAndDob(idNumber, dob)
            fieldValidationLD.value =  Pair(BookRequiredField.Dob,validation)
        }
        return validation
    }
}
