/*
 * Holds the patient profile being edited and sends each single-field edit to the server as an
 * IamPatient copy that sets only that field. patientProfileLD is the shared state: its id targets
 * every update, and its relationship and gender decide which picker rows are checked. Every edit
 * goes through updatePatient, which shows loading, caches the result for the signed-in patient,
 * posts an UPDATED event and sends a duplicate-ID error to duplicateIDErrorLD. patientProfileLD
 * must hold a value before any update, because patientId comes from it.
 */
package com.galvoro.evrovik.ui.profile.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.appt.Relationship
import com.evrovik.entities.iam.patient.Gender
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.getErrorBodyText
import com.galvoro.core.mvvm.getInternalServerError
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.ui.familyfriend.DataGender
import com.galvoro.evrovik.ui.others.DataListable
import com.galvoro.evrovik.usecase.BusinessUseCase
import com.galvoro.evrovik.utils.CustomError
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class EditPatientProfileVM @Inject constructor(
  schedulersFacade: SchedulersFacade,
  application: Application,
  private val dataManager: DataManager,
  val businessUseCase: BusinessUseCase
) : BaseViewModel(schedulersFacade, application) {

  /**
   * Read on every access, so it is null until patientProfileLD has a value, and null is then
   * passed to updateFamily.
   */
  private val patientId: Int?
    get() = patientProfileLD.value?.id

  internal val patientProfileLD = MutableLiveData<IamPatient>()

  /**
   * The success block replaces patientProfileLD with the profile the server returns, so later
   * updates and picker rows use the saved data.
   */
  fun updatePatient(patient: IamPatient) =
    flow {
        emit(coroutineScope {
          dataManager.updateFamily(
            patientId = patientId,
            patient = patient
          )
        })
      }.attachLoading(bottomButtonLoadingLD).executeV2({
      // Only cache locally when the edited profile is the signed-in patient's own
      if (dataManager.userPrefs.patientId == patientId) {
        dataManager.saveIamPatient(it)
      }
      // Notifies subscribers on the default EventBus that a profile changed, after the local save
      // call.
      EventBus.getDefault().post(ActionEvent(ActionEvent.Action.UPDATED, UserProfile(0)))
      patientProfileLD.postValue(it)
    }, { error ->
      val bodyTexts = getInternalServerError(error, setOf("id"))
      if (bodyTexts.getOrNull(0)?.text == "ID_NUMBER_TAKEN")
        duplicateIDErrorLD.postValue(
          CustomError(
            title = context().getString(R.string.duplicated_id),
            errorMsg = (error as? HttpException)?.getErrorBodyText()?.let { parseInternalServerError(it) }
          )
        )
      else
        showThrowable(error)
    }
    )

  internal val bottomButtonLoadingLD = SingleLiveEvent<Status>()
  internal val rowsRelationshipLD = RowsLiveData(0)
  private var listRelationShip: List<Relationship> = listOf()
  /**
   * Pending picker choice; when set it overrides the profile's relationship for the check mark and
   * is what saveRelationShip sends.
   */
  internal var relationShipSelected: Int? = null
  fun getRelationship() {
    flow {
      emit(coroutineScope {
        dataManager.getRelationships()
      })
    }.execute(
      {
        // A null response becomes an empty list, so empty rows are still posted.
        listRelationShip = it ?: listOf()
        updateRelationShip()
      })
  }

  /**
   * Builds rows on the IO dispatcher; postValue is used because it may be called off the main
   * thread. Example: nothing picked and profile relationship id 3 checks only the entry with id 3,
   * and an entry with a null id gets objectId 0.
   */
  fun updateRelationShip() = viewModelScope.launch(coreErrorHandler) {
    withContext(Dispatchers.IO) {
      rowsRelationshipLD.postValue(
        listRelationShip.map {
          with(
            DataListable().copy(
              label = it.name,
              isShowCheckMark = (relationShipSelected
                ?: patientProfileLD.value?.relationship?.id) == it.id,
              objectId = it.id ?: 0
            )
          ) {
            RowContainer(
              0,
              this,
              this
            )
          }
        }
      )
    }
  }

  internal var dateOfBirth: Date? = null
  fun updateDob(){
    // Sends the date as yyyy-MM-dd, e.g. 5 March 1990 becomes "1990-03-05".
    updatePatient(IamPatient().copy(dateOfBirth = dateOfBirth.formatAs("yyyy-MM-dd")))
  }

  internal val duplicateIDErrorLD = SingleLiveEvent<CustomError>()

  fun updateMedicareID(idMedicare: String?) {
    updatePatient(
      patient = IamPatient().copy(idMedicare = idMedicare)
    )
  }

  fun updatePatientID(patientID: String?) {
    updatePatient(
      patient = IamPatient().copy(idNumber = patientID)
    )
  }

  fun updatePatientAddress(address: String?) {
    updatePatient(
      patient = IamPatient().copy(address = address)
    )
  }

  fun createListGender(gender: String?): List<RowContainer<DataGender, DataGender>> {
    // Fall back to the current profile's gender when none is given
    val selectedGender = gender ?: patientProfileLD.value?.genderAtBirth?.lowercase()
    // One row per Gender entry, in declaration order, checked where its code equals
    // selectedGender.
    return Gender.entries
      .map { DataGender(it, selectedGender == it.code) }
      .map {
        RowContainer(
          0,
          it,
          it
        )
      }
  }

  fun updatePatientGender(gender: Gender) {
    updatePatient(
      patient = IamPatient().copy(genderAtBirth = gender.code)
    )
  }

  fun updatePatientName(firstName: String?, lastName: String?, fullName: String?) {
    // All three name fields are sent in one request.
    updatePatient(
      patient = IamPatient().copy(firstName = firstName, lastName = lastName, fullName_ = fullName)
    )
  }

  fun updateDrugAllergy(drug: String?) {
    updatePatient(
      patient = IamPatient().copy(drugAllergy = drug)
    )
  }

  fun updateMedicalCondition(medicalCondition: String?) {
    updatePatient(
      patient = IamPatient().copy(medicalCondition = medicalCondition)
    )
  }

  fun saveRelationShip() {
    // Does nothing when no relationship has been picked.
    relationShipSelected?.let {
      updatePatient(
        patient = IamPatient().copy(relationshipId = it)
      )
    }
  }

}
