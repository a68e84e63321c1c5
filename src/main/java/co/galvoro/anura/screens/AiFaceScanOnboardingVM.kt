/*
 * Works out which patient profile fields are missing and reports them to the onboarding screen
 * through missingFieldsLD. checkProfile reads the stored patient from AnuraUserInfoDS on the IO
 * dispatcher and posts the missing fields. Errors go to the core error handler. Factory lets the
 * DI layer build it with ViewModelArgs.
 */
package co.galvoro.anura.screens

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.galvoro.anura.data.local.AnuraUserInfoDS
import co.velvezo.coroutines.getCoreErrorHandler
import com.evrovik.entities.iam.patient.ProfileFields
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiFaceScanOnboardingVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userInfoDS: AnuraUserInfoDS,
    @Assisted val args: ViewModelArgs

) : BaseViewModel(schedulersFacade, application) {


    internal val missingFieldsLD = SingleLiveEvent<Set<ProfileFields>>()
    fun checkProfile(): Job =
        viewModelScope.launch(getCoreErrorHandler()) {
            withContext(Dispatchers.IO) {
                val it = userInfoDS.iamPatient

                // With no stored patient, getMissingFields is skipped and set stays null.
                val set =
                    it?.let { userInfoDS.getMissingFields(it) }
                // A null result becomes an empty set, which the fragment treats as a complete
                // profile and starts preparation.
                missingFieldsLD.postValue(set ?: setOf())
            }

        }


    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<AiFaceScanOnboardingVM>

}
