/*
 * Bootstraps the whole app process: it builds the Dagger application graph, starts crash
 * reporting, attribution, analytics, payments and pub/sub, and then acts as a hub that many
 * framework interfaces read from. onCreate has a strict order. The activity counter and the
 * AppsFlyer deep-link listener are set up before injection, the component is built from objects
 * made by hand, and everything after `inject(this)` relies on injected fields. Most interface
 * members simply forward to an injected field. A process lifecycle observer flips the foreground
 * flag and checks the token refresh state, and EventBus handlers open screens from the application
 * context.
 */
package com.galvoro.evrovik

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import co.velvezo.context.ActivityInterceptor
import co.velvezo.context.ActivityInterceptorProvider
import co.velvezo.context.ResourceHelper
import co.velvezo.context.ResourceHelperProvider
import co.velvezo.context.TransitionHelper
import co.velvezo.context.TransitionHelperProvider
import co.velvezo.coroutines.withMain
import co.velvezo.jwt.JwtContext
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evrovik.api.service.IamService
import com.evrovik.deeplink.DomainHandlerProvider
import com.evrovik.deeplink.DomainHandlerProviderHost
import com.evrovik.entities.teleconsult.pubsub.DoctorAcceptedConsultMetadata
import com.evrovik.manasocial.theme.SocialThemeProvider
import com.evrovik.manasocial.theme.SocialThemeProviderHost
import com.galvoro.alert.event.ListRewardsEvent
import com.galvoro.alert.event.RateAppEvent
import com.galvoro.alert.event.RewardEvent
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubNubUseCase
import com.galvoro.core.common.ICounter
import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.deeplink.AppStateProviderHost
import com.galvoro.core.deeplink.DeepLinkBehavior
import com.galvoro.core.deeplink.DeepLinkBehaviorHost
import com.galvoro.core.deeplink.IActivityCount
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.deeplink.IntentProviderHost
import com.galvoro.core.ui.CountActivityCallback
import com.galvoro.core.ui.imgloader.ImgLoader
import com.galvoro.core.ui.imgloader.ImgLoaderProvider
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgLoaderContext
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.RefreshJwtStatus
import com.galvoro.core.util.showToast
import com.galvoro.currency.CurrencyConfigProvider
import com.galvoro.currency.CurrencyConfigTool
import com.galvoro.currency.CurrencyConverter
import com.galvoro.firebase.analytics.setupFirebaseAnalytics
import com.galvoro.json.toJsonString
import com.galvoro.logger.TaskMeasure
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.local.state.PatientAppStateProvider
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import com.galvoro.evrovik.imgloader.MixedImgLoader
import com.galvoro.evrovik.injection.component.ApplicationComponent
import com.galvoro.evrovik.injection.component.DaggerApplicationComponent
import com.galvoro.evrovik.pubsub.GlobalMsgCenter
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker
import com.galvoro.evrovik.ui.home.profile.reward.MyRewardsActivity
import com.galvoro.evrovik.ui.home.profile.reward.RewardTools
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.ui.teleconsult.consult_accepted.ConsultAcceptedActivity
import com.galvoro.evrovik.utils.AppImgLoader
import com.galvoro.viewmodel.di.ViewModelComponent
import com.galvoro.viewmodel.di.ViewModelComponentHost
import com.project.BuildVariantApplication
import com.stripe.android.PaymentConfiguration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.sentry.IScope
import io.sentry.Sentry
import io.sentry.protocol.User
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import mhealth.system.ContextSystem
import mhealth.system.CustomService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Each interface here is satisfied by forwarding to one injected or hand-built collaborator. Any
 * member that reads a lateinit field throws UninitializedPropertyAccessException if it is called
 * before onCreate assigns that field.
 */
class EvroVikApplication : BuildVariantApplication(), DefaultLifecycleObserver, ContextSystem,
    HasAndroidInjector, ImgLoaderProvider, CurrencyConfigProvider,
    DeepLinkBehaviorHost, JwtContext, ImgLoaderContext, IActivityCount, JwtAuthenticator.Delegation,
    ActivityInterceptorProvider, ResourceHelperProvider, TransitionHelperProvider,
    SocialThemeProviderHost, DomainHandlerProviderHost, IntentProviderHost, AppStateProviderHost,
    ViewModelComponentHost {

    /**
     * Created when the object is constructed, not injected, so it already exists when onCreate
     * passes it into the component builder.
     */
    val taskMeasure = TaskMeasure()

    @Inject
    lateinit var currencyConfigTool: CurrencyConfigTool

    @Inject
    lateinit var firebaseDataCenter: IFirebaseDataCenter

    /**
     * The scope the AppsFlyer deferred deep-link handler launches its delayed work on.
     */
    @Inject
    @Named("background")
    lateinit var bgScope: CoroutineScope

    /**
     * Cast to PatientAppStateProvider in onStart and onStop, so the bound implementation must be
     * that class or those callbacks throw ClassCastException.
     */
    @Inject
    lateinit var appState: AppStateProvider

    @Inject
    lateinit var userPrefs: UserPrefs

    @Inject
    lateinit var evroVikPreference: EvroVikPreference

    @Inject
    lateinit var pubNubUseCase: PubNubUseCase

    @Inject
    lateinit var pubsubClient: IPubsubClient

    @Inject
    lateinit var globalPubsubMsgCenter: GlobalMsgCenter

    @Inject
    lateinit var appDeepLinkBehavior: DeepLinkBehavior

    @Inject
    lateinit var resHelper: ResourceHelper

    @Inject
    lateinit var transitionHelper: TransitionHelper

    /**
     * Exposed through provideAppStateProvider, while onStart, onStop and openRequestAccepted read
     * appState instead.
     */
    @Inject
    lateinit var mAppStateProvider: AppStateProvider

    @Inject
    lateinit var currencyConverter: CurrencyConverter

    @Inject
    lateinit var mSocialThemeProvider: SocialThemeProvider

    @Inject
    lateinit var activityInterceptor: ActivityInterceptor

    @Inject
    lateinit var mIntentProvider: IntentProvider

    @Inject
    lateinit var mDomainLinkProvider: DomainHandlerProvider

    /**
     * Target of getService, so every service lookup through ContextSystem is answered by this
     * injected object.
     */
    @Inject
    lateinit var contextSystemDelegation: ContextSystem

    /**
     * Backs isAppLogin, logoutClient, accessToken, appUserId and newToken.
     */
    @Inject
    lateinit var jwtDelegate: JwtAuthenticator.Delegation

    override fun <T> getService(service: CustomService<T>): T = contextSystemDelegation.getService(service)

    override val isAppLogin get() = jwtDelegate.isAppLogin
    override suspend fun logoutClient() = jwtDelegate.logoutClient()


    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    /**
     * Returns the dispatcher filled by inject(this), so Android injection only works once onCreate
     * has run that call.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Assigned once in onCreate and read through component and viewModelComponent.
     */
    lateinit var mApplicationComponent: ApplicationComponent

    /**
     * Built first in onCreate, because it is registered before super.onCreate and then handed to
     * the component builder.
     */
    private lateinit var activityCountCallback: CountActivityCallback

    private lateinit var mAuthenticator: JwtAuthenticator

    /**
     * A single MixedImgLoader is created on first use and then reused, unlike provideImgLoader,
     * which makes a new AppImgLoader on every call.
     */
    private val imgLoader by lazy { MixedImgLoader() }

    override fun getImgLoader(): ImageLoader<Any> = imgLoader

    @Inject
    lateinit var iamService: IamService

    @Inject
    @Named("all_noti")
    lateinit var notiCounter: ICounter

    @Inject
    lateinit var suspiciousChecker: SuspiciousChecker

    companion object {
        /**
         * Set during onCreate, after AppsFlyer has been initialised. Reading it before that point
         * throws.
         */
        @JvmStatic
        lateinit var instance: EvroVikApplication
    }

    val component: ApplicationComponent
        get() = mApplicationComponent

    override val socialThemeProvider: SocialThemeProvider
        get() = mSocialThemeProvider

    override fun getDeepLinkBehavior(): DeepLinkBehavior = appDeepLinkBehavior

    override val domainHandlerProvider: DomainHandlerProvider
        get() = mDomainLinkProvider

    override val accessToken: String
        get() = jwtDelegate.accessToken

    override val appUserId: Int
        get() = jwtDelegate.appUserId

    override val newToken: String
        get() = jwtDelegate.newToken

    override val resourceHelper: ResourceHelper
        get() = resHelper

    override val activityDecorator: ActivityInterceptor
        get() = activityInterceptor

    /**
     * Reads the token straight from userPrefs rather than from jwtDelegate, which backs
     * accessToken.
     */
    override val jwt: String
        get() = userPrefs.accessToken

    override fun getActivityStackCount(): Int = activityCountCallback.activityCount

    override fun onCreate() {
        activityCountCallback = CountActivityCallback()
        registerActivityLifecycleCallbacks(activityCountCallback)
        // Explicitly targets BuildVariantApplication's onCreate, since several supertypes could
        // otherwise make the super call ambiguous.
        super<BuildVariantApplication>.onCreate()
        setupCrashlytics()
        initAppsFlyer()
        instance = this
        // The authenticator has to exist before the builder runs, because the component receives
        // it as a seed object.
        mAuthenticator = JwtAuthenticator.makeInstance(this)
        mApplicationComponent = DaggerApplicationComponent.builder()
            .application(this)
            .authenticator(mAuthenticator)
            .countActivityCallback(activityCountCallback)
            .taskMeasure(taskMeasure)
            .build()

        // Fills every @Inject field. The steps below all depend on those values.
        mApplicationComponent.inject(this)
        // suspiciousChecker is injected, so it can only be registered after
        // inject(this).
        registerActivityLifecycleCallbacks(suspiciousChecker)

        // Makes this class's onStart and onStop run whenever the whole process moves into or out
        // of the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setCrashlyticsKeys()
        setSentryUser()
        firebaseDataCenter.listenRealtimeChanges()
        // Passes null as the user id when userPrefs has none.
        setupFirebaseAnalytics(FirebaseAnalytics.getInstance(this), userPrefs.getUserId()?.toString())
        // Registers the @Subscribe methods below. It is done after injection because
        // openRequestAccepted reads appState.
        EventBus.getDefault().register(this)
        PaymentConfiguration.init(
            applicationContext,
            getString(R.string.stripe_publishable_key)
        )

        initPubnub()
        activityInterceptor.setup(this)

        // ProcessLifecycleOwner is never destroyed, so this observer stays for the life of the
        // process. The `!!` throws if the counter ever emits null.
        notiCounter.countLD.observe(ProcessLifecycleOwner.get(), Observer {
            // display number of notifications
            ShortcutBadger.applyCount(this, it!!)
        })
    }

    /**
     * If the token refresh has failed, the user is sent to login. Otherwise, a logged-in user gets
     * PubNub re-initialised, but only when the client reports it has not been initialised.
     */
    override fun onStart(owner: LifecycleOwner) {
        (appState as PatientAppStateProvider).inForeground = true
        if (appState.refreshTokenStatus() == RefreshJwtStatus.FAILED) {
            goToLoginAfterSessionExpired()
        } else if (userPrefs.isLogin == true) {
            if (!pubsubClient.hasInit) {
                pubNubUseCase.reInit()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        (appState as PatientAppStateProvider).inForeground = false
    }

    fun goToLoginAfterSessionExpired() {
        showToast(R.string.msg_session_expired)
        val intent = Intent(this, RegistrationActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK removes
        // the existing back stack, so the user cannot return to screens from the expired session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Called from onCreate before injection. The deep-link callback touches injected fields, so it
     * only works if AppsFlyer delivers the result after inject(this) has run.
     */
    fun initAppsFlyer() {
        val appsflyerKey = getString(R.string.af_dev_key)
        val appFlyer = AppsFlyerLib.getInstance()
        // The listener reads evroVikPreference, bgScope, userPrefs and activityCountCallback.
        // initAppsFlyer runs before injection, so those fields are set later in onCreate.
        appFlyer.subscribeForDeepLink { result ->
            // a deferred deep link is saved and opened after a delay if the user is logged in
            val deepLinkValue = result.deepLink?.deepLinkValue ?: ""
            // Only deferred links are handled here. A missing deep link or a non-deferred one is
            // ignored.
            if (result.deepLink?.isDeferred == true) {
                // The link is saved before the delay and cleared only after a successful launch.
                // If the user is logged out after the wait, or no activity is tracked, it stays
                // saved.
                evroVikPreference.saveReferrerDeepLink(deepLinkValue)
                bgScope.launch {
                    // For example, a link that arrives while the app is starting is acted on about
                    // five seconds later on the main thread, if a tracked activity exists by then.
                    delay(5000L)
                    withMain {
                        if (!userPrefs.isLogin) return@withMain
                        val deepLink = deepLinkValue.smartCastToDeepLink()
                        val intent = deepLink.buildToIntent()
                        val lastActivity = activityCountCallback.lastActivity ?: return@withMain
                        // Starting from the last tracked activity rather than the application
                        // avoids needing NEW_TASK and keeps the screen in the current task.
                        lastActivity.startActivity(intent)
                        evroVikPreference.saveReferrerDeepLink(null)
                    }
                }
            }
        }
        val path = getString(R.string.APPS_FLYER_ONE_LINK_PATH)
        appFlyer.setAppInviteOneLink(path)
        // init is called before start, and both use the same dev key. The one-link path is set
        // before either call.
        appFlyer.init(appsflyerKey, null, this)
        appFlyer.start(this, appsflyerKey, null)
    }

    fun initPubnub() {
        // Routes every message the pub/sub client receives to the global message center.
        pubsubClient.listenerManager.addMessageListener(globalPubsubMsgCenter)
    }

    fun setCrashlyticsKeys() {
        // Uses -1 as the id when no user id is stored, so Crashlytics always gets a value.
        FirebaseCrashlytics.getInstance().setUserId((userPrefs.getUserId() ?: -1).toString())
    }

    fun setSentryUser() {
        Sentry.setUser(User().apply {
            // The Sentry user id stays null when userPrefs has no user id.
            id = userPrefs.getUserId()?.toString()
        })
    }

    /**
     * Runs before injection, so it uses only string resources and the static SDK entry points.
     */
    fun setupCrashlytics() {
        // The single pair is turned into a map and then a JSON string, and attached to Sentry as
        // the "Git Detail" context entry.
        val detail: MutableList<Pair<String, String>> = mutableListOf(
            "Git MAIN" to getString(R.string.GIT_MAIN_INFO),
        )
        FirebaseCrashlytics.getInstance().setCustomKey("Git MAIN", getString(R.string.GIT_MAIN_INFO))
        Sentry.configureScope { scope: IScope ->
            scope.setContexts("Git Info", mapOf("Git Detail" to detail.toMap().toJsonString()))
        }
    }

    /**
     * EventBus handlers run on the posting thread by default. Each starts an activity from the
     * application context, which is why NEW_TASK is added.
     */
    @Subscribe
    public fun openListRewards(event: ListRewardsEvent) {
        val openRewardWebViewIntent = Intent(this, MyRewardsActivity::class.java)
        openRewardWebViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(openRewardWebViewIntent)
    }

    @Subscribe
    public fun openRateApp(event: RateAppEvent) {
        val deeplink = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The event's href becomes the intent data through AppDeepLink.Helper.parse, and the
            // system resolves which activity handles the VIEW action.
            data = AppDeepLink.Helper.parse(event.href)
        }
        startActivity(deeplink)
    }

    @Subscribe
    public fun openRequestAccepted(event: DoctorAcceptedConsultMetadata) {
        // When the app is in the background the event is dropped, not queued.
        if (appState.isForeground) {
            val intent = ConsultAcceptedActivity.getNewIntent(this, event)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    @Subscribe
    fun openRewardApp(event: RewardEvent) {
        // The reward screen and how it is launched are left entirely to RewardTools.
        RewardTools
            .showRewardActivity(this, event)
    }

    override fun provideCurrencyConfig(): CurrencyConfigTool = currencyConfigTool

    override fun provideAppStateProvider(): AppStateProvider = mAppStateProvider

    override fun provideCurrencyConverter(): CurrencyConverter = currencyConverter

    /**
     * Returns a new AppImgLoader on every call, with no caching.
     */
    override fun provideImgLoader(): ImgLoader = AppImgLoader()

    override fun provideIntentProvider(): IntentProvider = mIntentProvider

    override fun transitionHelper(): TransitionHelper = transitionHelper

    /**
     * Returns the application component itself, so that component must also be a
     * ViewModelComponent.
     */
    override val viewModelComponent: ViewModelComponent
        get() = mApplicationComponent
}
