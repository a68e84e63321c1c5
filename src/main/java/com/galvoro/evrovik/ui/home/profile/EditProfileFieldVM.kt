/*
 * ViewModel behind editing one profile field, either date of birth or email. getDOB and getEmail
 * seed LiveData from the patient stored in user prefs. Typed email text goes through checkEmail
 * into a debounced stream that validates it locally. saveDOB and saveEmail each build a patient
 * holding only the edited field and send it through updateProfileSomeFields, which records loading
 * status, keeps the server reply and posts an update event.
 */
package com.galvoro.evrovik.ui.home.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.usecase.EmailCheckingStatus
import com.galvoro.evrovik.usecase.EmailValidationUseCase
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class EditProfileFieldVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val emailValidationUseCase: EmailValidationUseCase
) : BaseViewModel(schedulersFacade, application) {
    var profileField: ProfileFields? = null


    internal var profileUpdated: IamPatient? = null

    internal val dobLD = MutableLiveData<Calendar>()

    internal val allowEditDobLD = MutableLiveData<Boolean>()

    fun getDOB() {
        val dob = dataManager.userPrefs.getIamPatient()?.getDOB()
        appLogger.debug("dobAsDate: {}", dob)
        // Editing is allowed only when no date of birth is stored yet.
        allowEditDobLD.value = dob == null
        val dobCal = Calendar.getInstance()
        // With no stored date, the picker value falls back to the current date.
        dobCal.time = dob ?: Date()
        dobLD.value = dobCal
    }

    internal val emailLD = MutableLiveData<String>()


    internal val validateEmailLV = MutableLiveData<Pair<EmailCheckingStatus, String?>>()

    fun getEmail() {
        emailLD.value = dataManager.userPrefs.getIamPatient()?.email
    }

    private val publishSubject = PublishSubject.create<String>()

    init {
        // Validate the email locally once typing pauses; errors are ignored
        val subscribe = publishSubject.debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui())
            .subscribeOn(schedulersFacade.io())
            .subscribe({
                // The result reaches observers through validateEmailLV, not through this
                // subscriber.
                localValidateEmail(it)
            }, {

            })
        addDisposable(subscribe)
    }

    fun checkEmail(email: String) {
        // Each call feeds the debounce, so typing "a" then "ab" within 400 ms validates only "ab".
        publishSubject.onNext(email)
    }

    fun localValidateEmail(email: String?): Boolean {
        val validateResult = emailValidationUseCase.validateEmail(email)
        // postValue works from any thread, and pairing the status with the email lets observers
        // tell which text was checked.
        validateEmailLV.postValue(Pair(validateResult, email))
        return validateResult == EmailCheckingStatus.STATUS_LOCAL_FORMAT_VALID
    }

    fun saveDOB() {
        // Starting from a default IamPatient sets only dateOfBirth, so the patch carries just this
        // field, such as "1990-03-05", or null when dobLD is unset.
        val patient = IamPatient().copy(
            dateOfBirth = dobLD.value?.formatAs("yyyy-MM-dd")
        )
        updateProfileSomeFields(patient = patient)
    }

    fun saveEmail(email: String) {
        val patient = IamPatient().copy(
            email = email
        )
        updateProfileSomeFields(patient)
    }

    internal val loadingActionLD: MutableLiveData<Status> = MutableLiveData(Status.SUCCESS)

    fun updateDate(datePickerState: DateInYear?) {
        // A null picker state returns early and leaves dobLD unchanged.
        val dateEpoch = datePickerState ?: return
        // Only year, month and day are replaced on the current GMT calendar, so the time of day
        // stays as it is now.
        val date = DateTimeUtils.getCurrentGMTCalendar().also {
            it.set(Calendar.YEAR, dateEpoch.year)
            it.set(Calendar.MONTH, dateEpoch.month)
            it.set(Calendar.DAY_OF_MONTH, dateEpoch.dayOfMonth)
        }
        dobLD.value = date
    }

    fun updateProfileSomeFields(patient: IamPatient) {
        val updateRequestFlow = flow {
            // The suspend patchProfile call is wrapped in a flow so it can go through
            // attachLoading with loadingActionLD and executeV2.
            emit(coroutineScope { dataManager.patchProfile(patient) })
        }
        // On success the returned patient is kept in profileUpdated and an UPDATED event is
        // posted; on failure MsgUtils builds the message to show.
        updateRequestFlow.attachLoading(loadingActionLD).executeV2(
            onSuccess = {
                profileUpdated = it
                postEventBus(ActionEvent(ActionEvent.Action.UPDATED, UserProfile()))
            },
            onError = {
                showMessage(MsgUtils.getErrMessage(context(), it, "message"))
            }
        )
    }

}
