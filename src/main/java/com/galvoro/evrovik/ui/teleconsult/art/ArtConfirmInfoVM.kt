/*
 * Gathers and checks a patient's details for an ART consult request before it can go on. On
 * creation it loads the kit brand list from remote config. fetchDefaultProfile fills the LiveData
 * fields either from the stored profile or from the patient chosen in requestData. tryContinue
 * checks every field through validateField, which also sends each result out. Only when nothing
 * fails does it emit a copy of requestData carrying ArtExtraData. Both methods read requestData,
 * so it must be set first; if it is null, continueLD receives null.
 */
package com.galvoro.evrovik.ui.teleconsult.art

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.consult.ArtExtraData
import com.evrovik.entities.consult.ConsultExtraData
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.evrovik.validation.obj.IsoCountryEnum
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.core.livedata.FirstChangeLiveDataV2
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.formatAs
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.json.toObject
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager

import java.util.Calendar

import javax.inject.Inject

class ArtConfirmInfoVM @Inject constructor(
  schedulersFacade: SchedulersFacade,
  application: Application,
  firebaseConfigUseCase: FirebaseConfigUseCase,
  private val userPrefs: UserPrefs,
  private val dataManager: DataManager,
  typeCheckerFactory: TypeCheckerFactory,
) : BaseViewModel(schedulersFacade, application) {

  /**
   * Fires once per validateField call with the field and its result, so the view can mark each
   * field on its own.
   */
  internal val fieldValidationLD = SingleLiveEvent<Pair<ArtField<*>, Validation>>()

  internal val nationalityLD = MutableLiveData<ApptCountry>()
  internal val genderLD = MutableLiveData<Gender>()
  internal val phoneCountryLD = MutableLiveData<ApptCountry>()
  internal val kitBrandLD = MutableLiveData<String>()
  internal val dobLD = FirstChangeLiveDataV2<Calendar?>()
  internal val continueLD = SingleLiveEvent<RequestConsultData>()

  private val emptyTextChecker = typeCheckerFactory.createInstance({ context() }, CheckerObj.EmptyString)
  private val emailChecker = typeCheckerFactory.createInstance({ context() }, CheckerObj.Email)
  private val nulLChecker = typeCheckerFactory.createInstance({ context() }, CheckerObj.NullChecker)
  /**
   * validateField looks up every field's checker here; a field missing from this map fails at the
   * cast there.
   */
  private val valueChecker = mapOf(
    ArtField.FullName to emptyTextChecker,
    ArtField.NRIC to emptyTextChecker,
    ArtField.Passport to emptyTextChecker,
    ArtField.Email to emailChecker,
    ArtField.Phone to emptyTextChecker,
    ArtField.LotNumber to emptyTextChecker,
    ArtField.Nationality to nulLChecker,
    ArtField.ArtGender to nulLChecker,
    ArtField.KitBrand to emptyTextChecker,
    ArtField.DOB to nulLChecker
  )

  /**
   * Stays empty until the config fetch succeeds, and stays empty if the key can't be parsed,
   * because a null parse adds an empty array.
   */
  val allKitBrands = mutableListOf<String>()

  internal val defaultPatientLD = SingleLiveEvent<IamPatient?>()

  init {
    runAPI(
      block = { firebaseConfigUseCase.fetch() },
      onSuccess = { config ->
        allKitBrands.addAll(config.getString("art_kit_brands").toObject(Array<String>::class) ?: emptyArray())
      }
    )
  }

  var requestData: RequestConsultData? = null

  fun fetchDefaultProfile() {
    runInScope { internalFetchDefaultProfile() }
  }

  private suspend fun internalFetchDefaultProfile() {
    // Skips the work only once a non-null patient is set; a null result leaves the guard open so a
    // later call retries.
    if (defaultPatientLD.value != null) return
    val patientFor = requestData?.patientFor
    // Matching ids, say 7 and 7, use the stored own profile; 7 and 9 convert the chosen
    // ApptPatient instead.
    val isForMyself = patientFor?.id == userPrefs.getPatientId()
    val patient = if (isForMyself) {
      userPrefs.getIamPatient()
    } else {
      requestData?.patientFor?.toPatient()
    }
    defaultPatientLD.postValue(patient)
    // A Date becomes a Calendar; a missing birth date posts null.
    dobLD.postDataValue(patient?.getDOB()?.let {
      Calendar.getInstance().apply { time = it }
    })
    nationalityLD.postValue(patient?.issueCountry)
    val phoneCountryCode = patient?.phoneCountryCode
    val allCountries = dataManager.fetchCountries()
    // Picks the first country whose code equals the patient's; if none matches, null is posted.
    val phoneCountry = allCountries.firstOrNull { it.phoneCountryCode == phoneCountryCode }
    phoneCountryLD.postValue(phoneCountry)
    genderLD.postValue(patient?.genderAtBirth?.let { Gender.findByCode(it) })
  }

  fun tryContinue(
    fullName: String,
    nric: String,
    passport: String,
    email: String,
    phoneNumber: String,
    batchLotNumber: String,
  ) {
    // Read once so the NRIC check and the NRIC value below use the same nationality.
    val nationality = nationalityLD.value
    // Every field is checked even after one fails, so each gets its own event; NRIC is added only
    // for nationalities that support it.
    val list = mutableListOf(
      validateField(ArtField.FullName, fullName),
      validateField(ArtField.Passport, passport),
      validateField(ArtField.Email, email),
      validateField(ArtField.Phone, phoneNumber),
      validateField(ArtField.LotNumber, batchLotNumber),
      validateField(ArtField.Nationality, nationalityLD.value),
      validateField(ArtField.ArtGender, genderLD.value),
      validateField(ArtField.KitBrand, kitBrandLD.value),
      validateField(ArtField.DOB, dobLD.dataValue)
    )
    if (nationality != null && nationality.supportNRIC()) {
      list.add(validateField(ArtField.NRIC, nric))
    }

    if (FieldChecker.failOnce(list.toTypedArray())) return

    // Keeps the rest of requestData and creates ConsultExtraData when absent; with country code
    // "65" and number "91234567" the phone becomes "6591234567", and without a country it is just
    // the number.
    continueLD.value = requestData?.copy(
      consultExtraData = (requestData?.consultExtraData
        ?: ConsultExtraData()).copy(
        artExtra = ArtExtraData(
          kitBrand = kitBrandLD.value,
          batchNumber = batchLotNumber,
          fullName = fullName,
          nric = nric.takeIf { nationality != null && nationality.supportNRIC() },
          passport = passport,
          gender = genderLD.value?.code,
          dob = dobLD.dataValue?.formatAs("MMM dd, yyyy"),
          email = email,
          phone = "${phoneCountryLD.value?.phoneCountryCode ?: ""}$phoneNumber",
          nationality = nationality?.niceName,
          nationalityIso = nationality?.iso,
          nationalityId = nationality?.id
        )
      )
    )
  }

  /**
   * postValue lets this be called from any thread; the value lands on the main thread later.
   */
  fun updateKitBrand(text: String?) {
    kitBrandLD.postValue(text)
  }

  @Suppress("UNCHECKED_CAST")
  internal fun <T> validateField(field: ArtField<T>, value: T?): Validation {
    // The map is typed with a star, so the checker is cast back to the field's own type.
    val checker = valueChecker[field as ArtField<*>] as TypeChecker<T>
    return checker.validate(value)
      .also { fieldValidationLD.value = field to it }
  }
}

/**
 * True only when the ISO3 code resolves to Singapore.
 */
fun ApptCountry.supportNRIC() =
    IsoCountryEnum.fromIso3(iso3) == IsoCountryEnum.SINGAPORE

/**
 * Copies only the listed fields onto a blank IamPatient; the rest keep their defaults.
 */
fun ApptPatient.toPatient() = IamPatient().copy(
    dateOfBirth = dateOfBirth,
    email = email,
    firstName = firstName,
    idNumber = idNumber,
    issueCountry = issueCountry,
    lastName = lastName,
    id = id,
    genderAtBirth = genderAtBirth
)
