/*
 * Drives the social onboarding welcome screen: it decides whether an existing profile must be
 * looked up and registers a new profile on request. One-off results go out through the event
 * shared flow, while checkingProfile reports the state of the profile check. Set
 * shouldCheckProfile before calling initScreen.
 */
package com.evrovik.manasocial.onboarding

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.manasocial.requests.RegisterProfileParam
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.main.MainEvent
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.mvvm.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeSocialVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val socialPref: SocialPref,
    internal val dataProvider: SocialDataProvider,
    internal val profileUseCase: ProfileUseCase
) : BaseViewModel(application) {

    /**
     * Read only by initScreen, so it must be assigned before that call; while false, no profile
     * lookup happens.
     */
    internal var shouldCheckProfile = false

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<MainEvent>()
    internal val event = _event.asSharedFlow()

    /**
     * Starts at LOADING, so observers see loading until initScreen resolves it.
     */
    private val _checkingProfile = MutableStateFlow(Status.LOADING)
    internal val checkingProfile = _checkingProfile.asStateFlow()

    fun initScreen() {
        if (shouldCheckProfile) {
            execute(flow {
                val profile = profileUseCase.myProfile()
                if (profile != null) {
                    _event.emit(MainEvent.HasProfileSocial)
                    // Holds the flow open for one second after the event before it completes.
                    delay(1000)
                }
                emit(Unit)
            }.attachLoading(_checkingProfile))
        } else {
            // Without a check, the status goes straight to SUCCESS and no profile is fetched.
            viewModelScope.launch(coreErrorHandler) {
                withContext(Dispatchers.IO) {
                    _checkingProfile.emit(Status.SUCCESS)
                }
            }
        }
    }

    /**
     * The returned profile is saved before the success event is emitted; if the request throws,
     * nothing is saved and no event is sent.
     */
    fun registerDrAcc(): Job = execute(flow {
        val res = socialService.registerMyProfile(RegisterProfileParam())
        socialPref.saveProfile(res.data)
        _event.emit(MainEvent.RegisterDrAccSuccess)
        emit(Unit)
    }, showLoading = true)
}
