/*
 * Confirms a government ID number with the identity service and, on success, signs the user in.
 * Callers set input first. checkGovernmentID combines input with the typed ID into a
 * device-verification request. The success path then stores the tokens and ids, marks the session
 * logged in, logs an analytics event, fetches two profiles and reports the outcome through
 * loginSuccessLD.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Application
import com.google.firebase.analytics.logEvent
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.LinkSsoData
import com.evrovik.entities.iam.auth.body.VerifyDevice
import com.evrovik.entities.iam.auth.model.VerifyDeviceSuccess
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.source.UserInfoUseCases
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ConfirmGovernmentIDVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val iamService: IamService,
    private val userPrefs: UserPrefs,
    private val dataManager: DataManager,
    private val userInfoUseCases: UserInfoUseCases,
    val intentProvider: IntentProvider,
) :  BaseViewModel(schedulersFacade, application) {
    /**
     * This is read when the request is built. If it is still null, the request carries a null
     * token and no SSO link.
     */
    internal var input: ConfirmGovernmentInput? = null
    internal var isSing = false

    internal val loginSuccessLD = SingleLiveEvent<Boolean>()

    fun checkGovernmentID(governmentID: String) {
        val flow = flow<VerifyDeviceSuccess?> {
            emit(coroutineScope {
                // The SSO link is sent only with a non-blank idToken. An idToken of "" or null
                // gives linkSso = null, and a provider on its own is never sent.
                iamService.verifyDevice(
                    VerifyDevice(
                        token = input?.magicToken,
                        idNumber = governmentID,
                        linkSso = if (input?.idToken.isNullOrBlank()) null else
                            LinkSsoData(
                                provider = input?.provider,
                                idToken = input?.idToken,
                            )
                    )
                ).data
            })
        }

        // A null result still counts as success: tokens are saved as empty strings and both ids as
        // 0. Each first() suspends until its profile flow emits once, so true is posted only after
        // both fetches.
        flow.execute(onSuccess = { result ->
            // Save user information
            userPrefs.setAccessToken(result?.token?.accessToken.orEmpty())
            userPrefs.setRefreshToken(result?.token?.refreshToken.orEmpty())
            userPrefs.setUserId(result?.user?.id ?: 0)
            userPrefs.setPatientId(result?.user?.accountId ?: 0)
            dataManager.updateLangIfNeeded()
            dataManager.setLogin(isLogin = true)

            // Log analytic
            if (isAnalyticsInitialized()) {
                // The event is logged only when analytics is initialized, and the login steps run
                // either way.
                getFirebaseAnalytics().logEvent("login") {
                    param("method", "PhoneNumber")
                }
            }

            // Fetch the profiles
            userInfoUseCases.fetchApptProfile().first()
            userInfoUseCases.fetchConsultProfile().first()

            // Post login event
            loginSuccessLD.postValue(true)
        }, onError = {
            loginSuccessLD.postValue(false)
        })
    }
}
