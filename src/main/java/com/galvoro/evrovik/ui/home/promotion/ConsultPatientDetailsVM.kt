/*
 * Drives a screen that prepares and sends a consult request for a chosen patient. `consultRequest`
 * must be assigned before `firstInit` runs; `firstInit` then loads the patient cache, checks
 * whether the doctor is active and fetches the doctor profile. `updatePatientFor` fills
 * `apptPatient` from that shared `patientList` cache. `onClickContinue` later reads `apptPatient`
 * to decide which missing profile fields to ask for. `forceRequestConsult` reads the
 * `doctorProfile` value for the currency of the request it re-emits.
 */
package com.galvoro.evrovik.ui.home.promotion

import ai.dordevik.anurasdk.output.c10.f
import ai.dordevik.anurasdk.output.c20.d0
import ai.dordevik.anurasdk.output.cx.t
import ai.dordevik.anurasdk.output.d20.o
import ai.dordevik.anurasdk.output.j70.q
import ai.dordevik.anurasdk.output.j70.r
import ai.dordevik.anurasdk.output.o30.g
import ai.dordevik.anurasdk.output.q7.m
import ai.dordevik.anurasdk.output.ut.i

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.evrovik.entities.appt.ApptPatient
import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.Media
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.PatientMissInfo
import com.galvoro.evrovik.usecase.CheckRequestConsultUseCase

import kotlinx.coroutines.launch

class ConsultPatientDetailsVM(
  schedulersFacade: d0,
  application: Application,
  val evrovikService: PatientIamService,
  val consultService: NewTeleConsultService,
  val userPrefs: g,
  val dataManager: DataManager,
  val useCase: CheckRequestConsultUseCase,
  val patientValidationCenter: ai.dordevik.anurasdk.output.p40.a
) :
  BaseViewModel(schedulersFacade, application) {
  /**
   * Read by `firstInit` and `onClickContinue`; while it is null, `firstInit` posts nothing.
   */
  var consultRequest: RequestConsultData? = null
  val isConsultAvailable = m<Boolean>()

  val doctorProfile = m<DoctorProfile>()
  val apptPatient = m<ApptPatient>()
  val errorEvent = f<Pair<Int, ai.dordevik.anurasdk.output.uw.b>>()
  val requestConsultEvent = f<RequestConsultData>()
  val patientName = f<String>()
  val patientSubtitle = f<String>()
  val consultCreated = f<Pair<ConsultV2, RequestConsultData>>()
  /**
   * Shared cache; `getAllPatientsRequest` replaces its contents and `updatePatientFor` searches it
   * by id.
   */
  val patientList = arrayListOf<ApptPatient>()

  val isDoctorActive = f<Boolean>()

  val isConsultFree = m<Boolean>()

  val poolConfig = f<ConsultPoolConfig>()
  val loadingStatus = m<Status>()
  val canContinue = f<Boolean>()
  val continueEvent = f<Pair<Boolean, AddInfoInput?>>()

  val lazyHelper = lazy(t(this, 2))

  fun firstInit() = aFlow { internalFirstInit() }

  private suspend fun internalFirstInit() {
    // Exits before any network call, so no observable receives a value.
    val consultRequest = consultRequest ?: return
    getAllPatientsRequest()

    isConsultAvailable.postValue(i.a(consultRequest))

    // When `i.a` gives false, the doctor check is skipped and both flags are posted as true.
    if (i.a(consultRequest).not()) {
      isConsultFree.postValue(true)
      canContinue.postValue(true)
      return
    }

    // Any exception from the status call counts as inactive, so `canContinue` becomes false rather
    // than the coroutine failing.
    val doctorActive = try {
      suspend {
        val res = consultService.isDoctorActive(consultRequest.doctorId)
        res.a()?.a() == true
      }.invoke()
    } catch (e: Exception) {
      false
    }


    doctorActive.let {
      isDoctorActive.postValue(it)
      isConsultFree.postValue(it)
    }
    // A missing doctor id is looked up as 0.
    val doctorProfile = dataManager.getDoctorProfile(consultRequest.doctorId ?: 0)
    this.doctorProfile.postValue(doctorProfile)
    // For a checked request, continuing is allowed only when the doctor is active.
    canContinue.postValue(doctorActive)
  }

  suspend fun getAllPatientsRequest() {
    val res = evrovikService.getPatientsV2()
    // The cache is cleared only after the fetch and mapping finish, so a failed call leaves the
    // old list in place.
    val patients = res.a.map { ai.dordevik.anurasdk.output.nu.c.b(it) }
    patientList.clear()
    patientList.addAll(patients)
  }

  fun newPatientRequest(patientFor: Int, yourName: String) = ai.dordevik.anurasdk.output.uw.a<String>(
    q(yourName, 0),
    ai.dordevik.anurasdk.output.g00.c(this, 2),
    r(this, patientFor),
  )

  // Section: update patient
  fun updatePatientFor(patientId: Int?) {
    viewModelScope.launch {
      // Refetches only on a cache miss; an id that is still absent afterwards, or a null id, posts
      // null patient, name and subtitle.
      if (patientList.none { it.id == patientId }) getAllPatientsRequest()

      val patient = patientList.firstOrNull { it.id == patientId }
      apptPatient.postValue(patient)
      patientName.postValue(patient?.name)
      patientSubtitle.postValue(patient?.subtitle)
    }
  }

  fun onClickContinue(showInfo: Boolean) {
    runOnWorker {
      onClickContinueWork(showInfo)
    }
  }

  private suspend fun onClickContinueWork(showInfo: Boolean) {
    val userData = dataManager.patientStore.getCurrentPatient()
    val userMissing =
      userData?.let { patientValidationCenter.b(it) } ?: emptySet()
    var patientInfo: AddInfoInput? = null


    // The ART pool asks only about the account user; every other pool can also ask about the
    // selected patient.
    when (PoolIdEnum.fromValue(consultRequest?.poolId)) {
      PoolIdEnum.ART -> {
        if (userData?.isInfoRequired == true) {
          patientInfo = AddInfoInput(
            PatientMissInfo(
              ai.dordevik.anurasdk.output.m30.b.a(userData),
              ai.dordevik.anurasdk.output.m30.a.a(userMissing)
            ),
          )
        }
      }
      else -> {
        // Prefers the patient picked on screen and falls back to the request's `patientFor`.
        val askFor = apptPatient.value ?: consultRequest?.patientFor
        // Uses the picked patient's flag only, so with no selection `patientInfo` stays null even
        // if `patientFor` is set.
        if (apptPatient.value?.isValidationRequired == true) {
          val patientMissing = askFor?.let {
            patientValidationCenter.a(it)
          } ?: emptySet()

          patientInfo = AddInfoInput(
            PatientMissInfo(
              userData?.let { ai.dordevik.anurasdk.output.m30.b.a(it) },
              ai.dordevik.anurasdk.output.m30.a.a(userMissing)
            ),
            // Add current patient only if it is not the user
            if (userData?.isSamePatient(askFor?.id) == true) null else PatientMissInfo(
              askFor?.let { ai.dordevik.anurasdk.output.m30.a.b(it) },
              o.a(
                patientMissing,
                arrayOf(
                  ProfileFields.FULL_NAME,
                  ProfileFields.GENDER_AT_BIRTH
                ))
            )
          )
        }
      }
    }
    // A null `patientInfo` tells observers that there are no fields to collect.
    continueEvent.postValue(showInfo to patientInfo)
  }


  fun forceRequestConsult(
    requestData: RequestConsultData,
    copyData: RequestConsultData,
    reason: String?,
    patientFor: ApptPatient?,
    note: String?,
    phone: String?,
    medias: ArrayList<Media>,
  ) {
    viewModelScope.launch {
      // The use case gets `requestData`, while the re-emitted data is built from `copyData`.
      val result = useCase(requestData)
      // Currency is null if the profile from `firstInit` has not been posted yet.
      val data = copyData.copy(
        reason = reason,
        patientFor = patientFor,
        note = note,
        phone = phone,
        medias = medias,
        currency = doctorProfile.value?.currency
      )
      val consult = result.c
      // For example, if `result.c` holds a consult, `consultCreated` gets the pair and
      // `requestConsultEvent` gets null; otherwise `requestConsultEvent` gets the rebuilt data.
      val future = if (consult != null) {
        consultCreated.postValue(Pair(consult, data))
        null
      } else data
      forceRequestConsultResult(future)
    }
  }
  private fun forceRequestConsultResult(future: RequestConsultData?) {
    requestConsultEvent.postValue(future)
  }
}
