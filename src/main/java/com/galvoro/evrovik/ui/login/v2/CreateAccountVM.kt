/*
 * Backs the create-account screen. It keeps the registration input from an earlier step and
 * resolves the phone country for it. It validates name and email fields, checks referral codes
 * against one of two services chosen by the code's length, and loads extra referral fields. The UI
 * reads results from LiveData and single events, and `tryContinue` submits the registration. Set
 * `regInput` before calling `tryContinue`, because the phone, registration id/key and SSO link in
 * the request body all come from it.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.oauth.LinkedOauthAccBody
import com.evrovik.entities.iam.patient.AdditionalMetaData
import com.evrovik.entities.iam.patient.CreateAccountPatient
import com.evrovik.entities.promotion.GetReferralProgramRequest
import com.evrovik.validation.Validation
import com.evrovik.validation.typechecker.CheckerObj
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.evrovik.validation.v2.TypeChecker
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.ui.custom.WidgetInputFieldTypeChecker
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.ErrorByFunction
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateAccountVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val evrovikService: PatientIamService,
    private val dataManager: DataManager,
    private val userPrefs: UserPrefs,
    private val userInfoUseCases: UserInfoUseCases,
    val evroVikPref: EvroVikPreference,
    val intentProvider: IntentProvider,
    typeCheckerFactory: TypeCheckerFactory,
    private val promotionsService: PromotionsService,
    private val manaCareService: ManaCareService,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(schedulersFacade, application) {
    /**
     * The new input is stored before the early return, so registration always sees the latest
     * value. The country lookup runs only while `countriesCodeLD` is still null, and a lookup that
     * found nothing leaves it null, so the next assignment tries again.
     */
    internal var regInput: RegisterAccInput? = null
        set(value) {
            field = value
            if (countriesCodeLD.value != null) {
                return
            }
            viewModelScope.launch(coreErrorHandler) {
                withContext(Dispatchers.IO) {
                    // A country matches only when both its phone code and its id equal the ones in
                    // the registration result. `postValue` is used because this runs on the IO
                    // dispatcher, and it posts null when no country matches.
                    val country = dataManager.fetchCountries().find { country ->
                        country.phoneCountryCode == value?.registrationRes?.phoneCountryCode
                                && country.id == value?.registrationRes?.phoneCountryId
                    }
                    countriesCodeLD.postValue(country)
                }
            }
        }
    internal val registerFromLD = MutableLiveData<REGISTER_FROM>()
    internal val originRefCodeLD = MutableLiveData<String>()
    internal val countriesCodeLD = MutableLiveData<ApptCountry?>()
    internal val registrationDoneLD = SingleLiveEvent<Boolean>()
    internal val emptyStringChecker = typeCheckerFactory.createInstance(
        this::context,
        CheckerObj.EmptyString,
    )
    internal val fieldValidationLD = SingleLiveEvent<Pair<*, Validation>>()
    private val emailChecker = typeCheckerFactory.createInstance(
        this::context,
        CheckerObj.Email,
    )
    /**
     * Only the keys in this map can go through `validateField`. First and last name share the
     * empty-string checker, while email uses the email checker.
     */
    val valueChecker = mutableMapOf<Any, TypeChecker<out Any?>>(
        CreateAccField.FirstName to emptyStringChecker,
        CreateAccField.LastName to emptyStringChecker,
        CreateAccField.Email to emailChecker,
    )
    fun changeOriginRefCode(value: String?) {
        originRefCodeLD.value = value
    }
    internal val checkRefCodeLD = SingleLiveEvent<String>()
    fun checkRefCode(refCode: String) {
        // An empty message means "no error", so a blank code clears any previous error and skips
        // the network call.
        if (refCode.isBlank()) {
            checkRefCodeLD.postValue("")
            return
        }
        // The length picks the backend: 6 characters go to the promotions service and 8 to
        // ManaCare. For example, "AB12C" has 5 characters and gets the invalid-code message
        // without any request.
        if (refCode.length != LENGTH_CODE_INVITE_FRIEND && refCode.length != LENGTH_CODE_MANACARE) {
            checkRefCodeLD.postValue(getString(R.string.invalid_ref_code))
            return
        }
        flow {
                emit(coroutineScope {
                    if (refCode.length == LENGTH_CODE_INVITE_FRIEND)
                        promotionsService.verifyRefCode(refCode)
                    else
                        manaCareService.verifyCode(refCode)
                })
            }.executeV2(
            {
                // A successful verification clears the error by posting the same empty message
                // used for a blank code.
                checkRefCodeLD.postValue("")
            },
            {
                checkRefCodeLD.postValue(getErrorMessage(it))
            }
        )
    }
    internal val extraFieldInfoLD = MutableLiveData<ExtraFieldInfo?>()
    internal val customErrorSE = SingleLiveEvent<CustomError>()
    /**
     * When the referral program has no additional attribute, nothing is posted and the previous
     * extra field stays as it was. Otherwise the new field starts with empty text and must be
     * non-empty to pass.
     */
    fun getAdditionalFields(referralCode: String): Job =
            flow {
                emit(coroutineScope {
                    promotionsService.getReferralProgram(GetReferralProgramRequest(referralCode)).data?.additionalAttribute
                })
            }.attachLoading(loadingLV).executeV2(
        {
            if (it != null) {
                extraFieldInfoLD.postValue(
                    ExtraFieldInfo(it, "", WidgetInputFieldTypeChecker(emptyStringChecker))
                )
            }
        },
        {
            // Errors are parsed in the register-account context and sent to the UI as a one-shot
            // event.
            customErrorSE.postValue(ErrorByFunction.REGISTER_ACCOUNT.parse(context(), it))
        }
    )
    private suspend fun registerAccount(
        firstName: String?,
        lastName: String?,
        email: String,
        extraUri: Uri?,
        refCode: String,
        metadata: AdditionalMetaData?
    ) {
        // Only the first character is upper-cased, so "anna" becomes "Anna" and "mcDonald" becomes
        // "McDonald". Null names stay null.
        val firstName = firstName?.replaceFirstChar { it.uppercase() }
        val lastName = lastName?.replaceFirstChar { it.uppercase() }
        // A stored referrer deep link is used unless `extraUri` is given, in which case `extraUri`
        // wins.
        var uri = evroVikPref.getReferrerDeepLink()?.let { Uri.parse(it) }
        if (extraUri != null)
            uri = extraUri
        val wtags = uri?.query
        val res = regInput?.registrationRes
        val oauthProvider = regInput?.oauthProvider
        val oauthToken = regInput?.oauthIdToken
        // An SSO account is linked only when both the provider and the id token are present. If
        // either one is missing, `linkSSO` is null.
        val linkedAcc = if (oauthProvider != null && oauthToken != null)
            LinkedOauthAccBody(oauthProvider, oauthToken) else null
        var endPoint = "patients/register"
        // An empty email and a blank referral code are sent as null rather than as empty strings.
        // The metadata, when present, is wrapped in a one-item list.
        val body = CreateAccountPatient(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = res?.phoneNumber,
            phoneCountryCode = res?.phoneCountryCode,
            email = email.takeIf { it.isNotEmpty() },
            registrationId = res?.id,
            registrationKey = res?.key,
            linkSSO = linkedAcc,
            referralCode = refCode.takeIf { it.isNotBlank() },
            metadata = if (metadata != null) listOf(metadata) else null
        )
        endPoint = evroVikPref.iamDomain + endPoint
        if (wtags?.isNotEmpty() == true) {
            endPoint = endPoint + "?" + wtags
        }

        val response = evrovikService.createAccountPatient(
            endPoint,
            body,
        )
        val patientTokenRp = response?.data
        // create account successful
        userPrefs.setAccessToken(patientTokenRp?.token?.accessToken ?: "")
        userPrefs.setRefreshToken(patientTokenRp?.token?.refreshToken ?: "")
        userPrefs.setPatientId(patientTokenRp?.user?.accountId ?: 0)
        userPrefs.userId = patientTokenRp?.user?.id ?: 0
        dataManager.setLogin(true)
        // A failure in either profile fetch is only logged, so the sign-up event and the
        // completion event still fire. If the first fetch fails, the second one is skipped.
        try {
            userInfoUseCases.fetchApptProfile().first()
            userInfoUseCases.fetchConsultProfile().first()
        } catch (e: Exception) {
            appLogger.error("", e)
        }

        // The sign-up event is logged only when analytics has been initialized, and its method
        // parameter is always the literal "SSO".
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
                param(FirebaseAnalytics.Param.METHOD, "SSO")
            }
        }

        // Posted as a single event so the screen reacts to completion once and not again after a
        // configuration change.
        registrationDoneLD.postValue(true)
    }

    companion object {
        /**
         * These two lengths are the only referral-code lengths accepted by `checkRefCode`.
         */
        const val LENGTH_CODE_INVITE_FRIEND = 6
        const val LENGTH_CODE_MANACARE = 8
    }
    fun setMode(registerFrom: REGISTER_FROM) {
        this.registerFromLD.value = registerFrom
    }
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<CreateAccountVM>

    /**
     * Any exception from the create-account request happens before tokens are stored, so it leaves
     * the saved session untouched and is handled by `runAPI`.
     */
    fun tryContinue(firstName: String, lastName: String, email: String, extraUri: Uri?, refCode: String, metadata: AdditionalMetaData?) {
        runAPI(block = {
            registerAccount(firstName, lastName, email, extraUri, refCode, metadata)
        })
    }
    @Suppress("UNCHECKED_CAST")
    fun <T> validateField(field: Any, value: T?): Validation {
        // The cast trusts that the map entry matches `T`. A field that is not a key in
        // `valueChecker` gives a null lookup, and the cast then throws.
        val checker = valueChecker[field] as TypeChecker<T>
        val result = checker.validate(value)
        // The result is set synchronously, paired with its field key, so observers know which
        // input it belongs to.
        fieldValidationLD.value = field to result
        return result
    }
}
