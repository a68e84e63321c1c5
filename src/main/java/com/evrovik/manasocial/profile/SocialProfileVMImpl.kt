/*
 * Drives a social profile screen: it turns the loaded profile, or a doctor's details for
 * providers, into overview rows, pages the profile's approved posts, and sends one-off UI events.
 * The init block collects _profileSF and _doctorInfo, so each new value rebuilds _overviewRows,
 * and it combines doctor info with the chat flag to work out whether consultation is allowed. Post
 * paging reads input.socialId each time a page loads, so input must be set before paging or
 * initScreen starts. User actions are flows that run under a loading state, and post interactions
 * go through postHelper, which shares the pagination and rebuilds the controller's items.
 */
package com.evrovik.manasocial.profile

import android.app.Application
import android.net.Uri

import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.coreErrorHandler

import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.api.service.FileService
import com.evrovik.entities.appt.toSocialEducation
import com.evrovik.entities.appt.toSocialLanguage
import com.evrovik.entities.appt.toSocialQualification
import com.evrovik.entities.common.kxserial.transformS
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.doctor.toSocialWorkExp
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.toSocialSpecialty
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.entities.manasocial.enums.PostStatusEnum
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.profile.action.DoctorActionProvider
import com.evrovik.manasocial.profile.action.PatientActionProvider
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.evrovik.manasocial.usecase.ProfileUseCase
import com.evrovik.manasocial.utils.PostActionHelper
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenterImpl
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SocialProfileVMImpl @Inject constructor(
    application: Application,
    internal val socialService: SocialService,
    internal val socialProvider: SocialDataProvider,
    internal val socialPref: SocialPref,
    private val dataMapper: DataMapper,
    internal val fileService: FileService,
    internal val useCase: ProfileUseCase,
    internal val actionCenter: SocialActionCenter,
    internal val patientActionProvider: PatientActionProvider,
    override val doctorActionProvider: DoctorActionProvider
) : BaseViewModel(application), ISocialProfileVM {

    /**
     * Must be assigned before initScreen runs or a post page loads, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var input: ProfileInput

    internal val playingState = PlayingStateCenterImpl()

    //region    ↪ Meta Properties
    private val _initLoading = MutableStateFlow(Status.LOADING)
    /**
     * Starts as LOADING and is driven only by the attachLoading call in initScreen, apart from the
     * general loading state used by the other actions.
     */
    internal val initLoading = _initLoading.asStateFlow()

    /**
     * buildOverviewRows reads this flag to choose between doctor-based rows and member rows.
     */
    internal val _isProvider = MutableStateFlow(false)

    override val isProvider: StateFlow<Boolean> = _isProvider.asStateFlow()

    internal val _yourProfileSF: MutableStateFlow<SocialProfile?> = MutableStateFlow(null)
    override val yourProfileSF = _yourProfileSF.asStateFlow()

    //endregion ↪
    internal val _profileSF: MutableStateFlow<SocialProfile?> = MutableStateFlow(null)

    /**
     * Starts on OVERVIEW, and updateProfileTab replaces the value outright.
     */
    internal val _profileTabSF: MutableStateFlow<ProfileTab> = MutableStateFlow(ProfileTab.OVERVIEW)

    /**
     * Both row builders replace the whole list, so whichever builder ran last decides what the
     * overview shows.
     */
    private val _overviewRows: MutableStateFlow<ImmutableList<RowItem<*>>> = MutableStateFlow(persistentListOf())

    /**
     * Set from isTrustedAccount in buildProviderRows during the patient flow, and by trustProvider
     * once the trust call returns.
     */
    private val _trustedSF: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal val _isYourProfile: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val isYourProfile: StateFlow<Boolean> = _isYourProfile.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    private val _event: MutableSharedFlow<ProfileEvent> = MutableSharedFlow()

    override fun event(): SharedFlow<ProfileEvent> = _event

    /**
     * True only when the stored id is non-null and holds at least one non-whitespace character.
     */
    fun hasProfile(): Boolean {
        return !socialPref.yourProfileId().isNullOrBlank()
    }

    override fun postPaginationController(): PaginationController<*, *> = postController

    val profile: SocialProfile?
        get() = _profileSF.value

    //region    ↪ Interface Implement
    override fun targetProfileSF(): StateFlow<SocialProfile?> = _profileSF

    override fun profileTabSF(): StateFlow<ProfileTab> = _profileTabSF

    override fun overviewRows(): StateFlow<ImmutableList<RowItem<*>>> = _overviewRows.asStateFlow()

    override fun trustedSF(): StateFlow<Boolean> = _trustedSF

    /**
     * Launched in a coroutine because emit on the unbuffered shared flow can suspend, and any
     * failure goes to coreErrorHandler.
     */
    override fun sendEvent(event: ProfileEvent) {
        viewModelScope.launch(coreErrorHandler) {
            _event.emit(event)
        }
    }

    override fun updateProfileTab(tab: ProfileTab) {
        _profileTabSF.update { tab }
    }

    //endregion ↪
    private val pagination = EasyIdPagination<String?, SocialPostUI>(20, { it.originalItem.id }) { _, page, limit ->
        socialService.getProfilePosts(input.socialId, page, limit, PostStatusEnum.APPROVED.value)
            .transformS { it.toSocialPostUI(dataMapper) }
    }

    /**
     * Pages hold 20 posts each and are keyed by the original item's id. Only APPROVED posts of
     * input.socialId are fetched, each mapped to SocialPostUI. The controller must be declared
     * after the pagination, because property initializers run in textual order.
     */
    private val postController: PaginationController<SocialPostUI, SocialPostUI> =
        PaginationController(viewModelScope, pagination, ::buildListItem, ::handleError)

    /**
     * The callback asks postController to rebuild its items after the helper changes a post, and
     * this property sits below postController for the same ordering reason.
     */
    internal val postHelper: PostActionHelper =
        PostActionHelper(socialService, actionCenter, pagination) { postController.reBuildItem() }

    /**
     * Passes the loaded posts through unchanged, so the list shows exactly the items the
     * pagination holds.
     */
    private fun buildListItem(source: List<SocialPostUI>): List<SocialPostUI> = source

    /**
     * Shows a localized error message and returns false for every error.
     */
    private fun handleError(e: Throwable): Boolean {
        showMessage(MsgUtils.getErrMessage(context(), e))
        return false
    }

    /**
     * Forwards everything InitScreenFlow emits into this flow, and _initLoading follows its
     * progress instead of the general loading state.
     */
    fun initScreen(): Job = flow {
        InitScreenFlow(this@SocialProfileVMImpl).collectTo(this)
    }.attachLoading(_initLoading).execute()

    /**
     * Each of these actions builds its flow, attaches the shared loading state and returns the
     * running Job, which a caller can cancel.
     */
    fun doFollowProfile(isFollow: Boolean): Job = doFollowProfileFlow(isFollow).attachLoadingState().execute()

    fun updateCover(localUri: Uri): Job = updateCoverFlow(localUri).attachLoadingState().execute()

    fun editAvatar(localUri: Uri): Job = editAvatarFlow(localUri).attachLoadingState().execute()

    fun requestVerifyProfile(): Job = requestVerifyProfileFlow().attachLoadingState().execute()

    fun randomAvatar(): Job = randomAvatarFlow().attachLoadingState().execute()

    /**
     * Post actions run in viewModelScope with coreErrorHandler, so a failing helper call is
     * handled there and is not rethrown to the caller.
     */
    internal fun followCreator(creator: SocialProfile): Job = viewModelScope.launch(coreErrorHandler) {
        postHelper.toggleFollowCreator(creator)
    }

    internal fun likePost(post: SocialPostUI): Job = viewModelScope.launch(coreErrorHandler) {
        postHelper.toggleLikePost(post)
    }

    fun onPostRemoved(postId: String): Job = viewModelScope.launch(coreErrorHandler) {
        postHelper.removePost(postId)
    }

    /**
     * Runs synchronously with no coroutine, unlike the follow, like and remove actions.
     */
    internal fun toggleSeeMore(post: SocialPostUI) {
        postHelper.toggleSeeMore(post)
    }

    internal fun toggleSensitive(post: SocialPostUI, rootPostId: String?) {
        postHelper.toggleSensitiveContent(post, rootPostId)
    }

    //region    ↪ Special Workers
    private val _isPatientFlow = MutableStateFlow(socialProvider.isPatientFlow())
    /**
     * Seeded once from socialProvider.isPatientFlow() when the view model is built.
     */
    override val isPatientFlow: StateFlow<Boolean> = _isPatientFlow.asStateFlow()
    /**
     * Every new value triggers buildProviderRows and a new consultation check, and a null value
     * leaves the rows untouched.
     */
    internal val _doctorInfo = MutableStateFlow<IamDoctor?>(null)
    override val doctorInfo: StateFlow<IamDoctor?> = _doctorInfo.asStateFlow()
    /**
     * Combined with _doctorInfo in the init block to derive _drEnableConsult.
     */
    internal val _drEnableChat = MutableStateFlow(false)
    private val _drEnableConsult = MutableStateFlow(false)
    override val drEnableConsult: StateFlow<Boolean> = _drEnableConsult.asStateFlow()

    /**
     * This block sits below every flow it reads, because it runs during construction and an
     * undeclared property would still be null here.
     */
    init {
        viewModelScope.launch(coreErrorHandler) {
            subscribePostHelperOnWorker()
        }
        viewModelScope.launch(coreErrorHandler) {
            // A StateFlow delivers its current value first, so this also runs once with the
            // initial null profile, and the member-row path returns early on null.
            _profileSF.collect { buildOverviewRows() }
        }
        viewModelScope.launch(coreErrorHandler) {
            // Rebuilds the provider rows on every doctor value whatever _isProvider holds, so it
            // can overwrite rows built from the profile.
            _doctorInfo.collect { buildProviderRows() }
        }
        // Consult needs chat enabled and, in the SG market, a doctor practising in Singapore.
        combine(_doctorInfo, _drEnableChat) { doctor, enableChat ->
            val countryAllowed = if (socialProvider.isPatientFlow() && patientActionProvider.isSgMarket()) {
                // The codes are compared in lower case. A null doctor, country or iso makes the
                // left side null, the result false, and consultation is then disabled.
                doctor?.practiseCountry?.iso?.lowercase() == IsoCountryEnum.SINGAPORE.isoCode.lowercase()
            } else {
                // Outside the patient flow or the SG market, the practice country puts no limit on
                // consultation.
                true
            }
            // tryEmit on a MutableStateFlow always succeeds. For example, chat enabled with
            // countryAllowed false emits false.
            _drEnableConsult.tryEmit(enableChat && countryAllowed)
        }.launchIn(viewModelScope)
    }

    override fun updateDrNetworkConn(action: Int): Job = updateDrNetworkConnFlow(action).attachLoadingState().execute()

    /**
     * The favorite worker receives this flow's collector and emits into it directly.
     */
    override fun toggleDrNetworkFavorite(): Job = flow {
        toggleDrNetworkFavoriteFlow(this)
    }.attachLoadingState().execute()

    override fun clickSendDrNetworkMsg(): Job = clickSendDrNetworkMsgFlow().attachLoadingState().execute()

    /**
     * Does nothing outside the patient flow or when no doctor id is loaded, and _trustedSF changes
     * only after doTrustAccount returns, so an exception leaves it as it was.
     */
    fun trustProvider(isTrusted: Boolean) {
        if (!socialProvider.isPatientFlow()) return
        _doctorInfo.value?.id?.let { id ->
            flow {
                emit(socialProvider.doTrustAccount(id, isTrusted))
                _trustedSF.value = isTrusted
            }.attachLoadingState().execute()
        }
    }

    //endregion ↪

    // Row types: 1 about, 2 specialties, 3 interests, 4 languages,
    // 5 work experiences, 6 educations, 7 qualifications, 8 clinics.
    internal suspend fun buildOverviewRows() {
        // Member and expert profiles use the profile's own data, while providers use _doctorInfo.
        if (!_isProvider.value) {
            buildNormalOrExpertRows()
            return
        }
        buildProviderRows()
    }

    private fun buildNormalOrExpertRows() {
        // No profile yet means the current rows are kept.
        val profile = _profileSF.value ?: return
        val isExpert = profile.memberTypeEnum == MemberTypeEnum.EXPERT
        val workExps = profile.descWorkExps.toImmutableList()
        val rows = mutableListOf<RowItem<*>>()
        val isYours = _isYourProfile.value
        // A null about becomes empty, so the visitor branch hides it.
        val about: CharSequence = profile.about ?: ""
        val specialties = profile.specialties?.toImmutableList() ?: persistentListOf()
        val interests = profile.interests?.toImmutableList() ?: persistentListOf()
        val languages = profile.languages?.toImmutableList() ?: persistentListOf()
        val educations = profile.educations?.toImmutableList() ?: persistentListOf()
        val qualifications = profile.qualifications?.toImmutableList() ?: persistentListOf()
        // On your own profile the rows appear even when empty. An expert gets seven rows and a
        // non-expert gets only about, interests and languages.
        if (isYours) {
            rows.addAll(
                if (isExpert) {
                    listOf(
                        RowItem(1, about),
                        RowItem(2, specialties),
                        RowItem(3, interests),
                        RowItem(4, languages),
                        RowItem(5, workExps),
                        RowItem(6, educations),
                        RowItem(7, qualifications)
                    )
                } else {
                    listOf(
                        RowItem(1, about),
                        RowItem(3, interests),
                        RowItem(4, languages)
                    )
                }
            )
        } else {
            // Visitors see only non-empty sections, and specialties, work experience, education
            // and qualifications also need an expert. For example, a non-expert with an empty
            // about and one interest yields a single row of type 3.
            if (about.isNotEmpty()) rows.add(RowItem(1, about))
            if (isExpert && specialties.isNotEmpty()) rows.add(RowItem(2, specialties))
            if (interests.isNotEmpty()) rows.add(RowItem(3, interests))
            if (languages.isNotEmpty()) rows.add(RowItem(4, languages))
            if (isExpert && workExps.isNotEmpty()) rows.add(RowItem(5, workExps))
            if (isExpert && educations.isNotEmpty()) rows.add(RowItem(6, educations))
            if (isExpert && qualifications.isNotEmpty()) rows.add(RowItem(7, qualifications))
        }
        _overviewRows.update { rows.toImmutableList() }
    }

    private suspend fun buildProviderRows() {
        // No doctor loaded means the current rows are kept.
        val doctor = _doctorInfo.value ?: return
        if (socialProvider.isPatientFlow()) {
            // A null answer counts as not trusted, because of the comparison with true.
            _trustedSF.update { socialProvider.isTrustedAccount(doctor.id) == true }
        }
        // The doctor's fields are converted to the same social types the member rows use, so both
        // builders produce the same row content types.
        val workExps = doctor.descWorkExps.map { it.toSocialWorkExp() }.toImmutableList()
        val rows = mutableListOf<RowItem<*>>()
        val isYours = _isYourProfile.value
        val clinics = doctor.clinics?.toImmutableList() ?: persistentListOf()
        val biography = doctor.biography ?: ""
        val specialties = doctor.specialties?.map { it.toSocialSpecialty() }?.toImmutableList() ?: persistentListOf()
        val interests = doctor.interests?.toImmutableList() ?: persistentListOf()
        val languages = doctor.languages?.map { it.toSocialLanguage() }?.toImmutableList() ?: persistentListOf()
        val educations = doctor.colleges?.map { it.toSocialEducation() }?.toImmutableList() ?: persistentListOf()
        val qualifications =
            doctor.qualifications?.map { it.toSocialQualification() }?.toImmutableList() ?: persistentListOf()
        // Your own provider profile shows all eight rows, with clinics first, even when empty.
        if (isYours) {
            rows.addAll(
                listOf(
                    RowItem(8, clinics),
                    RowItem(1, biography),
                    RowItem(2, specialties),
                    RowItem(3, interests),
                    RowItem(4, languages),
                    RowItem(5, workExps),
                    RowItem(6, educations),
                    RowItem(7, qualifications)
                )
            )
        } else {
            // Visitors see the same order, minus every empty section.
            if (clinics.isNotEmpty()) rows.add(RowItem(8, clinics))
            if (biography.isNotEmpty()) rows.add(RowItem(1, biography))
            if (specialties.isNotEmpty()) rows.add(RowItem(2, specialties))
            if (interests.isNotEmpty()) rows.add(RowItem(3, interests))
            if (languages.isNotEmpty()) rows.add(RowItem(4, languages))
            if (workExps.isNotEmpty()) rows.add(RowItem(5, workExps))
            if (educations.isNotEmpty()) rows.add(RowItem(6, educations))
            if (qualifications.isNotEmpty()) rows.add(RowItem(7, qualifications))
        }
        // Replaces the whole list, which may overwrite rows built by buildNormalOrExpertRows.
        _overviewRows.update { rows.toImmutableList() }
    }
}
