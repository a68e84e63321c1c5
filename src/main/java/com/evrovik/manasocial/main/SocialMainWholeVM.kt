/*
 * Holds the state shared across the social main screen: the signed-in user's profile as a
 * StateFlow, plus one-shot events that open or close a side drawer and pass a drawer choice to the
 * main screen. fetchMyProfile loads the profile, pushes it into the flow and saves it through
 * socialPref. The getters read the flow's current value, so they return null until a fetch has
 * succeeded.
 */
package com.evrovik.manasocial.main

import android.app.Application
import androidx.lifecycle.LiveData
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException

class SocialMainWholeVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val socialPref: SocialPref,
    private val socialDataProvider: SocialDataProvider
) : BaseViewModel(application) {
    private val _currentUser: MutableStateFlow<SocialProfile?> = MutableStateFlow(null)
    /**
     * Read-only view of the profile; only fetchMyProfile writes to the backing flow.
     */
    private val currentUser: StateFlow<SocialProfile?> = _currentUser.asStateFlow()

    /**
     * These carry a drawer gravity value and are single-shot, so an observer that subscribes later
     * does not replay an old open or close.
     */
    internal val openSideLD = SingleLiveEvent<Int>()
    internal val closeSideLD = SingleLiveEvent<Int>()
    internal val triggerMainLD = SingleLiveEvent<SocialDrawerEvent>()

    fun yourAccountId(): Int {
        return socialDataProvider.getYourAccountId()
    }

    internal fun getCurrentUser(): StateFlow<SocialProfile?> = currentUser

    fun memberType(): MemberTypeEnum?{
        return _currentUser.value?.memberTypeEnum
    }

    fun myProfileId(): String?{
        return currentUser.value?.id
    }

    /**
     * This sets the value directly, so it must run on the main thread. triggerMain uses postValue
     * instead, so it can be called from any thread.
     */
    fun openDrawer(gravity: Int) {
        openSideLD.value = gravity
    }

    fun getOpenSlideLD(): LiveData<Int> = openSideLD
    fun closeDrawer(gravity: Int) {
        closeSideLD.value = gravity
    }
    fun getCloseSlideLD(): LiveData<Int> = closeSideLD


    fun triggerMain(event: SocialDrawerEvent){
        triggerMainLD.postValue(event)
    }

    fun getTriggerMainLD(): LiveData<SocialDrawerEvent>{
        return triggerMainLD
    }

    /*** network*/
    // A missing profile (404) yields null instead of an error
    internal fun fetchMyProfile() = vAsync<SocialProfile?>{
        try {
            val data = socialService.myProfile().data
            // tryEmit on a StateFlow always succeeds. Collectors see the new profile before it is
            // saved.
            _currentUser.tryEmit(data)
            socialPref.saveProfile(data)
            data
        }catch (ex: Exception){
            // Any other failure, including one from saveProfile, is rethrown to the caller.
            if (ex is HttpException && ex.code() == 404){
                return@vAsync null
            }
            throw ex
        }
    }

}
