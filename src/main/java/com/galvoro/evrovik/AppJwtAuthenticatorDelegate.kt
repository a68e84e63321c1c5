/*
 * Gives the token authenticator the stored access token, user id and login flag, and refreshes or
 * ends the session when asked. newToken reuses a stored token that is still valid. Otherwise it
 * calls the refresh service synchronously and stores whatever comes back, which is blank on
 * failure. logoutClient clears local data, then on the main thread either opens registration or
 * records a failed refresh status.
 */
package com.galvoro.evrovik

import android.content.Context
import android.content.Intent

import com.evrovik.api.service.RefreshTokenService
import com.evrovik.entities.iam.auth.body.RefreshAccessTokenRequest
import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.core.util.JWTUtils
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.RefreshJwtStatus
import com.galvoro.core.util.exception.RefreshTokenFailedException
import com.galvoro.core.util.showToast
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker
import com.galvoro.evrovik.ui.registration.RegistrationActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class AppJwtAuthenticatorDelegate @Inject constructor(
    val userPrefs: UserPrefs,
    val refreshTokenService: RefreshTokenService,
    private val evroVikPreference: EvroVikPreference,
    private val suspiciousChecker: SuspiciousChecker,
    private val logoutUseCase: LogoutUseCase,
    private val appState: AppStateProvider,
    private val context: Context
) : JwtAuthenticator.Delegation {
    override val accessToken: String get() {
        return userPrefs.accessToken
    }

    override val appUserId: Int get() {
        // Falls back to -1 when no user id is stored.
        return userPrefs.getUserId() ?: -1
    }

    override val newToken: String get() {
        // Double check if latest token is valid
        if (JWTUtils.isValid(userPrefs.accessToken)) {
            return userPrefs.accessToken
        }

        val newToken = try {
            val refreshTokenRequest = RefreshAccessTokenRequest(refreshToken = userPrefs.refreshToken)
            // execute() runs the request synchronously on the calling thread.
            val response = refreshTokenService.refreshJWTV2(refreshTokenRequest).execute()
            // A successful response with a missing body, data or token still yields null rather
            // than throwing.
            if (response.raw().isSuccessful) {
                response.body()?.data?.token?.accessToken
            } else {
                val errorMessage = response.errorBody()?.string()
                Timber.e(RefreshTokenFailedException("Refresh token is failed: $errorMessage"))
                null
            }
        } catch (e: Exception) {
            Timber.e(RefreshTokenFailedException("Refresh token interface with a exception: $e"))
            null
        }
        // Any failure stores an empty string over the old token and returns that empty string to
        // the caller.
        userPrefs.setAccessToken(newToken.orEmpty())
        return newToken.orEmpty()
    }

    override suspend fun logoutClient() {
        // Only prod and staging sessions are cleared
        val envPre = evroVikPreference.getEnvPrefix()
        // Other environments leave the session, local data and UI untouched.
        if (envPre == "prod" || envPre == "staging") {
            suspiciousChecker.alreadyCheckSuspicious = false
            logoutUseCase.clearLocalData()

            // The toast and the activity start are switched to the main thread; a backgrounded app
            // only gets its refresh status set to FAILED.
            withContext(Dispatchers.Main) {
                if (appState.isForeground) {
                    goToLoginAfterSessionExpired()
                } else {
                    appState.updateRefreshTokenStatus(RefreshJwtStatus.FAILED)
                }
            }
        }
    }

    private fun goToLoginAfterSessionExpired() {
        context.showToast(R.string.msg_session_expired)
        val intent = Intent(context, RegistrationActivity::class.java)
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // drops the existing back stack so the user cannot return to the logged-in screens.
        intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    override val isAppLogin: Boolean get() {
        return userPrefs.isLogin
    }
}
