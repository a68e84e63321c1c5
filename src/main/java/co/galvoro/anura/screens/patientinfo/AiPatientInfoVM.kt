/*
 * Loads a patient's date of birth and gender at birth for a profile screen, validates each edit,
 * and patches the profile. getData fills dobLD and genderLD on the IO dispatcher. updateDob and
 * updateGender post new values and push a per-field result to fieldValidationLD. onClickContinue
 * validates only the fields listed in fields, stops on any failure, then sends the patch and
 * signals updateDoneLD on success.
 */
package co.galvoro.anura.screens.patientinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.galvoro.anura.data.local.AnuraUserInfoDS
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.evrovik.validation.ValidationUtil
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.validation.v2.EasyTypeChecker
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class AiPatientInfoVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade, application: Application,
    private val userInfoDS: AnuraUserInfoDS,
    typeCheckerFactory: TypeCheckerFactory,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Fields the screen must collect; while this is null, hasField returns false for every field,
     * so onClickContinue skips all validation.
     */
    var fields = null as Set<ProfileFields>?

    private fun hasField(field: ProfileFields): Boolean {
        return fields?.contains(field) ?: false
    }

    internal val dobLD = MutableLiveData<Calendar>()
    internal val genderLD = MutableLiveData<Gender>()
    /**
     * Pairs a field with its latest result so the view can show or clear the error on that field.
     */
    internal val fieldValidationLD = SingleLiveEvent<Pair<UpdateRequiredField<*>, Validation>>()
    internal val updateDoneLD = SingleLiveEvent<Boolean>()

    fun getData(): Job = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            val patient = userInfoDS.iamPatient
            // A missing patient or birth date gives a null date rather than an exception.
            val dob = patient?.getDOB()?.toCalendar()
            dobLD.postValue(dob)
            val gender = Gender.findByCode(patient?.genderAtBirth)
            genderLD.postValue(gender)
        }
    }

    fun onClickContinue() {
        val dob = dobLD.value
        val gender = genderLD.value

        val validations = arrayListOf<Validation>()
        if (hasField(ProfileFields.DATE_OF_BIRTH)) {
            validations.add(validateField(UpdateRequiredField.Dob, dob))
        }
        if (hasField(ProfileFields.GENDER_AT_BIRTH)) {
            validations.add(validateField(UpdateRequiredField.Gender, gender?.code))
        }
        // Each checked field has already pushed its own result to fieldValidationLD before this
        // early return.
        if (FieldChecker.failOnce(validations.toTypedArray())) {
            return
        }

        // Starts from a default IamPatient so the patch carries only the two edited values.
        val updatedPatient = IamPatient()
            .copy(dateOfBirth = dob.formatAs("yyyy-MM-dd"), genderAtBirth = gender?.code)

        runAPI(
            block = { userInfoDS.patchProfile(updatedPatient) },
            onSuccess = {
                updateDoneLD.postValue(true)
            },
        )
    }

    fun updateDob(calendar: Calendar) {
        dobLD.postValue(calendar)
        // Validates the passed calendar, not dobLD.value, because postValue updates the LiveData
        // later.
        validateField(UpdateRequiredField.Dob, calendar)
    }

    fun updateGender(gender: Gender?) {
        genderLD.postValue(gender)
        // Gender is checked by its code string, so a null gender gives the empty-string checker a
        // null value.
        validateField(UpdateRequiredField.Gender, gender?.code)
    }

    private val dobChecker = EasyTypeChecker { value: Calendar? ->
        ValidationUtil.validateDateOfBirth(value, context())
    }

    private val emptyStringChecker =
        typeCheckerFactory.createInstance(::context, CheckerObj.EmptyString)

    /**
     * validateField looks up checkers here by field object, so each field needs an entry whose
     * checker type matches its type parameter.
     */
    private val valueChecker = mapOf(
        UpdateRequiredField.Dob to dobChecker,
        UpdateRequiredField.Gender to emptyStringChecker
    )

    fun <T : Any> validateField(field: UpdateRequiredField<T>, value: T?): Validation {
        // The map loses T, so this cast relies on valueChecker pairing Dob with a Calendar checker
        // and Gender with a String checker.
        val checker = valueChecker[field] as TypeChecker<T>
        val result = checker.validate(value)
        // This uses setValue, not postValue, so validateField must be called on the main thread.
        fieldValidationLD.value = field to result
        return result
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<AiPatientInfoVM> {
    }
}
