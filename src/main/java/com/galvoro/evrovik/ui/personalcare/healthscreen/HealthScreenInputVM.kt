/*
 * Holds the state of a health-screen booking form. The selected patient, clinic, time, product and
 * email sit in LiveData that the screen observes. initData loads the patient list, then picks the
 * default patient, the product's first clinic and the stored email. Because the clinic comes from
 * productLD, setProduct has to run before initData. onClickContinue checks the input, may update
 * the profile email in the background, builds a HealthScreenOrder and posts it through
 * checkProfileLD together with the patient's missing profile fields.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import co.velvezo.coroutines.withMain
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.clinic.toApptClinic
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.toApptPatient
import com.evrovik.entities.marketplace.ClinicInProduct
import com.evrovik.entities.marketplace.ShopProduct
import com.evrovik.validation.Regexs
import com.evrovik.validation.Validation
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.MyDateTime
import com.galvoro.date_converter.updateByDateTime
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.extensions.filterFirstStep
import com.galvoro.evrovik.data.extensions.filterSecondStep
import com.galvoro.evrovik.data.extensions.toSimplePatient
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.PatientMissInfo
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import com.galvoro.evrovik.utils.extension.findDefaultPatient
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthScreenInputVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val evrovikService: PatientIamService,
    private val userPrefs: UserPrefs,
    private val updateInfoUseCase: UpdatePatientUseCase,
    private val patientValidationCenter: PatientValidationCenter,
    typeCheckerFactory: TypeCheckerFactory,
) : BaseViewModel(schedulersFacade, application) {
    internal var extraBundle: Bundle? = null

    /**
     * Patient cache, replaced as a whole by getAllPatientsRequest and patched in place by
     * updatePatients.
     */
    private val allPatients: MutableList<ApptPatient> = mutableListOf()
    internal val patientLD = MutableLiveData<ApptPatient?>()
    internal val clinicLD = MutableLiveData<ApptClinic?>()
    internal val timeLD = MutableLiveData<Calendar?>()
    internal val productLD = MutableLiveData<ShopProduct?>()
    internal val emailLD = MutableLiveData<String?>()
    /**
     * One-shot event pairing a field with its latest validation result, set by validateField.
     */
    internal val fieldValidationLD = SingleLiveEvent<Pair<HealthScreenField<*>, Validation>>()

    private val emptyTextChecker = typeCheckerFactory.createInstance(
        { context() },
        checker = CheckerObj.EmptyString
    )

    /**
     * validateField looks fields up here, so a field needs an entry before it can be validated.
     */
    private val valueChecker = mapOf<HealthScreenField<*>, TypeChecker<*>>(
        HealthScreenField.ResAddress to emptyTextChecker,
    )

    /**
     * One-shot event carrying the allowInterrupt flag, the missing-field info (null when the
     * selected patient is absent or not editable) and the built order.
     */
    internal val checkProfileLD = SingleLiveEvent<Consumer3<Boolean, AddInfoInput?, HealthScreenOrder>>()

    /**
     * The clinic id is read from a string resource and parsed as an Int. A home-based clinic makes
     * the residential address required and included in the order.
     */
    fun isHomeBasedClinic(clinic: ApptClinic?) =
        getString(R.string.home_based_clinic_id).toIntOrNull() == clinic?.id

    /**
     * Returns null unless the selected patient is editable. The result always holds the default
     * patient's first-step missing fields. The selected patient's second-step fields are added
     * only when that patient differs from the default one.
     */
    private fun checkRequiredProfileFields(): AddInfoInput? {
        val loginPatient = patientLD.value
            ?.takeIf { true == it.editable }
            ?: return null

        val defaultPatient = userPrefs.getIamPatient()

        val loginPatientTypes = patientValidationCenter.getServiceRequiredFields(loginPatient)
        val defaultTypes = defaultPatient
            ?.let(patientValidationCenter::getServiceRequiredFields)
            .orEmpty()

        val silent = AddInfoInput()

        val defaultMissing =
            PatientMissInfo(defaultPatient?.toSimplePatient(), defaultTypes.filterFirstStep())

        // The selected patient gets its own section only when it differs from the default one
        val showLoginSection = defaultPatient?.hasSameId(loginPatient.id)?.not() ?: true
        // For example, if the default id is 5 and the selected id is 5, loginMissing is null. When
        // no default patient is stored, the section is always shown.
        val loginMissing = loginPatient
            .takeIf { showLoginSection }
            ?.let {
                PatientMissInfo(
                    patient = it.toSimplePatient(),
                    fields = loginPatientTypes.filterSecondStep()
                )
            }

        return AddInfoInput(defaultMissing, loginMissing)
    }

    /**
     * Clearing happens only after the request returns, so a failed request leaves the previous
     * list intact.
     */
    private suspend fun getAllPatientsRequest() {
        val patients = evrovikService.getPatientsV2()
            .data
            .map(IamPatient::toApptPatient)

        allPatients.clear()

        allPatients += patients
    }

    /**
     * Returns an empty list with no product. Clinic entries without info, or that fail to convert,
     * are dropped.
     */
    fun getAllClinics(): List<ApptClinic> {
        return productLD.value?.clinicProducts.orEmpty()
            .mapNotNull(ClinicInProduct::clinicInfo)
            .mapNotNull(IamClinic::toApptClinic)
    }

    fun getAllPatients() = allPatients.toList()

    /**
     * onSuccess switches to main because it assigns LiveData values directly.
     */
    fun initData() {
        runAPI(block = {
            getAllPatientsRequest()
        }, onSuccess = {
            withMain {
                val product = productLD.value
                patientLD.value = allPatients.findDefaultPatient(userPrefs.patientId)

                clinicLD.value = product?.clinicProducts.orEmpty().firstOrNull()
                    ?.clinicInfo?.toApptClinic()

                emailLD.value = userPrefs.getIamPatient()?.email
            }
        })
    }

    /**
     * An invalid email returns without any feedback.
     */
    fun onClickContinue(email: String, resAddress: String, allowInterrupt: Boolean) {
        if (!Regexs.isValidEmail(email)) return
        val time = timeLD.value

        if (null == time) {
            // Reassigning null still notifies observers, so the screen can react to the missing
            // time.
            timeLD.value = null
            return
        }

        val clinic = clinicLD.value
        if (isHomeBasedClinic(clinic) && !validateField(
                HealthScreenField.ResAddress,
                resAddress
            ).isValid()
        ) return

        // A null stored email counts as empty, so any non-empty email triggers the update. The
        // call is not awaited before the order is built.
        if ((emailLD.value ?: "") != email)
            silentCallAPI(updateInfoUseCase.updateProfileSomeFields(IamPatient().copy(email = email)))

        // The address is dropped for clinics that are not home-based.
        val residentAddress = resAddress.takeIf { isHomeBasedClinic(clinic) }

        val order = HealthScreenOrder().copy(
            shopProduct = productLD.value,
            patient = patientLD.value,
            email = email,
            clinic = clinic,
            time = time,
            location = residentAddress
        )

        viewModelScope.launch(getCoreErrorHandler()) {
            // The profile check reads stored preferences off the main thread. postValue is needed
            // because this runs on IO.
            withContext(Dispatchers.IO) {
                val required = checkRequiredProfileFields()
                checkProfileLD.postValue(Consumer3(allowInterrupt, required, order))
            }
        }
    }

    fun setProduct(product: ShopProduct?) {
        productLD.value = product
    }

    fun updateClinic(clinic: ApptClinic?) {
        this.clinicLD.value = clinic
    }

    /**
     * Updates the existing Calendar in place, keeping fields the update does not set, and zeroes
     * the seconds. A null argument clears the time.
     */
    fun updateDateTime(dateTime: MyDateTime?) {
        val calendar = dateTime?.let {
            val cal = timeLD.value ?: Calendar.getInstance()
            cal.updateByDateTime(it)
            cal.set(Calendar.SECOND, 0)
            cal
        }
        timeLD.value = calendar
    }

    /**
     * A cached patient is reused with no request and no loading indicator. Otherwise the list is
     * fetched again and searched once more, which posts null if the patient is still not found.
     */
    fun updatePatientFor(patientId: Int?) {
        val patientFound = allPatients.find { it.id == patientId }

        runAPI(withLoading = patientFound == null,
            block = {
                if (patientFound == null)
                    getAllPatientsRequest()
            }, onSuccess = {

                allPatients.find { it.id == patientId }
                    .let { patientLD.postValue(it) }
            })
    }

    /**
     * Only patients already in the cache are replaced. For example, with cached ids [1,2] and
     * result ids [2,3], entry 2 is replaced and 3 is ignored. The selected patient is kept when it
     * is not in the result.
     */
    fun updatePatients(result: List<IamPatient>) {
        val convertedMap = result.associateBy { it.id }

        allPatients.forEachIndexed { index, apptPatient ->
            if (convertedMap.containsKey(apptPatient.id)) {
                allPatients[index] = convertedMap[apptPatient.id]!!.toApptPatient()
            }
        }
        patientLD.value = convertedMap[patientLD.value?.id]?.toApptPatient()
            ?: patientLD.value
    }

    /**
     * Publishes the field and result pair before returning the result.
     */
    fun <T> validateField(field: HealthScreenField<T>, value: T?): Validation {
        return (valueChecker[field] as TypeChecker<T>)
            .validate(value)
            .also { fieldValidationLD.value = field to it }
    }
}
