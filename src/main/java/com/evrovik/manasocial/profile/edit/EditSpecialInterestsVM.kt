/*
 * Loads the special interests from the cached current profile and saves an edited list through the
 * profile use case. Both outcomes reach the fragment through single-shot live events, so each
 * posted value is handled once. The completion event is posted only after updateMyProfile returns;
 * if that call throws, the post line is never reached.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class EditSpecialInterestsVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val pref: SocialPref,
    private val useCase: ProfileUseCase,
    private val provider: SocialDataProvider,
    @Assisted val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {

    internal val specialInterestsLD = SingleLiveEvent<List<String>>()

    /**
     * Only true is ever posted, and the fragment ignores the value and just finishes.
     */
    internal val editDoneLD = SingleLiveEvent<Boolean>()

    fun initDataScreen(): Job = flow {
        // The emitted value is postValue's Unit; the real output is the posted list, which is
        // empty when there is no profile or its interests are null.
        emit(specialInterestsLD.postValue(pref.currentProfile()?.interests ?: listOf()))
    }.execute()

    /**
     * Sends only the interests field; the list is stored as given, so an empty list is sent as-is.
     */
    fun saveSpecialInterests(lines: List<String>): Job = runAPI(block = {
        useCase.updateMyProfile(
            UpdateProfileParam(
                interests = lines
            )
        )
        editDoneLD.postValue(true)
    })

    /**
     * Lets the view model be built with ViewModelArgs supplied at creation time, alongside the
     * injected dependencies.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<EditSpecialInterestsVM>
}
