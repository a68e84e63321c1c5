/*
 * Runs a two-step onboarding: an account step where the user sets or randomizes an avatar and
 * nickname, then a topic step where chosen interests are subscribed. The active step lives in
 * currentRoute, and onNext acts on it. On the account step it validates the nickname and registers
 * the profile, which saves it, moves to the topic step and loads topics. On the topic step it
 * subscribes topics, sets the onboarding status and posts onbFlowFinished. Topic data and
 * selection come from a HealthTopicWholeVM, which must be given through provideWholeVM before
 * initStatus, topicDisplay or any topic call, because that field is lateinit.
 */
package com.evrovik.manasocial.onboarding

import android.app.Application
import android.net.Uri

import com.evrovik.api.service.FileService
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.enums.OnboardingStatusEnum
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import com.evrovik.entities.manasocial.requests.RegisterProfileParam
import com.evrovik.entities.manasocial.requests.SubscribeMultiTopicParam
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.health_topics.HealthTopicWholeVM
import com.evrovik.manasocial.toSocialMedia
import com.evrovik.manasocial.uploadImage
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.logger.appLogger

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class AccOnboardingVM @Inject constructor(
    application: Application, private val socialService: SocialService,
    private val fileService: FileService, internal val dataProvider: SocialDataProvider,
    internal val socialPref: SocialPref,
) : BaseViewModel(application) {

    /**
     * Holds one of the two companion route constants and starts on the account step.
     */
    private val _currentRoute: MutableStateFlow<String> = MutableStateFlow(NAV_ACCOUNT_INFO)
    internal val currentRoute = _currentRoute.asStateFlow()
    private val _randomAvatarLoading: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)
    internal val randomAvatarLoading =
        _randomAvatarLoading.asStateFlow()

    private val _avatar: MutableStateFlow<ExtFileInfo?> = MutableStateFlow(null)
    internal val avatar = _avatar.asStateFlow()
    private val _randomNameLoading: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)
    internal val randomNameLoading =
        _randomNameLoading.asStateFlow()
    private val _nickName: MutableStateFlow<String> = MutableStateFlow("")
    internal val nickName = _nickName.asStateFlow()
    /**
     * Stays null until a blank nickname is submitted, which sets it to false, and each edit resets
     * it to null.
     */
    private val _isValidData: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    internal val isValidData = _isValidData.asStateFlow()
    /**
     * A one-shot event, so an observer that is added later does not see the finish signal again.
     */
    internal val onbFlowFinished: SingleLiveEvent<Boolean> =
        SingleLiveEvent()

    private lateinit var wholeVM: HealthTopicWholeVM
    /**
     * Guards initStatus so that it runs once per view model instance.
     */
    private var statusInitialized = false
    /**
     * Only avatar and nickname requests get a loading flow, so randomAttr with a null attribute
     * runs without any loading state.
     */
    private val randomLoadingState = mapOf(
        RandomAttributeEnum.AVATAR to _randomAvatarLoading,
        RandomAttributeEnum.NICKNAME to _randomNameLoading,
    )
    internal val topicDisplay: StateFlow<List<SocialTopic>> get() = wholeVM.topicDisplay

    fun finishOnbFlow() {
        onbFlowFinished.postValue(true)
    }

    /**
     * An existing profile skips the account step and loads topics. A new user gets only a random
     * avatar, so the nickname stays empty until typed. Runs once per view model, so a recreated
     * screen keeps the progress the view model holds.
     */
    fun initStatus(hasProfile: Boolean) {
        if (statusInitialized) return
        statusInitialized = true
        if (hasProfile) {
            wholeVM.getAllTopics()
            _currentRoute.tryEmit(NAV_TOPIC)
        } else {
            randomAttr(RandomAttributeEnum.AVATAR)
            _currentRoute.tryEmit(NAV_ACCOUNT_INFO)
        }
    }

    /**
     * Clearing the validation result hides a blank-name error as soon as the user types.
     */
    fun onNameChange(name: String) {
        _nickName.update { name }
        _isValidData.tryEmit(null)
    }

    fun onNext() {
        when (currentRoute.value) {
            NAV_ACCOUNT_INFO -> {
                validateData()
            }

            NAV_TOPIC -> {
                subscribeMultiTopics()
            }
        }
    }

    fun onSearch(query: String) {
        wholeVM.onSearch(query)
    }

    fun provideWholeVM(vm: HealthTopicWholeVM) {
        this.wholeVM = vm
    }

    /**
     * A null attribute sends a null code and fills in both the nickname and the avatar from the
     * reply. For example, NICKNAME replaces only the nickname, with a missing name becoming empty,
     * while _randomNameLoading follows the request.
     */
    fun randomAttr(attr: RandomAttributeEnum? = null) {
        val dataFlow = flow<Boolean> {
            val data = socialService.randomAttribute(attr?.code).data
            val isUpdated = when (attr) {
                RandomAttributeEnum.NICKNAME -> _nickName.tryEmit(data.nickname ?: "")
                RandomAttributeEnum.AVATAR -> _avatar.tryEmit(data.avatar)
                else -> {
                    _nickName.tryEmit(data.nickname ?: "")
                    _avatar.tryEmit(data.avatar)
                }
            }
            emit(isUpdated)
        }
        val stateFlow = attr?.let { randomLoadingState.get(it) }
        // The loading state of the attribute asked for follows the request
        execute(stateFlow?.let { dataFlow.attachLoading(it) } ?: dataFlow)
    }

    /**
     * The profile is saved before the route switches and topics load, and the returned job lets
     * callers wait for registration.
     */
    fun registerAccount(): Job {
        val dataFlow = flow<Job> {
            val param = RegisterProfileParam(avatar.value?.id, nickName.value)
            val profile = socialService.registerMyProfile(param).data
            socialPref.saveProfile(profile)
            _currentRoute.tryEmit(NAV_TOPIC)
            val getAllTopicJob = wholeVM.getAllTopics()
            emit(getAllTopicJob)
        }

        return execute(dataFlow, showLoading = true)
    }

    /**
     * Skips the subscribe request when no topic is selected. A failure while setting the
     * onboarding status is only logged, so the flow still finishes.
     */
    fun subscribeMultiTopics(): Job {
        val dataFlow = flow<Unit> {
            if (wholeVM.topicInterested.isNotEmpty()) {
                // Topics without an id are dropped from the request.
                val topicList = wholeVM.topicInterested.values.mapNotNull { it ->
                    it.id?.let { it }
                }
                val param = SubscribeMultiTopicParam(topicList)
                socialService.subscribeMultiTopic(param)
            }
            try {
                val setStatusParam =
                    UpdateProfileParam(onboardingStatus = OnboardingStatusEnum.SELECTED_HEALTH_TOPIC.value)
                socialService.updateMyProfile(setStatusParam)
            } catch (e: Exception) {
                appLogger.error("", e)
            }
            finishOnbFlow()
            emit(Unit)
        }

        return execute(dataFlow, showLoading = true)
    }

    fun toggleInterestTopic(socialTopic: SocialTopic) {
        wholeVM.toggleInterestTopic(socialTopic)
    }

    /**
     * If the upload result is null, toSocialMedia is skipped and the avatar is cleared to null.
     */
    fun uploadImage(fileUri: Uri?): Job {
        val dataFlow = flow {
            val media = fileService.uploadImage(context(), fileUri)?.toSocialMedia()
            val isEmitted = _avatar.tryEmit(media)
            emit(isEmitted)
        }
        return execute(dataFlow)
    }

    fun validateData() {
        // Trimming rejects a name made only of whitespace, so "  " sets the result to false
        // instead of registering.
        if (nickName.value.trim().isEmpty()) {
            _isValidData.tryEmit(false)
        } else {
            registerAccount()
        }
    }

    companion object {
        const val NAV_ACCOUNT_INFO = "NAV_ACCOUNT_INFO"
        const val NAV_TOPIC = "NAV_TOPIC"
    }
}
