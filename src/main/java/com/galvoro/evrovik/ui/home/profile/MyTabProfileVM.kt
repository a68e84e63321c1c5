/*
 * Backs the profile tab: it builds the "my services" rows with badge counts, lists the profile
 * fields that fail validation, decides whether the user is in Singapore (GPS first, then IP), logs
 * out, and resolves a market flag icon. updateBadges fetches three counts into the SingleLiveEvent
 * fields, and each arriving count triggers buildMyServices, which rebuilds every row from whatever
 * counts are present so far. Logout first closes any running video call and then calls the logout
 * use case. The UI is told logout is done even if one of those steps throws.
 */
package com.galvoro.evrovik.ui.home.profile

import android.app.Application
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.evrovik.api.service.IamService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.ProfileFields
import com.evrovik.entities.teleconsult.UpdateRoomBody
import com.evrovik.validation.FieldChecker
import com.evrovik.validation.Validation
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.chat.v2.ui.zoom_call.ZoomCallActivity
import com.galvoro.chat.v2.ui.zoom_call.getPatientEndReason
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.pip.IPipMode
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.fetchSupportedMarket
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.appointment.ApptCount
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.data.remote.LabResultService
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.ui.home.homenew.HomeNewVM
import com.galvoro.evrovik.usecase.BusinessUseCase
import com.galvoro.evrovik.utils.extension.getFlagCountry
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import com.galvoro.core.ui.adapter.RowContainer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MyTabProfileVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val logoutUseCase: LogoutUseCase,
    private val labResultService: LabResultService,
    internal val userPrefs: UserPrefs,
    private val apptService: ApptService,
    private val teleConsultService: TeleConsultService,
    internal val mBusinessUseCase: BusinessUseCase,
    private val iamService: IamService,
    private val dataManager: DataManager,
    private val firebaseDataCenter: IFirebaseDataCenter,
    internal val pipMode: IPipMode,
    private val geoService: GeoService,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {

    lateinit var homeVM: HomeNewVM
    
    /**
     * Called on normal completion and from logout's exception handler, so observers always get a
     * done signal; the bus event carries an empty UserProfile.
     */
    private fun onLogoutSuccess() {
        logoutDoneLD.value = true
        postEventBus(ActionEvent(ActionEvent.Action.USER_LOGOUT_DONE, UserProfile()))
    }

    /**
     * Counts not yet loaded read as 0, and service types other than the three matched here always
     * show 0.
     */
    fun buildMyServices() {
        flow {
            emit(coroutineScope {
                val result: MutableList<RowContainer<MyServices, MyServices>> =
                    com.galvoro.evrovik.ui.home.profile.listServices(context()).map {
                        val count = when (it.serviceType) {
                            MyServiceContent.CLINIC_VISIT -> {
                                serviceCountLD.value?.appointments ?: 0
                            }

                            MyServiceContent.INSTRUCTION_NOTE -> {
                                unreadINoteLD.value ?: 0
                            }

                            MyServiceContent.LAB_RESULT -> {
                                unreadLabLD.value ?: 0
                            }

                            else -> {
                                0
                            }
                        }
                        // The result is posted with postValue, so it reaches observers even when
                        // built off the main thread.
                        val service = it.copy(number = count)

                        RowContainer(0, service, service)
                    }.toMutableList()

                listServices.postValue(result)
            })
        }.execute(null, null, false)
    }

    // Any failure while resolving the location counts as Singapore.
    private suspend fun checkByIP(): Boolean {
        // Unlike the failure paths, a response with no country code returns false; a code of "sg"
        // or "SG" returns true because the match ignores case.
        appLogger.debug("checkByIP")
        return try {
            val response = iamService.getMyLocation()
            val location = response.data
            try {
                val countryCode = location?.countryCode
                appLogger.debug("Current location code: ${countryCode ?: IsoCountryEnum.SINGAPORE.isoCode}")
                countryCode != null && countryCode.contentEquals(IsoCountryEnum.SINGAPORE.isoCode, true)
            } catch (ex: Exception) {
                appLogger.error("Error when checkByIP", ex)
                true
            }
        } catch (ex: Exception) {
            appLogger.error("Error when checkByIP", ex)
            true
        }
    }

    /**
     * Result starts as true and each emitted code overwrites it, so the last emission wins; a flow
     * that completes without emitting leaves true.
     */
    private suspend fun checkByLocation(currentLatLng: LatLng): Boolean {
        appLogger.debug("checkByLocation. ${currentLatLng.latitude}.${currentLatLng.longitude}")
        var result = true
        // A flow error or a null code falls back to the IP lookup rather than failing.
        geoService.getCountryCodeByLatLng(currentLatLng.latitude, currentLatLng.longitude).catch {
            appLogger.error("checkByLocation error", it)
            result = checkByIP()
        }.collect {
            result = if (it != null) {
                it.contentEquals(IsoCountryEnum.SINGAPORE.isoCode, true)
            } else {
                checkByIP()
            }
        }
        return result
    }

    /**
     * Does nothing unless the activity tracked by the picture-in-picture helper is a
     * ZoomCallActivity.
     */
    suspend fun checkIfDuringCall() {
        if (pipMode.getActivity() !is ZoomCallActivity) {
            return
        }

        try {
            // The end reason is read before the activity is finished and then sent as the room's
            // close reason.
            val reason = getPatientEndReason()
            val activity = pipMode.getActivity() as ZoomCallActivity
            activity.finishAndRemoveTask()
            // Waits 500 ms after the task is removed before closing the room on the server.
            delay(500)
            teleConsultService.closeVideoRoom(
                activity.roomId!!,
                UpdateRoomBody(null, reason.value, null)
            )
        } catch (ex: Exception) {
            // A null roomId or a failed close call is only logged, so logout still goes on.
            appLogger.error("Error when end call", ex)
        }
    }

    /**
     * A null profile makes all three values null, so email, date of birth and avatar each get code
     * -1.
     */
    fun checkProfile(profile: IamPatient?) {
        val avatarUrl = profile?.getAvatarUrl()
        val dob = profile?.dateOfBirth
        val email = profile?.email

        // Avatar codes: -1 for a missing or empty URL, -2 for a URL containing "default", 0
        // otherwise.
        val avatarChecker = FieldChecker(
            { ProfileFields.AVATAR to avatarUrl },
            {
                val value = it.second
                if (value.isNullOrEmpty()) {
                    Validation(-1, "")
                } else {
                    if (value.contains("default")) {
                        Validation(-2, "")
                    } else {
                        Validation(0, "")
                    }
                }
            },
            null,
        )
        val dobChecker = FieldChecker(
            { ProfileFields.DATE_OF_BIRTH to dob },
            { if (it.second == null) Validation(-1, "") else Validation(0, "") },
            null,
        )
        val emailChecker = FieldChecker({ ProfileFields.EMAIL to email },
            {
                val value = it.second
                if (value.isNullOrEmpty()) Validation(-1, "") else Validation(0, "")
            }, null
        )

        // Keeps only the results whose isValid() is false and publishes their field keys; an empty
        // list means every check passed.
        FieldChecker.runAllVer2(listOf(emailChecker, dobChecker, avatarChecker)).mapNotNull {
            val validation = it.second
            if (!validation.isValid()) it else null
        }.run {
            notDefinedFieldsLD.value = this.map {
                it.first.first
            }
        }
    }

    /**
     * Without a device location, only the IP lookup decides.
     */
    suspend fun isLocationOnSing(location: Location?): Boolean {
        if (location != null) {
            return checkByLocation(LatLng(location.latitude, location.longitude))
        }
        return checkByIP()
    }

    fun isSingapore(): Boolean = mBusinessUseCase.isSingaporeService()

    /**
     * The next three fields are written by updateBadges and read by buildMyServices;
     * notDefinedFieldsLD is written by checkProfile and flagSL by updateFlag.
     */
    internal val logoutDoneLD = SingleLiveEvent<Boolean>()
    internal val serviceCountLD = SingleLiveEvent<ApptCount>()
    internal val unreadINoteLD = SingleLiveEvent<Int>()
    internal val unreadLabLD = SingleLiveEvent<Int>()
    internal val notDefinedFieldsLD =
        SingleLiveEvent<List<ProfileFields>>()
    internal val hasChatSupport = SingleLiveEvent<Boolean>()
    internal val listServices = RowsLiveData()
    internal val flagSL = SingleLiveEvent<Int>()

    fun logout() {
        // The handler catches any exception from the block and still reports logout as done, so
        // the UI is never left waiting.
        viewModelScope.launch(object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler.Key
        ), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                onLogoutSuccess()
            }
        }) {
            withContext(Dispatchers.IO) {
                // The active call is ended before the session is cleared, because the room is
                // closed with a server call.
                checkIfDuringCall()
                logoutUseCase.logout()
                onLogoutSuccess()
            }
        }
    }

    /**
     * The three requests run independently. Each success stores its count and rebuilds the full
     * row list, so the rows may be rebuilt up to three times. A failed request is silent and keeps
     * the earlier count.
     */
    fun updateBadges() {
        val pid = userPrefs.patientId
        silentCallAPI(
            labResultService.getUnreadINoteCount(pid),
            onSuccess = {
                unreadINoteLD.value = it.data.count
                buildMyServices()
            }
        )

        silentCallAPI(
            labResultService.getUnreadLabResultCount(pid),
            onSuccess = {
                unreadLabLD.value = it.data.count
                buildMyServices()
            }
        )

        silentCallAPI(
            apptService.apptCount(),
            onSuccess = {
                serviceCountLD.value = it.data
                buildMyServices()
            }
        )
    }

    /**
     * Returns the Job so the caller can cancel it. The second flag argument is true only when
     * idMarket is absent from the list fetched from Firebase.
     */
    fun updateFlag(idMarket: String?): Job =
        flow {
            emit(coroutineScope {
                val notSupportCountries = firebaseDataCenter.fetchSupportedMarket()
                val countries = dataManager.fetchCountries()
                val countryCode = idMarket
                // Matches ignore case; a null or unknown idMarket finds no country, so a null ISO
                // code is passed on.
                val country = countries.firstOrNull {
                    it.iso?.contentEquals(countryCode, true) == true
                }
                val flag = context().getFlagCountry(
                    country?.iso,
                    !notSupportCountries.contains(idMarket)
                )

                flagSL.postValue(flag)
            })
        }.executeV2()

    /**
     * Lets the DI graph create the view model with its ViewModelArgs supplied at creation time.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<MyTabProfileVM>
}
