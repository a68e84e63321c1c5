/*
 * A view model for an OTP entry screen that takes its settings from `input` and verifies the typed
 * code in one of two ways: it changes the phone number or logs in. Results go out through one-shot
 * LiveData fields. It can also request a new OTP by a chosen method, and it fills in the code from
 * incoming SMS events received over EventBus. A resend stores a new challenger id in
 * `resendOTPLD`, and later verifies and resends use that id in place of `input.challengerId`.
 * `input` must be set before `verifyOTP` or `doSelectOtpMethod`; while it is null, both do
 * nothing.
 */
package com.galvoro.evrovik.ui.login

import android.app.Application
import com.google.firebase.analytics.logEvent
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.ResendOtpBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.VerifyOTPResponse
import com.evrovik.entities.iam.auth.response.VerifyOTPStatus
import com.evrovik.entities.iam.oauth.LinkedOauthAccBody
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.getErrorBodyText
import com.galvoro.core.mvvm.getInternalError
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.logger.TaskMeasure
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.eventbus.SmsEvent
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.Subscribe
import retrofit2.HttpException

class InputOTPVM @Inject constructor(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val dataManager: DataManager,
        val evroVikPref: EvroVikPreference,
        private val userInfoUseCases: UserInfoUseCases,
        private val iamService: IamService,
        private val userPrefs: UserPrefs,
        val intentProvider: IntentProvider,
        private val evroVikSharedPref: EvroVikSharedPrefs,
        private val taskMeasure: TaskMeasure,
) : BaseViewModel(schedulersFacade, application) {

    internal val verifyOTPLD = SingleLiveEvent<VerifyOTPResponse>()
    /**
     * Holds the chosen method and the challenger id returned by the last resend. `login` and
     * `sendLoginOTP` read its current value back as shared state.
     */
    internal val resendOTPLD = SingleLiveEvent<Pair<OtpMethod, String?>>()
    internal val verifyPhoneLD = SingleLiveEvent<Boolean>()
    internal val otpCodeLD = SingleLiveEvent<String>()
    internal val changePhoneNumberSuccess = SingleLiveEvent<Boolean>()
    internal val wrongOtpLD = SingleLiveEvent<Boolean>()
    internal val linkExistSsoLD = SingleLiveEvent<String>()
    internal val challengeGovernmentIdLD = SingleLiveEvent<String>()

    var input: InputOTPInput? = null

    init {
        // Registering here lets `onSmsEvent` receive SMS events for as long as the view model is
        // registered.
        registerEventBus(this)
    }

    /**
     * If the data manager call throws, the exception reaches `verifyOTP`'s `onError`, so success
     * is posted only after the call returns normally.
     */
    private suspend fun changePhoneNumber(otpCode: String) {
        dataManager.changePhoneNumber(input?.phoneCountryCode, input?.phoneNumber, otpCode)
        changePhoneNumberSuccess.postValue(true)
    }

    /**
     * `coroutineScope` provides the scope that the `async` profile fetches below need.
     */
    private suspend fun login(otpCode: String) = coroutineScope {
        val challengerId = resendOTPLD.value?.second ?: input?.challengerId

        val oauthProvider = input?.oauthProvider
        val oauthIdToken = input?.oauthIdToken
        // An OAuth account is linked only when both the provider and the ID token are present; if
        // either is null, the body carries null.
        val linkedAcc = if (oauthProvider != null && oauthIdToken != null) {
            LinkedOauthAccBody(oauthProvider, oauthIdToken)
        } else {
            null
        }
        // If the response has no data, the method returns without posting anything, so the screen
        // gets no result.
        val response = iamService.verifyPhone(VerifyOTPBody(
                challengerId,
                otpCode,
                input?.registrationId,
                linkedAcc
        )).data ?: return@coroutineScope
        when (response.statusEnum) {

            VerifyOTPStatus.REGISTERED -> {
                // Missing tokens are stored as empty strings and missing ids as 0.
                userPrefs.apply {
                    setAccessToken(response.token?.accessToken ?: "")
                    setRefreshToken(response.token?.refreshToken ?: "")
                    setUserId(response.user?.id ?: 0)
                    setPatientId(response.user?.accountId ?: 0)
                }
                dataManager.updateLangIfNeeded()

                dataManager.setLogin(true)
                if (isAnalyticsInitialized()) {
                    getFirebaseAnalytics().logEvent("login") {
                        param("method", "PhoneNumber")
                    }
                }
                // Both profiles are fetched at the same time. If either fetch fails, the exception
                // skips `saveDate` and the post below, and the failure goes to `verifyOTP`'s error
                // handling.
                awaitAll(
                        async { userInfoUseCases.fetchApptProfile().first() },
                        async { userInfoUseCases.fetchConsultProfile().first() }
                )
                saveDate()
                verifyOTPLD.postValue(response)
            }
            VerifyOTPStatus.UNREGISTERED -> {
                saveDate()
                verifyOTPLD.postValue(response)
            }
            // A new device posts only the magic token. It does not save the date and does not post
            // to `verifyOTPLD`.
            VerifyOTPStatus.NEW_DEVICE -> {
                challengeGovernmentIdLD.postValue(response.magicToken)
            }
            else -> Unit
        }
    }

    @Subscribe
    fun onSmsEvent(event: SmsEvent) {
        processSMS(event.message)
    }

    private fun processSMS(sms: String) {
        // Takes the first run of digits in the message. For example, "Code 482913, valid 5 min"
        // posts "482913". A message with no digits posts nothing.
        val pattern = Pattern.compile("\\d+").matcher(sms)
        if (pattern.find()) {
            val otp = pattern.group(0)
            otpCodeLD.postValue(otp)
        }
    }

    private fun saveDate() {
        // Only the REGISTERED and UNREGISTERED outcomes record this timestamp.
        evroVikSharedPref.setLastTimeExpiredCheckPhoneNumber(System.currentTimeMillis())
    }

    fun doSelectOtpMethod(otpMethod: OtpMethod) {
        when (input?.mode) {
            // Both modes request the new code through the same resend call; any other or null mode
            // ignores the request.
            InputOTPMode.CHANGE_PHONE_NUMBER, InputOTPMode.LOGIN -> sendLoginOTP(otpMethod)
            else -> Unit
        }
    }

    private fun sendLoginOTP(otpMethod: OtpMethod) {
        val challengeId = resendOTPLD.value?.second ?: input?.challengerId
        flow {
            emit(coroutineScope {
                iamService.resendOtp(ResendOtpBody(
                    challengerId = challengeId,
                    registrationId = input?.registrationId,
                    otpMethod = otpMethod.code
                )).data
            })
        }.execute({
            // The challenger id from the response replaces the current one for the next verify or
            // resend.
            resendOTPLD.postValue(otpMethod to it.challengerId)
        })
    }

    /**
     * Returns null when `input` or its country code is null. "+65" and "65" both give true.
     */
    fun isSing() = input?.phoneCountryCode?.removePrefix("+")?.equals("65")

    fun verifyOTP(otpCode: String) {
        // The mode is read once, before the API block runs.
        val mode = input?.mode
        runAPI(block = {
            when (mode) {
                InputOTPMode.CHANGE_PHONE_NUMBER -> changePhoneNumber(otpCode)
                InputOTPMode.LOGIN -> login(otpCode)
                else -> Unit
            }
        }, onError = { it ->

            if (it is HttpException) {
                val body = it.getErrorBodyText()
                val error = body.parseInternalServerError() ?: ""
                // The error code is the text of the first entry that `getInternalError` returns
                // for the "id" key, or null if there is none.
                val errorCode = body.getInternalError(setOf("id")).getOrNull(0)?.text
                // A wrong code and an existing SSO link each have their own event. Any other HTTP
                // error shows the parsed message, or an empty string if none was parsed.
                if (errorCode == "OTP_VERIFY_FAIL")
                    wrongOtpLD.postValue(true)
                else if (errorCode == "LINK_EXIST_SSO_ACCOUNT")
                    linkExistSsoLD.postValue(error)
                else showMessage(error)
            } else {
                showThrowable(it)
            }
        })
    }
}
