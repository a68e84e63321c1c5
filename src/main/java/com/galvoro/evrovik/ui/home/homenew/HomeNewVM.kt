/*
 * Drives the home screen: it settles the user's market, loads the patient profile, and feeds
 * screen state to observers through LiveData fields and one-shot events. The market is picked in
 * onLocation from a fixed resource, the device location or the IP lookup. It is saved to the
 * profile, after which the profile and the market-gated content flag are published.
 * internalOnCreate runs a fixed chain of startup checks: government ID, then referral link, then
 * reward. Event bus subscribers and a debounced alert refresh keep the profile and unread message
 * count current after startup.
 */
package com.galvoro.evrovik.ui.home.homenew

import android.app.Application
import android.content.Intent
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.debounce
import co.velvezo.extensions.avoidNull
import com.google.android.gms.maps.model.LatLng
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.api.service.IamService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.firebase.AppFeatureVisibilityConfig
import com.evrovik.entities.firebase.isSupport
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.alert.fcm.FcmListenerManager
import com.galvoro.core.common.ICounter
import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.firebase.ForceUpdateTool
import com.galvoro.core.util.firebase.VersionCode
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.firebase.Enable2Fa
import com.galvoro.evrovik.data.firebase.EnableMaNaShopByMarket
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.fetchSupportedMarket
import com.galvoro.evrovik.data.model.appointment.InlinePatientInfo
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.eventbus.UpdateUnreadMsgEvent
import com.galvoro.evrovik.intent.getRegisterFrom
import com.galvoro.evrovik.ui.login.v2.REGISTER_FROM
import com.galvoro.evrovik.ui.teleconsult.UnreadMsgTool
import com.galvoro.evrovik.usecase.setupUnitMeasurement
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class HomeNewVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val userInfoUseCases: UserInfoUseCases,
    private val forceUpdateTool: ForceUpdateTool,
    val fcmListenerManager: FcmListenerManager,
    private val promotionsService: PromotionUseCase,
    private val firebaseDataCenter: IFirebaseDataCenter,
    private val iamService: IamService,
    private val patientIamService: PatientIamService,
    private val suspiciousChecker: SuspiciousChecker,
    val appState: AppStateProvider,
    private val apptService: ApptService,
    private val teleConsultService: TeleConsultService,
    private val hsService: HealthSummaryService,
    private val geoService: GeoService,
    @Named("all_noti") private val notiCounter: ICounter,
    @Assisted val args: ViewModelArgs,
) : BaseViewModel(schedulersFacade, application) {

    companion object {
        /**
         * Codes posted to showDialogLD so the screen knows which dialog to open.
         */
        const val SHOW_GOVERNMENT_ID = 0
        const val SHOW_PHONE = 1
        const val SHOW_PROGRAM_APPLICABLE_FOR_REGISTERED_USER = 2
    }

    /**
     * Set from the "coupon_id" extra whenever a reward is handled, and may be null; it is kept
     * here for the screen to read after automationCouponInfo fires.
     */
    internal var couponID: String? = null
    /**
     * Passed as avoidFetch in onLocation, so when true the cached patient is published instead of
     * fetching from the network.
     */
    var isAlreadyFetchProfile = false
    internal val displayContentLD = MutableLiveData<Boolean>()
    internal val forceUpdateLD = SingleLiveEvent<VersionCode>()
    internal val userProfileLD = MutableLiveData<IamPatient?>()
    internal val onMarketLD = MutableLiveData<String?>()
    internal val unreadMsgCountLD = MutableLiveData<Int>()

    internal val automationCouponInfo = SingleLiveEvent<AutomationCouponInfo>()
    internal val checkNotiLD = SingleLiveEvent<Boolean>()
    /**
     * fetchAlert feeds this debounce on the view model scope with a 5000 ms window, rather than
     * calling getAlerts directly.
     */
    private val getAlertDebounce: Debounce<Unit> = debounce(5000L, viewModelScope) {
        getAlerts()
    }
    internal val showDialogLD = SingleLiveEvent<Int>()
    internal val upcomingApptLD = SingleLiveEvent<List<InlinePatientInfo>>()

    init {
        // Registration lets the @Subscribe methods below receive profile and unread message
        // events.
        registerEventBus(this)
        checkUpgradeApp()
        updatePatientMeasurement()
    }


    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<HomeNewVM>

    fun isUserLogin(): Boolean {
        return dataManager.userPrefs.isLogin()
    }

    internal fun getPatient(): IamPatient? = dataManager.userPrefs.iamPatient

    /**
     * Missing parts become empty strings, so a code "65" with number "81234567" gives
     * "6581234567", and no patient gives "".
     */
    internal fun getFullPhoneNumber(): String {
        val phoneCountryCode = getPatient()?.phoneCountryCode ?: ""
        return phoneCountryCode + (getPatient()?.phoneNumber ?: "")
    }

    private suspend fun decideMarketByLocation(latLng: LatLng): String? {
        getAppLogger().debug("decideMarketByLocation. ${latLng.latitude}.${latLng.longitude}")
        var result: String? = null
        // A failed lookup is logged and swallowed, so the result stays null and the caller falls
        // back to the IP lookup.
        geoService.getCountryCodeByLatLng(latLng.latitude, latLng.longitude)
            .catch { getAppLogger().error("Error when decideMarketByLocation by api", it) }
            .collect { countryCode ->
                result = countryCode
            }
        return result
    }

    private suspend fun setMarketId(countryCode: String) {
        try {
            getAppLogger().debug("Set market id: $countryCode")
            val supportedMarket = firebaseDataCenter.fetchSupportedMarket()
            var tempCountryCode = countryCode
            // A country that is not in the remote supported list is stored as an empty market.
            if (!supportedMarket.contains(tempCountryCode)) {
                getAppLogger().debug("{} is not in support Market. {}", tempCountryCode, supportedMarket)
                // In case not in Market, will set it as empty
                tempCountryCode = ""
            }
            // Case-insensitive comparison with the saved market skips the profile update when
            // nothing changed, for example "sg" against a stored "SG".
            val equal = tempCountryCode.contentEquals(dataManager.userPrefs.iamPatient?.idMarket, true)
            if (equal) {
                getAppLogger().debug("Market id is not changed")
                return
            }
            // Only idMarket is set on an otherwise default patient; the server's returned profile
            // is then saved locally.
            val patient = IamPatient().copy(idMarket = tempCountryCode.uppercase())
            val id = dataManager.userPrefs.patientId
            val response = patientIamService.updatePatientProfile(id, patient)
            val item = response.data
            dataManager.saveIamPatient(item)
        } catch (e: Exception) {
            // Any failure, including the supported-market fetch, is only logged, so onLocation
            // goes on with the old market.
            getAppLogger().error("set market id error", e)
        }
    }

    fun handleReward(intent: Intent?) {
        runAPI(
            withLoading = false,
            block = {
                internalHandleReward(intent)
            }
        )
    }

    suspend fun internalFetchProfile(avoidFetch: Boolean) {
        if (avoidFetch) {
            val iamPatient = dataManager.userPrefs.iamPatient
            userProfileLD.postValue(iamPatient)
        } else {
            // The appointment profile is published only after the consultation profile fetch also
            // finishes; a failure in either reaches fetchProfile's onError, which shows a message
            // and posts null.
            val flow = userInfoUseCases.fetchApptProfile()
            val profile = flow.first()
            //Also fetch consultation profile
            userInfoUseCases.fetchConsultProfile().first()
            userProfileLD.postValue(profile)
        }
    }

    fun fetchProfile(avoidFetch: Boolean = false) {
        runAPI(withLoading = false, block = {
            internalFetchProfile(avoidFetch)
        }, onError = {
            showMessage(MsgUtils.getErrMessage(context(), it)); userProfileLD.postValue(null)
        })
    }

    @Subscribe
    fun onUserProfileChanged(event: ActionEvent<UserProfile>) {
        when (event.action) {
            ActionEvent.Action.UPDATED -> {
                // UPDATED republishes the locally saved patient without a network call, while
                // USER_LOGIN below refetches both profiles.
                userProfileLD.postValue(getPatient())
            }

            ActionEvent.Action.USER_LOGIN -> {
                fetchProfile()
                // update consult profile
                userInfoUseCases.fetchConsultProfile().execute(withLoading = false)
            }

            else -> {}
        }
    }

    fun checkedSuspicious() {
        suspiciousChecker.alreadyCheckSuspicious = true
    }

    /**
     * We define the market based on this flow
     * 1. Fixed app market from resources
     * 2. From location, iso2 value
     * 3. By IP
     */
    suspend fun onLocation(location: Location?) {
        val market = getString(R.string.fixed_app_market)
        // Example: with an empty fixed market and a location whose lookup fails, countryCode is
        // null and the IP lookup decides it.
        var countryCode = when {
            market.isNotEmpty() -> market
            else -> location?.let {
                decideMarketByLocation(LatLng(it.latitude, it.longitude))
            }
        }
        if (countryCode.isNullOrEmpty()) {
            // decideMarketByIP never returns null, so setMarketId always gets a code.
            countryCode = decideMarketByIP()
        }
        setMarketId(countryCode)
        fetchProfile(isAlreadyFetchProfile)
        postDisplayContent()
        // This runs last, so the device location replaces any GPS value the IP lookup stored a few
        // steps earlier.
        if (location != null) {
            appState.userGps = location.latitude to location.longitude
        }
    }

    suspend fun decideMarketByIP(): String {
        getAppLogger().debug("decideMarketByIP")
        // Decide by IP
        return try {
            // Missing coordinates are replaced by avoidNull before being stored, and a missing or
            // failed response falls back to the Singapore ISO code.
            val location = iamService.getMyLocation().data
            location?.let {
                appState.userGps = it.latitude.avoidNull() to it.longitude.avoidNull()
            }
            location?.countryCode ?: IsoCountryEnum.SINGAPORE.isoCode
        } catch (e: Exception) {
            getAppLogger().error("Error when checkUserLocation", e)
            IsoCountryEnum.SINGAPORE.isoCode
        }
    }

    /**
     * Flow for marketChanged
     * 1. Disable fcm for old market
     * 2. Subscribe fcm for new market
     */
    fun onMarketChanged() {
        flow {
            val market = getPatient()?.idMarket
            getAppLogger().debug("Market changed $market")
            // The first component of the stored pair is passed back unchanged when disabling; the
            // old market is only disabled when its name is non-empty.
            val (a, b) = fcmListenerManager.getRecentMarketInfo()
            // 1. Disable for old market
            if (!b.isNullOrEmpty()) {
                fcmListenerManager.setEnable(a, b, false)
            }
            // 2. Subscribe for new market
            fcmListenerManager.setEnable(true, market, true)
            // Emitting lets executeV2 run onSuccess, which refreshes the market-gated content
            // after the subscriptions change.
            emit(Unit)
        }.executeV2(onSuccess = { postDisplayContent() })
    }

    suspend fun postDisplayContent() {
        val exists = displayContentLD.value
        val config: AppFeatureVisibilityConfig? = firebaseDataCenter.fetchKeyV2(EnableMaNaShopByMarket)
        // The flag comes from the remote visibility config checked against the patient's current
        // market.
        val isSupport = config.isSupport(getPatient()?.idMarket)

        // displayContentLD is posted only when the flag differs from its current value, while
        // onMarketLD is posted on every call.
        if (exists != isSupport) {
            getAppLogger().debug("Post display content: $isSupport")
            displayContentLD.postValue(isSupport)
        }
        onMarketLD.postValue(getPatient()?.idMarket)
    }

    fun checkNotiPermission() {
        val isCheck = dataManager.userPrefs.hasCheckNotiPermission()
        // Once the permission check is recorded, checkNotiLD is never posted again.
        if (isCheck) return

        checkNotiLD.postValue(true)
    }

    internal fun handleClickReferralLink(intent: Intent?): Boolean {
        // Only a PROGRAM registration source opens the program dialog; any other source, or a null
        // intent, returns false so the reward step can run.
        when (intent?.getRegisterFrom()) {
            REGISTER_FROM.PROGRAM -> {
                showDialogLD.postValue(SHOW_PROGRAM_APPLICABLE_FOR_REGISTERED_USER)
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun onCreate(intent: Intent?): Job = runAPI(
        withLoading = false,
        block = {
            internalOnCreate(intent)
        }
    )

    /**
     * Process:
     * 1. Check governmentID
     * 2. Check referral link from intent or deeplink
     * 3. Check rewardID and couponID -> show rewardDetail with couponID
     */
    suspend fun internalOnCreate(intent: Intent?) {
        // 1
        val hasCheckGovernmentID = handleCheckGovernmentId()
        // Each step returns early when it has opened a dialog, so at most one of the three
        // outcomes happens per call.
        if (hasCheckGovernmentID) return
        // 2
        val hasClickReferralLink = handleClickReferralLink(intent)
        if (hasClickReferralLink) return
        // 3
        internalHandleReward(intent)
    }

    suspend fun handleCheckGovernmentId(): Boolean {
        // A null value or a failed config read both count as the feature being off.
        val enable2Fa: Boolean = try {
            val enabled: Boolean? = firebaseDataCenter.fetchKeyV2(Enable2Fa)
            enabled ?: false
        } catch (e: Exception) {
            false
        }
        // A failure here is not caught, so it ends internalOnCreate before the referral and reward
        // steps.
        val userSettings = iamService.getUserSettings().data
        val has2FA = userSettings?.enable2fa

        // A patient without an ID number marks the check as done in the shared checker, so the
        // dialog cannot open later either.
        if (getPatient()?.idNumber == null)
            suspiciousChecker.alreadyCheckSuspicious = true

        // Example: the feature enabled, an ID number present, the check not yet done and enable2fa
        // never set (null) opens the government ID dialog; enable2fa set to false does not.
        if (!suspiciousChecker.alreadyCheckSuspicious && enable2Fa && getPatient()?.idNumber != null && has2FA == null) {
            showDialogLD.postValue(SHOW_GOVERNMENT_ID)
            return true
        }
        return false
    }

    fun handleCheckPhone(): Boolean {
        return false
    }

    suspend fun internalHandleReward(intent: Intent?): Boolean {
        val rewardID = intent?.getStringExtra("reward_id")
        // A missing or blank "reward_id" leaves couponID unchanged and posts nothing.
        if (rewardID.isNullOrBlank()) {
            return false
        } else {
            couponID = intent?.getStringExtra("coupon_id")
            val response = promotionsService.getRewardInfo(rewardID)
            automationCouponInfo.postValue(response)

            return true
        }
    }

    fun fetchAlert() {
        getAlertDebounce.invoke(Unit)
    }

    suspend fun getAlerts() {
        // On the Default dispatcher the notification counter and the unread count run
        // concurrently, and the call returns after both finish; logged-out users are skipped.
        withContext(Dispatchers.Default) {
            if (!isUserLogin()) return@withContext
            awaitAll(
                this.async { notiCounter.throttle() },
                this.async { updateUnreadMsgCount() }
            )
        }
    }

    /**
     * Synchronized because it is called both from getAlerts on a background thread and from the
     * event bus subscriber.
     */
    @Synchronized
    fun updateUnreadMsgCount() {
        // The total comes from the shared UnreadMsgTool singleton and is posted without any
        // network call.
        val count = UnreadMsgTool.getInstance().mTotal.get()
        unreadMsgCountLD.postValue(count)
    }

    @Subscribe
    fun onUpdateUnreadMsgEvent(event: UpdateUnreadMsgEvent) {
        updateUnreadMsgCount()
    }

    fun checkUpgradeApp(): Job = viewModelScope.launch(coreErrorHandler) {
        // forceUpdateLD is only posted when the tool returns a version, and coreErrorHandler
        // handles any failure.
        val versionCode = forceUpdateTool.checkVersion()
        if (versionCode != null) {
            forceUpdateLD.postValue(versionCode)
        }
    }

    fun updatePatientMeasurement(): Job = flow {
        emit(hsService.setupUnitMeasurement(dataManager.userPrefs))
    }.executeV2()

    fun enable2Fa() {
        flow {
            val userSettings = iamService.getUserSettings().data
            emit(userSettings?.enable2fa == true)
        }.executeV2()
    }

    fun saveCheckedNotifPermission() {
        dataManager.checkedNotiPermission()
    }

    fun saveLastSkipVersion() {
        forceUpdateTool.saveLastSkipVersion()
    }

    fun getUpcomingApptPatient() {
        flow<List<InlinePatientInfo>> {
            // Both sources are queried from the current time in ascending order; the appointment
            // records come first and the teleconsult records are appended without re-sorting.
            val now = System.currentTimeMillis()
            val listService = apptService.getAllAppointment(order = "asc", next = now).records +
                teleConsultService.getAppointment(start = now, order = "asc").records
            emit(listService)
        }.execute(onSuccess = {
            upcomingApptLD.postValue(it)
        })
    }
}
