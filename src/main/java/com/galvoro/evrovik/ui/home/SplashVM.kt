/*
 * Picks the screen the splash leads to by running a chain of checks on an IO coroutine. The chain
 * checks for root, then an emulator, a Firebase dynamic link, login state and language, the
 * notification extras and a stored referrer link, and ends with the default destination. A step
 * that settles the outcome posts an Intent to intentLD, or true to ifRootedLD, then throws
 * AlreadyHandledException so that initFlow stops the chain silently. Any other exception falls
 * back to triggerLoggedInIntent.
 */
package com.galvoro.evrovik.ui.home

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.velvezo.ThreadUtils
import co.velvezo.coroutines.getCoreErrorHandler
import com.framgia.android.emulator.EmulatorDetector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.evrovik.deeplink.handleDomainLink
import com.galvoro.alert.fcm.FirebaseLinkActivity
import com.galvoro.fcm.NotiServiceType
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.exception.TimeoutJobException
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.deeplink.deepLinkToIntent
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import com.galvoro.evrovik.service.notification.NotiModel
import com.galvoro.evrovik.service.notification.handler.ConsultNotiHandler
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.onboarding.OnboardingActivity
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.scottyab.rootbeer.RootBeer
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SplashVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val pref: EvroVikPreference
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Receives the navigation Intent chosen by the check chain, delivered once.
     */
    internal val intentLD = SingleLiveEvent<Intent>()

    fun isShowOnBoarding() = pref.isShowOnboarding()

    /**
     * Posted true when root or an emulator is detected; the chain then stops without posting an
     * Intent.
     */
    internal val ifRootedLD = SingleLiveEvent<Boolean>()

    @Throws(AlreadyHandledException::class)
    private fun checkBundle(intent: Intent?) {
        // With no extras there is no notification payload, so the chain goes on to
        // checkReferralLink.
        val bundle = intent?.extras ?: return

        val serviceType: NotiServiceType? = bundle.getString("service").run {
            NotiServiceType.fromValue(this)
        }

        // A teleconsult message can settle navigation here, before the href handling below.
        if (NotiServiceType.TELECONSULT == serviceType) {
            handleGoToTeleConsult(bundle)
        }

        val deepLink = bundle.getString("href")
        val deepLinkIntent: Intent? = null
        // deepLinkToIntent yields the intent and whether it applies; a null href gives (null,
        // false).
        val (deepLinkIntent2: Intent?, isIntentForDeepLink) = if (deepLink != null) {
            deepLink.deepLinkToIntent()
        } else deepLinkIntent to false

        if (isIntentForDeepLink) {
            intentLD.postValue(deepLinkIntent2)
            throw AlreadyHandledException
        }

        // A FIREBASE service type, or any non-empty href not resolved above, opens
        // FirebaseLinkActivity with the raw href, which may be null for the FIREBASE case.
        if (NotiServiceType.FIREBASE == serviceType || !deepLink.isNullOrEmpty()) {
            intentLD.postValue(FirebaseLinkActivity.createIntent(getApplication(), deepLink))
            throw AlreadyHandledException
        }

    }

    @Throws(AlreadyHandledException::class)
    private fun checkRootedDevice() {
        // A boolean resource turns root detection off; checkEmulator reads the same flag.
        if (!context().resources.getBoolean(R.bool.CATCH_ROOT_DEVICE)) {
            return;
        }
        val rootBeer = RootBeer(context())
        if (rootBeer.isRooted) {
            // we found indication of root
            ifRootedLD.postValue(true)
            throw AlreadyHandledException
        }

    }

    @Throws(AlreadyHandledException::class)
    private suspend fun checkEmulator(): Boolean = suspendCoroutine { continuation ->
        if (!context().resources.getBoolean(R.bool.CATCH_ROOT_DEVICE)) {
            continuation.resume(false);
            return@suspendCoroutine
        }
        EmulatorDetector.with(context())
                .setDebug(true)
                .detect { isEmulator ->
                    if (isEmulator) {
                        ifRootedLD.postValue(true)
                        continuation.resumeWithException(AlreadyHandledException)
                    } else {
                        continuation.resume(false)
                    }
                }
    }

    @Throws(AlreadyHandledException::class)
    private fun handleGoToTeleConsult(bundle: Bundle) {
        val content = bundle.getString("content")
        // Only message notifications with a resolvable intent stop the chain; event notifications
        // and a null intent fall through to checkBundle's href checks.
        ConsultNotiHandler.parseNoti(content).let { notiModel ->
            when (notiModel) {
                is NotiModel.MessageNoti -> {
                    val messageNoti = notiModel.message

                    ConsultNotiHandler.getMessageIntent(getApplication(), messageNoti)?.let {
                        intentLD.postValue(it)
                        throw AlreadyHandledException
                    }
                }
                is NotiModel.EventNoti -> {
                }
            }
        }
    }

    /**
     * Resumes false to continue the chain, or with AlreadyHandledException after posting an
     * Intent; whichever of success, failure or the 2s timeout comes first wins, and the isActive
     * checks stop a second resume.
     */
    private suspend fun checkFirebaseLink(intent: Intent?) = suspendCancellableCoroutine<Boolean> { cont ->
        if (intent == null) {
            return@suspendCancellableCoroutine cont.resume(false)
        }

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener {
                    val deeplink = it?.link?.toString().orEmpty()
                    // On the first load the link is saved as the referrer, which checkReferralLink
                    // reads on a later run.
                    if (pref.isFirstLoad()) {
                        pref.setFirstLoad()
                        if (deeplink.isNotEmpty()) {
                            pref.saveReferrerDeepLink(deeplink)
                        }
                    }
                    val deeplinkUrl = context().handleDomainLink(deeplink)
                    val deeplinkIntent = deeplinkUrl?.buildToIntent()
                    if (deeplinkIntent == null) {
                        // The timeout may already have resumed the continuation.
                        if (cont.isActive) {
                            cont.resume(false)
                        }
                        return@addOnSuccessListener
                    }
                    // already log in then clear referrer link
                    if (dataManager.userPrefs.isLogin) {
                        pref.saveReferrerDeepLink(null)
                    }
                    if (cont.isActive) {
                        intentLD.postValue(deeplinkIntent)
                        cont.resumeWithException(AlreadyHandledException)
                    }
                }
                .addOnFailureListener {
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                }
        // After 2000 ms with no listener result, the chain continues with false and a
        // TimeoutJobException is recorded in Crashlytics; later listener calls are dropped by
        // their isActive checks.
        ThreadUtils.delayOnMain({
            if (cont.isActive) {
                cont.resume(false)
                FirebaseCrashlytics.getInstance()
                        .recordException(TimeoutJobException("checkFirebaseLink"))
            }
        }, 2000)

    }

    private fun checkReferralLink() {
        // A missing or unparseable stored link returns quietly, letting triggerLoggedInIntent run.
        val link = pref.getReferrerDeepLink() ?: return
        val deeplinkUrl = link.smartCastToDeepLink() ?: return
        val intentDeeplink = deeplinkUrl.buildToIntent()
        // already log in then clear referrer link
        if (dataManager.userPrefs.isLogin) {
            pref.saveReferrerDeepLink(null)
        }
        // The referrer intent wins over the default destination; initFlow catches the throw.
        intentLD.postValue(intentDeeplink)
        throw AlreadyHandledException
    }

    private suspend fun afterCheckDynamicLink() {
        // Logged-out users are routed to onboarding or registration and the chain stops, so
        // checkBundle and checkReferralLink run only for logged-in users.
        val isLogged = dataManager.userPrefs.isLogin
        if (!isLogged) {
            val cls = when {
                pref.isShowOnboarding() -> OnboardingActivity::class.java
                else -> RegistrationActivity::class.java
            }
            intentLD.postValue(Intent(context(), cls))
            throw AlreadyHandledException
        } else if (pref.getLanguage().isEmpty()) {
            // Fills an empty saved language from dataManager; if this throws, initFlow's generic
            // catch still opens the logged-in destination.
            dataManager.getLanguage().let { language ->
                pref.saveLanguage(language)
            }
        }
    }

    private fun triggerLoggedInIntent() {
        // The onboarding flag takes precedence over the home screen.
        val intent = Intent(
            getApplication(),
            when {
                pref.isShowOnboarding() -> OnboardingActivity::class.java
                else -> HomeNewActivity::class.java
            }
        )
        intentLD.postValue(intent)
    }

    fun initFlow(intent: Intent?) = viewModelScope.launch(getCoreErrorHandler()) {
        // The whole chain runs on IO, which is why every result is sent with postValue.
        withContext(Dispatchers.IO) {
            try {
                // Order sets priority: each step throws once it has posted a destination, so a
                // dynamic link beats a notification href, and a notification href beats a stored
                // referrer.
                checkRootedDevice()
                checkEmulator()
                checkFirebaseLink(intent)
                afterCheckDynamicLink()
                checkBundle(intent)
                checkReferralLink()
                triggerLoggedInIntent()

            } catch (e: AlreadyHandledException) {
            } catch (e: Throwable) {
                // Any other failure still posts the logged-in destination, even when it happens
                // before afterCheckDynamicLink has checked login.
                triggerLoggedInIntent()
            }
        }
    }
}
