/*
 * Dagger module that supplies the app-wide objects: the HTTP client setup, the API service
 * clients, preference stores, coroutine scopes, deep-link routing and localization helpers. Most
 * network services follow one path. providesPreConfigApi, UserPrefs and the Authenticator are
 * bundled into ApiParams. ApiParams and the "normal" OkHttpClient.Builder go into one
 * ApiGenerator. Each service provider then passes ApiGenerator a base URL, taken from
 * EvroVikPreference or a string resource, together with its interface class. Providers marked
 * @Singleton build one shared instance per component. Unscoped providers such as the context, the
 * builder and the locale run again on each injection. The "background" and "video_scope" scopes
 * are shared by the handlers that take them.
 */
package com.galvoro.evrovik.injection.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import co.evrovik.linkpreview.LinkPreview
import co.evrovik.linkpreview.LinkPreviewLocalDataSource
import co.velvezo.context.ActivityInterceptor
import co.velvezo.context.EmptyResourceHelper
import co.velvezo.context.ResourceHelper

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.evrovik.api.extensions.toConverters
import com.evrovik.api.service.AiAgentService
import com.evrovik.api.service.ArticleService
import com.evrovik.api.service.DynamicService
import com.evrovik.api.service.FileService
import com.evrovik.api.service.ForumService
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.api.service.IamService
import com.evrovik.api.service.ManaCareService
import com.evrovik.api.service.NotificationService
import com.evrovik.api.service.OmronService
import com.evrovik.api.service.RefreshTokenService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.app_font.CalligraphyActivityInterceptor
import com.evrovik.app_font.InflationXCalligraphy
import com.evrovik.deeplink.AppendPrefixInterceptor
import com.evrovik.deeplink.DomainHandler
import com.evrovik.deeplink.DomainHandlerProvider
import com.evrovik.deeplink.DomainHandlerProviderImpl
import com.evrovik.deeplink.RemoveCountryInterceptor
import com.evrovik.manasocial.api.SocialService
import com.evrovik.pref.AppPreference
import com.evrovik.pref.CustomPreference
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.weight_mgmt.pref.WMPref
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.alert.fcm.FcmListenerManager
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.chat.v2.ui.CurrentActivityTask
import com.galvoro.chat.v2.ui.CurrentActivityTaskImpl
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.local.UserDataSource
import com.galvoro.core.data.model.UserLanguageModel
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.data.remote.ApiParams
import com.galvoro.core.data.remote.ServiceUtils
import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.deeplink.DeepLinkBehavior
import com.galvoro.core.deeplink.DefaultDeepLinkBehavior
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.logging.TimberHttpLoggingInterceptor
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.firebase.ForceUpdateTool
import com.galvoro.core.util.preference.ForceUpdatePref
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.developer.service.DockerService
import com.galvoro.json.jsonFormat
import com.galvoro.evrovik.AppJwtAuthenticatorDelegate
import com.galvoro.evrovik.AppServiceDelegation
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.local.datasource.PatientUserDataSource
import com.galvoro.evrovik.data.local.room.AppDB
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.remote.AwsService
import com.galvoro.evrovik.data.remote.CheckPatientService
import com.galvoro.evrovik.data.remote.ConfigService
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.IpLocationService
import com.galvoro.evrovik.data.remote.LabResultService
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.data.remote.MapService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.remote.PrescriptionService
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.data.usecase.WMActionProviderDelegate
import com.galvoro.evrovik.data.usecase.WMDataProviderDelegate
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.deeplink.PROD_PREFIX
import com.galvoro.evrovik.eventbus.RealmEvent
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler
import com.galvoro.evrovik.service.notification.handler.LockNotiHandlerImpl
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.teleconsult.IVideoUseCaseFactory
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandlerImpl
import com.galvoro.video.ui_status_handler.AutoCancelCallHandler

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import mhealth.localization.LocaleHelper
import mhealth.lokalise.LokaliseActivityInterceptor
import mhealth.lokalise.LokaliseResourceHelper
import mhealth.system.ContextSystem
import mhealth.system.CustomService

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.converter.gson.GsonConverterFactory

/**
 * Most services here are singletons that read their domain from EvroVikPreference once, when first
 * created. Changing a domain in preferences later does not move a service that has already been
 * built.
 */
@Module
class ApplicationModule {

    /**
     * Unscoped, but always hands out the application context rather than an Activity context.
     * Singletons below that keep it therefore do not hold on to a screen that has been closed.
     */
    @Provides
    fun provideApplicationContext(application: Application): Context = application.applicationContext

    @Provides
    @Singleton
    @Named("http_interceptor")
    fun providerHttpLoggingInterceptor(): Interceptor {
        return TimberHttpLoggingInterceptor().apply {
            level = TimberHttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * Not scoped, so every injection point gets a new builder. ApiGenerator and MapService each
     * hold their own builder, and settings one of them adds do not reach the other. Both still
     * start with the same timeouts and interceptor arrays.
     */
    @Provides
    @Named("normal")
    fun providesOkHttpBuilder(
        @Named("app_interceptors") appInterceptors: Array<Interceptor>,
        @Named("network_interceptors") networkInterceptors: Array<Interceptor>
    ): OkHttpClient.Builder {
        // Connect, read and write each time out after 30 seconds. A call that stalls longer than
        // that in any of those phases fails with a timeout instead of hanging.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .apply {
                // Application interceptors are added in array order. Per OkHttp, they run once per
                // call, before retries and redirects.
                appInterceptors.forEach {
                    addInterceptor(it)
                }
            }.apply {
                // Network interceptors are also added in array order. They see each request that
                // actually goes to the network, including redirects, after OkHttp has added its
                // own headers.
                networkInterceptors.forEach {
                    addNetworkInterceptor(it)
                }
            }
    }

    /**
     * Groups everything ApiGenerator needs to prepare requests: the context, the user prefs, the
     * Authenticator and the header hook from providesPreConfigApi. Because it is a singleton,
     * every service built through ApiGenerator shares these same objects.
     */
    @Provides
    @Singleton
    fun providesAPIRequireParams(
        context: Context,
        prefHelper: UserPrefs,
        authenticator: Authenticator,
        preConfigApi: PreConfigApi,
    ): ApiParams = APIRequireParams(context, prefHelper, authenticator, preConfigApi)

    /**
     * One ApiGenerator serves every create*Service call in this module. It holds the single
     * "normal" builder it was given, so all of those services share the same params and builder.
     */
    @Provides
    @Singleton
    fun providesApiGenerate(params: ApiParams, @Named("normal") builder: OkHttpClient.Builder): ApiGenerator =
        ApiGenerator(params, builder)

    /**
     * One instance is kept for the whole app, so every consumer sees the same current-activity
     * tracking object.
     */
    @Provides
    @Singleton
    fun providesCurrentActivityTask(): CurrentActivityTask = CurrentActivityTaskImpl()

    /**
     * Binds the app's delegate to the JwtAuthenticator.Delegation interface. Code that asks for
     * the interface receives this one singleton delegate.
     */
    @Provides
    @Singleton
    fun providesJwtAuthenticatorDelegate(delegate: AppJwtAuthenticatorDelegate): JwtAuthenticator.Delegation = delegate

    @Provides
    @Singleton
    fun providesTypeCheckerFactory(): TypeCheckerFactory = TypeCheckerFactory()

    @Provides
    @Singleton
    fun providesSuspiciousChecker(): SuspiciousChecker = SuspiciousChecker()

    /**
     * Consumers ask for the UserDataSource interface and receive PatientUserDataSource, which
     * reads from the shared UserPrefs.
     */
    @Provides
    @Singleton
    fun providesUserInfoDataSource(
        userPrefs: UserPrefs
    ): UserDataSource = PatientUserDataSource(userPrefs)

    /**
     * Built over the same UserPrefs singleton as the data source above. It is also a dependency of
     * the WMActionProvider further down.
     */
    @Provides
    @Singleton
    fun providesPatientValidationCenter(userPrefs: UserPrefs): PatientValidationCenter = PatientValidationCenter(userPrefs)

    /**
     * IamService, DynamicService, PatientIamService and RefreshTokenService are all built on
     * iamDomain. They reach the same host, read once when each service is first created.
     */
    @Provides
    @Singleton
    fun provideIamService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference,
    ): IamService = apiGenerator.createInternalAuthenService(evroVikPreference.iamDomain, IamService::class.java)

    @Provides
    @Singleton
    fun provideDynamicService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference,
    ): DynamicService = apiGenerator.createInternalAuthenService(evroVikPreference.iamDomain, DynamicService::class.java)

    /**
     * The trailing comma is only syntax. The call is the standard two-argument form on fileDomain,
     * with no custom converters.
     */
    @Provides
    @Singleton
    fun provideFileService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): FileService = apiGenerator.createInternalAuthenService(
        evroVikPreference.fileDomain,
        FileService::class.java,
    )

    /**
     * Lab results use their own Gson instance, so Date fields are decoded differently from the
     * other services.
     */
    @Provides
    @Singleton
    fun provideLabResultService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference,
    ): LabResultService {
        // Each Date is read as a JSON number of seconds and multiplied by 1000 to get
        // milliseconds. For example, 1700000000 becomes Date(1700000000000). A JSON value that is
        // not a number primitive makes asJsonPrimitive or asLong throw, and the response fails to
        // parse.
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ ->
                Date(json.asJsonPrimitive.asLong * 1000)
            }).create()
        // This list passes only the Gson converter built above, carrying the seconds-based Date
        // adapter, to the lab result service.
        val converters = listOf(GsonConverterFactory.create(gson))
        return apiGenerator.createInternalAuthenService(
            evroVikPreference.labResultDomain,
            LabResultService::class.java,
            converters
        )
    }

    /**
     * The lambda reads the language again each time it is called. A language change in
     * EvroVikPreference therefore reaches later requests even though the PreConfigApi object
     * itself is a singleton.
     */
    @Provides
    @Singleton
    fun providesPreConfigApi(context: Context, evroVikPref: EvroVikPreference): PreConfigApi {
        return PreConfigApi { builder: Request.Builder ->
            var currentLanguage = evroVikPref.getLanguage()
            // An empty stored language means the user has not chosen one. The header then falls
            // back to the device default locale, converted through UserLanguageModel.
            if (currentLanguage.isEmpty()) {
                currentLanguage = LocaleHelper.getDefaultLocale(context).let { locale ->
                    UserLanguageModel.getLanguageFromLocale(locale)
                }
            }

            // Every request prepared through this hook carries the chosen language, so the server
            // can localize its replies.
            builder.addHeader("Accept-Language", currentLanguage)
            // The version sent is a string literal written here. It does not follow the build's
            // version settings.
            builder.addHeader("App-Version", "3.3.46")
        }
    }

    /**
     * getInstance returns the process-wide Firebase Analytics instance. The SuppressLint only
     * silences the lint permission check on this call.
     */
    @Provides
    @Singleton
    @SuppressLint("MissingPermission")
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics{
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * NewTeleConsultService and the TeleConsultService below are separate interfaces on the same
     * newConsultDomain.
     */
    @Provides
    @Singleton
    fun provideNewTeleConsultService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): NewTeleConsultService = apiGenerator.createInternalAuthenService(
        evroVikPreference.newConsultDomain,
        NewTeleConsultService::class.java
    )

    @Provides
    @Singleton
    fun provideTeleConsultService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): TeleConsultService = apiGenerator.createInternalAuthenService(
        evroVikPreference.newConsultDomain,
        TeleConsultService::class.java
    )

    /**
     * ApptService is also injected into WMActionProviderDelegate further down, so the appointment
     * domain affects weight-management actions too.
     */
    @Provides
    @Singleton
    fun provideApptService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): ApptService = apiGenerator.createInternalAuthenService(
        evroVikPreference.appointmentDomain,
        ApptService::class.java
    )

    @Provides
    @Singleton
    fun providePatientIamService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): PatientIamService = apiGenerator.createInternalAuthenService(
        evroVikPreference.iamDomain,
        PatientIamService::class.java
    )

    /**
     * Link previews are kept locally through the Room DAO from AppDB. No network service is wired
     * into this object here.
     */
    @Provides
    @Singleton
    fun providesLinkPreview(appDB: AppDB) = LinkPreview(
        LinkPreviewLocalDataSource(appDB.linkPreviewDAO())
    )

    @Provides
    @Singleton
    fun provideRealmEvent():RealmEvent = RealmEvent()

    @Provides
    @Singleton
    fun provideInvoiceService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): InvoiceService = apiGenerator.createInternalAuthenService(
        evroVikPreference.invoiceDomain,
        InvoiceService::class.java
    )

    /**
     * Built by the interface's own factory, not through ApiGenerator or the shared builder.
     */
    @Provides
    @Singleton
    fun provideIpLocationService(): IpLocationService = IpLocationService.Factory.create()

    /**
     * The return type is inferred from the class argument, so this binds MaNaSearchService.
     */
    @Provides
    @Singleton
    fun provideMaNaSearchService(
        apiGenerator: ApiGenerator, pref: EvroVikPreference
    ) = apiGenerator.createInternalAuthenService(pref.maNaSearchServiceDomain, MaNaSearchService::class.java)

    /**
     * The type is inferred the same way, so this binds MaNaPayService on the pay domain.
     */
    @Provides
    @Singleton
    fun provideMaNaPayService(
        apiGenerator: ApiGenerator, pref: EvroVikPreference
    ) = apiGenerator.createInternalAuthenService(pref.maNaPayServiceDomain, MaNaPayService::class.java)

    @Provides
    @Singleton
    fun provideHealthSummaryService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): HealthSummaryService = apiGenerator.createInternalAuthenService(
        evroVikPreference.healthSummaryDomain,
        HealthSummaryService::class.java
    )

    /**
     * Nearly every domain-based service in this module depends on this single preference object
     * for its base URL.
     */
    @Provides
    @Singleton
    fun providesEvroVikPreference(context: Context) = EvroVikPreference(context)

    @Provides
    @Singleton
    fun providesUserPrefs(context: Context) = UserPrefs(context)

    /**
     * Gets a fresh "normal" builder, with the same timeouts and interceptor arrays, but none of
     * ApiGenerator's params.
     */
    @Provides
    @Singleton
    fun provideMapService(@Named("normal") builder: OkHttpClient.Builder): MapService = MapService.Factory.create(builder)

    /**
     * The first argument is a fixed literal. The tool stores its state in its own
     * "force_update_pref" file, separate from the other preferences. The config lambda is only
     * handed over here, so Firebase is read when the tool calls it, not when this provider runs.
     */
    @Provides
    @Singleton
    fun providesForceUpdateTool(
        context: Context,
        firebaseDataCenter: IFirebaseDataCenter,
    ): ForceUpdateTool = ForceUpdateTool(
        300346,
        ForceUpdatePref(AppPreference(context, "force_update_pref"))
    ) {
        // Loads the force-update settings from Firebase
        firebaseDataCenter.getForceUpdateConfig()
    }

    /**
     * Runs on the shared "background" scope, so its work is not serialized with the video scope.
     */
    @Provides
    @Singleton
    fun providesAutoCancelCallHandler(@Named("background") bgScope: CoroutineScope): AutoCancelCallHandler {
        return AutoCancelCallHandler(bgScope)
    }

    /**
     * limitedParallelism(1) lets only one coroutine run on this scope at a time, so video call
     * work never runs in parallel with itself. The scope has a SupervisorJob, so one failing child
     * does not cancel the scope or later launches on it.
     */
    @Provides
    @Named("video_scope")
    @Singleton
    fun providesVideoCoroutinesScope() = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())

    /**
     * The handler gets the single-threaded video scope for its own work and the same
     * AutoCancelCallHandler singleton as every other injection point.
     */
    @Provides
    @Singleton
    fun providesVideoCallHandler(
        factory: IVideoUseCaseFactory,
        @Named("video_scope") videoScope: CoroutineScope,
        autoCancelCallHandler: AutoCancelCallHandler
    ): VideoCallHandler {
        return VideoCallHandlerImpl(factory, videoScope,autoCancelCallHandler)
    }

    /**
     * Uses IO threads with a SupervisorJob, so a failing child does not cancel its siblings.
     * Nothing here ever cancels the scope, so it lasts as long as the component.
     */
    @Provides
    @Named("background")
    @Singleton
    fun providesBackgroundScope() = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Unscoped, so each injection asks the ContextSystem (AppServiceDelegation) for the user's
     * locale at that moment instead of reusing an earlier one.
     */
    @Provides
    fun providesAppLocale(contextSystem: ContextSystem): Locale = contextSystem.getService(CustomService.UserLocale)

    /**
     * Passes three app resource IDs, two drawables and one raw sound, in the order the NotiHelper
     * constructor takes them.
     */
    @Provides
    @Singleton
    fun providesNotiHelper(context: Context) = NotiHelper(context, R.drawable.ic_notification_white, R.drawable.ic_app_new, R.raw.notification_sound)

    @Provides
    @Singleton
    fun provideNotificationService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): NotificationService {
        // Needed for parse notification as a json string
        val converter = jsonFormat.toConverters()
        // Unlike the default services, this one is built with the converters from jsonFormat.
        return apiGenerator.createInternalAuthenService(
            evroVikPreference.notiDomain,
            NotificationService::class.java,
            converter
        )
    }

    /**
     * Built with createNoAuthenService on the articleService domain, unlike the internal-auth
     * services around it.
     */
    @Provides
    @Singleton
    fun provideWordPressService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): ArticleService = apiGenerator.createNoAuthenService(
        evroVikPreference.articleService,
        ArticleService::class.java
    )

    /**
     * Binds ReportService on reportDomain.
     */
    @Provides
    @Singleton
    fun provideSearchService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference,
    ): ReportService = apiGenerator.createInternalAuthenService(
        evroVikPreference.reportDomain,
        ReportService::class.java
    )

    /**
     * One handler instance is shared app-wide.
     */
    @Provides
    @Singleton
    fun providesLockNotiHandler(): LockNotiHandler = LockNotiHandlerImpl()

    @Provides
    @Named("pubnub")
    @Singleton
    fun providesPubnubPref(context: Context): CustomPreference = AppPreference(context, "pubnub_pref")

    /**
     * DefaultDeepLinkBehavior takes intentProvider before stateProvider, which is the reverse of
     * this method's parameter order. Keep the argument order when editing. It shares the
     * "background" scope.
     */
    @Provides
    @Singleton
    fun providesAppDeepLinkBehavior(
        context: Context,
        stateProvider: AppStateProvider,
        intentProvider: IntentProvider,
        @Named("background") bgScope: CoroutineScope,
    ): DeepLinkBehavior = DefaultDeepLinkBehavior(context, intentProvider, stateProvider, bgScope)

    /**
     * Read from bundleDomain once, when the singleton is first needed. Later preference changes do
     * not replace it.
     */
    @Provides
    @Singleton
    fun providesRemoteBundle(preference: EvroVikPreference): RemoteBundle {
        return preference.bundleDomain
    }

    /**
     * AppServiceDelegation, built over the shared EvroVikPreference, serves as the ContextSystem.
     * providesAppLocale above queries it for the user locale.
     */
    @Provides
    @Singleton
    fun providesContextSystem(context: Context, evroVikPref: EvroVikPreference): ContextSystem {
        return AppServiceDelegation(context, evroVikPref)
    }

    /**
     * Builds the table of incoming scheme/host prefixes that deep links are rewritten from. Every
     * handler's newSchemeHost is PROD_PREFIX.
     */
    @Provides
    @Singleton
    fun provideDomainHandlerProvider(context: Context): DomainHandlerProvider {
        val mainScheme = context.getString(R.string.MAIN_DEEP_LINK_SCHEME)
        val mainHost = context.getString(R.string.MAIN_SOCIAL_HOST)
        val mainDomain = "$mainScheme://$mainHost"
        val mainWebDomain = "https://health.example"
        val devHost = context.getString(R.string.DEV_DEEP_LINK_HOST)
        val devScheme = context.getString(R.string.DEV_DEEP_LINK_SCHEME)
        val devDomain = "$devScheme://$devHost"
        // The dev social domain reuses the main scheme with the dev social host. Only devHost
        // decides below whether dev handlers are added.
        val devSocialDomain = "$mainScheme://${context.getString(R.string.DEV_SOCIAL_HOST)}"
        val patient = PROD_PREFIX

        // Links from social domains pass through AppendPrefixInterceptor("social"). Links from the
        // web and dev domains pass through RemoveCountryInterceptor instead.
        val socialInterceptors = listOf(AppendPrefixInterceptor("social"))
        val paymentInterceptors = listOf(RemoveCountryInterceptor())
        // The first handler maps PROD_PREFIX to itself with no interceptors, so links already in
        // the target form are covered too.
        val mainDomainHandlers = mutableListOf(
            DomainHandler(schemeHost = patient, newSchemeHost = patient),
            DomainHandler(schemeHost = mainWebDomain, newSchemeHost = patient, interceptors = paymentInterceptors),
            DomainHandler(schemeHost = mainDomain, newSchemeHost = patient, interceptors = socialInterceptors)
        )

        // An empty dev host resource leaves only the three main handlers. Otherwise the two dev
        // handlers are appended, for five in all.
        if (devHost.isEmpty()) {
            return DomainHandlerProviderImpl(mainDomainHandlers)
        }
        mainDomainHandlers.addAll(listOf(
            DomainHandler(schemeHost = devDomain, newSchemeHost = patient, interceptors = paymentInterceptors),
            DomainHandler(schemeHost = devSocialDomain, newSchemeHost = patient, interceptors = socialInterceptors)
        ))
        return DomainHandlerProviderImpl(mainDomainHandlers)
    }

    /**
     * Created through createRefreshTokenService, not the internal-auth factory used by the other
     * IAM services, though it is on the same iamDomain.
     */
    @Provides
    @Singleton
    fun provideRefreshTokenService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference,
    ): RefreshTokenService {
        return apiGenerator.createRefreshTokenService(
            evroVikPreference.iamDomain,
            RefreshTokenService::class.java
        )
    }

    /**
     * This resource flag and the one in provideActivityInterceptor must agree, or strings and
     * activity inflation would go through different helpers.
     */
    @Provides
    @Singleton
    fun providesResHelper(context: Context): ResourceHelper {
        return if (context.resources.getBoolean(R.bool.enable_lokalise)) {
            LokaliseResourceHelper()
        } else {
            EmptyResourceHelper()
        }
    }

    @Provides
    @Singleton
    fun provideActivityInterceptor(context: Context): ActivityInterceptor {
        return if (context.resources.getBoolean(R.bool.enable_lokalise)) {
            // With the flag on, the interceptor gets the OTA token and project ID from string
            // resources and wraps the font inflation interceptor. With it off, only
            // CalligraphyActivityInterceptor is used.
            LokaliseActivityInterceptor(
                context.getString(R.string.lokalise_ota_token),
                context.getString(R.string.lokalise_project_id),
                listOf(InflationXCalligraphy.makeInterceptor())
            )
        } else {
            CalligraphyActivityInterceptor()
        }
    }

    @Provides
    @Singleton
    fun provideAiAgentService(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference,
    ): AiAgentService {
        // Like the notification service, this one uses the jsonFormat converters instead of the
        // default ones.
        val converter = jsonFormat.toConverters()
        return apiGenerator.createInternalAuthenService(
            evroVikPreference.aiAgentDomain,
            AiAgentService::class.java,
            converter
        )
    }

    /**
     * One cart shared by every screen that injects it, so items persist while the component does.
     */
    @Provides
    @Singleton
    fun providesShoppingCart() = ShoppingCart()


    @Provides
    @Singleton
    fun provideManaCareService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): ManaCareService {
        return apiGenerator.createInternalAuthenService(evroVikPreference.manaCareDomain, ManaCareService::class.java)
    }

    @Provides
    @Singleton
    fun provideManaSocialService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): SocialService {
        val converters = jsonFormat.toConverters()
        // The social service also parses with the jsonFormat converters.
        return apiGenerator.createInternalAuthenService(evroVikPreference.manaSocialDomain, SocialService::class.java, converters)
    }

    /**
     * A single manager, so every injection point sees the same set of FCM listeners.
     */
    @Provides
    @Singleton
    fun provideFcmListenerManager() = FcmListenerManager()

    @Provides
    @Singleton
    fun provideAwsService(apiGenerator: ApiGenerator, context: Context): AwsService {
        // A fixed URL (a setting) is used here instead of a preference domain, so it cannot be
        // changed at runtime.
        return apiGenerator.createInternalAuthenService(context.getString(R.string.aws_url), AwsService::class.java)
    }

    @Provides
    @Singleton
    fun emcService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): DoctorEmcService {
        // Built on emcDomain through the internal-auth factory.
        return apiGenerator.createInternalAuthenService(evroVikPreference.emcDomain, DoctorEmcService::class.java)
    }

    @Provides
    @Singleton
    fun prescriptionService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): PrescriptionService {
        // Built on prescriptionDomain through the internal-auth factory.
        return apiGenerator.createInternalAuthenService(evroVikPreference.prescriptionDomain, PrescriptionService::class.java)
    }

    @Provides
    @Singleton
    fun provideDockerService(apiGenerator: ApiGenerator, context: Context): DockerService {
        // A fixed URL (a setting) is used here instead of a preference domain, so it cannot be
        // changed at runtime.
        return apiGenerator.createInternalAuthenService(context.getString(R.string.docker_url), DockerService::class.java)
    }

    /**
     * ProcessLifecycleOwner.get() follows the whole app process, not a single activity. The
     * "application" name tells it apart from screen-level owners.
     */
    @Provides
    @Named("application")
    @Singleton
    fun providesProcessLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Weight-management preferences get their own store, separate from UserPrefs.
     */
    @Provides
    @Singleton
    fun provideWMPPref(context: Context) = WMPref(context)

    /**
     * Weight-management actions are backed by the appointment service and the patient validation
     * center.
     */
    @Provides
    @Singleton
    fun provideWMActionProviderDelegate(
        appt: ApptService,
        patientValidationCenter: PatientValidationCenter,
    ): WMActionProvider = WMActionProviderDelegate(appt, patientValidationCenter)

    /**
     * Weight-management data comes from UserPrefs and the Firebase data center.
     */
    @Provides
    @Singleton
    fun provideWMDataProviderDelegate(
        userPrefs: UserPrefs,
        firebaseDataCenter: IFirebaseDataCenter,
    ): WMDataProvider = WMDataProviderDelegate(userPrefs, firebaseDataCenter)

    @Provides
    @Singleton
    fun providesOmronService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): OmronService {
        // Built on omronServiceDomain through the internal-auth factory.
        return apiGenerator.createInternalAuthenService(evroVikPreference.omronServiceDomain, OmronService::class.java)
    }

    @Provides
    @Singleton
    fun provideCheckPatientService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): CheckPatientService {
        // Built on checkPatientDomain through the internal-auth factory.
        return apiGenerator.createInternalAuthenService(evroVikPreference.checkPatientDomain, CheckPatientService::class.java)
    }

    @Provides
    @Singleton
    fun provideProductService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): ProductService {
        // Product calls go to marketPlaceDomain.
        return apiGenerator.createInternalAuthenService(evroVikPreference.marketPlaceDomain, ProductService::class.java)
    }

    @Provides
    @Singleton
    fun provideForumService(apiGenerator: ApiGenerator, evroVikPreference: EvroVikPreference): ForumService {
        // Built on forumDomain.
        return apiGenerator.createInternalAuthenService(evroVikPreference.forumDomain, ForumService::class.java)
    }

    @Provides
    @Singleton
    fun provideConfigService(preConfigApi: PreConfigApi, context: Context): ConfigService {
        // The base URL comes from a string resource, not EvroVikPreference, so it is fixed at build
        // time. Requests still get the PreConfigApi headers.
        return ServiceUtils.createService<ConfigService>(ConfigService::class.java, context.getString(R.string.evrovik_config_api_url), preConfigApi)
    }

    /**
     * Built on promotionDomain through the internal-auth factory.
     */
    @Provides
    @Singleton
    fun providePromotion(
        apiGenerator: ApiGenerator,
        evroVikPreference: EvroVikPreference
    ): PromotionsService = apiGenerator.createInternalAuthenService(
        evroVikPreference.promotionDomain,
        PromotionsService::class.java
    )
}
