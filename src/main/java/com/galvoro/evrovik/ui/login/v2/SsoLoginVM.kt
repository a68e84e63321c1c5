/*
 * Drives sign-in with a Google ID token and the choice of app language. tryOauthLogin runs
 * internalLogin through runAPI; the server's sign-in status then decides which of three one-shot
 * events fires: existing account, similar account after an SMS code is requested, or a brand-new
 * account. Tokens from the response are stored before that branch is taken. For language, initData
 * posts the stored or device language to langLD, and updateLang saves a different choice and
 * signals changeLangLD.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.evrovik.entities.iam.oauth.OauthLoginBody
import com.evrovik.entities.iam.oauth.OauthProviders
import com.evrovik.entities.iam.oauth.OauthSignInRes
import com.evrovik.entities.iam.oauth.OauthSignInStatus
import com.galvoro.core.data.model.UserLanguageModel
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.rx.Consumer4
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.source.UserInfoUseCases

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import mhealth.localization.LocaleHelper
import mhealth.system.ContextSystem

class SsoLoginVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val iamService: IamService,
    val userPrefs: UserPrefs,
    val userInfoUseCases: UserInfoUseCases,
    val dataManager: DataManager,

    val intentProvider: IntentProvider,
    val evrovikPref: EvroVikPreference,
    val contextSystem: ContextSystem,
    val evroVikSharedPref: EvroVikSharedPrefs,
) : BaseViewModel(schedulersFacade, application) {


    internal val langLD = MutableLiveData<LangModel>()
    /**
     * Rebuilt on every call so labels follow the current resources; keyed by code, and both
     * Chinese entries share one flag.
     */
    fun getAllLangs() = listOf(
        LangModel(com.galvoro.evrovik.R.drawable.ic_flag_uk_circle, getString(com.galvoro.evrovik.R.string.lang_english), "en"),
        LangModel(com.galvoro.evrovik.R.drawable.ic_flag_china_circle, getString(com.galvoro.evrovik.R.string.lang_chinese), "zh-CN"),
        LangModel(com.galvoro.evrovik.R.drawable.ic_flag_china_circle, getString(com.galvoro.evrovik.R.string.lang_chinese_trad), "zh-HK"),
    ).associateBy { it.code }

    /**
     * Each of these three events fires at most once per sign-in, one per status branch.
     */
    internal val existedAccLD = SingleLiveEvent<Boolean>()
    internal val similarAccLD = SingleLiveEvent<Consumer4<String, String?, OauthSignInRes, RequestOTPResponse?>>()
    internal val totalNewLD = SingleLiveEvent<Consumer3<String, String?, String?>>()

    fun initData() {
        var currentLanguage = evrovikPref.getLanguage()
        // No saved choice yet, so the device's default locale decides.
        if (currentLanguage.isEmpty()) {
            currentLanguage = UserLanguageModel.getLanguageFromLocale(LocaleHelper.getDefaultLocale(context()))
        }
        // Fall back to English when the stored language is not offered
        val all = getAllLangs()
        // Example: "fr" is not a key, so "en" is chosen; "zh-HK" is kept as is.
        val selected = if (!all.containsKey("$currentLanguage")) "en"
        else "$currentLanguage"
        // Because "en" is always a key, this lookup never yields null.
        val model = all[selected]
        langLD.postValue(model)


    }

    internal val changeLangLD = SingleLiveEvent<Boolean>()

    /**
     * The "!!" throws if the response carries no data, so nothing below runs in that case.
     */
    suspend fun internalLogin(idToken: String?, email: String?) {
        val provider = OauthProviders.GOOGLE.code
        val body = OauthLoginBody(provider, idToken)

        val res = iamService.oauthSignIn(body).data!!

        // Missing tokens are stored as empty strings, replacing earlier ones, whatever the status
        // turns out to be.
        userPrefs.setAccessToken(res.token?.accessToken ?: "")
        userPrefs.setRefreshToken(res.token?.refreshToken ?: "")

        when (res.statusEnum) {
            // Each profile flow's first value is awaited in turn, so existedAccLD fires only after
            // both profiles and the language update finish.
            OauthSignInStatus.EXISTED -> {
                userPrefs.setLogin(true)
                userInfoUseCases.fetchApptProfile().first()
                userInfoUseCases.fetchConsultProfile().first()
                dataManager.updateLangIfNeeded()
                evroVikSharedPref.setLastTimeExpiredCheckPhoneNumber(System.currentTimeMillis())
                existedAccLD.postValue(true)
            }
            // An SMS code goes to the matched user's phone, with empty strings if no user was
            // matched; the OTP reply is posted together with the sign-in data.
            OauthSignInStatus.HAS_SIMILAR -> {
                val method = OtpMethod.SMS
                val phoneCountryCode = res.matchedUser?.phoneCountryCode ?: ""
                val phoneNumber = res.matchedUser?.phoneNumber ?: ""
                dataManager.requestOtpSms(phoneCountryCode, phoneNumber, method).let {
                    similarAccLD.postValue(
                        Consumer4(
                            provider,
                            idToken,
                            res,
                            it
                        )
                    )
                }
            }
            // Provider, token and email are passed on so a new account can be created from them.
            OauthSignInStatus.TOTAL_NEW -> {
                totalNewLD.postValue(
                    Consumer3(
                        provider,
                        idToken,
                        email
                    )
                )
            }
            else -> Unit
        }
    }

    fun tryOauthLogin(idToken: String?, email: String?) {
        runAPI(block = {
            internalLogin(
                idToken, email
            )
        })
    }

    fun updateLang(selectedLang: LangModel?) {
        // Picking the current language again saves nothing; langLD itself is not changed here,
        // only the saved code and the event.
        if (selectedLang == langLD.value) return
        evrovikPref.saveLanguage(selectedLang?.code)
        changeLangLD.postValue(true)
    }


}
