/*
 * Signs the user out. logout revokes the refresh token on the server, logs a logout analytics
 * event with the user id, and resets the Crashlytics user id and the analytics setup. It then
 * wipes local state through clearLocalData and resets the suspicious-check flag. The token and
 * user id are read before clearLocalData runs, because that step resets userPrefs. clearLocalData
 * can also be called alone: it destroys the pubsub client, clears the preference stores and every
 * Room table, and cancels the app's notifications.
 */
package com.galvoro.evrovik.data

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RevokeRefreshTokenRequest
import com.evrovik.manasocial.di.SocialPref
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.firebase.analytics.GAParam
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.setupFirebaseAnalytics
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.local.room.AppDB
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker
import javax.inject.Inject

class AppLogoutUseCase @Inject constructor(
    private val userPrefs: UserPrefs,
    private val socialPref: SocialPref,
    private val newPubsubClient: IPubsubClient,
    private val appDB: AppDB,
    private val context: Context,
    private val iamService: IamService,
    private val suspiciousChecker:SuspiciousChecker,
    private val pubnubPref: PubnubPref
): LogoutUseCase {
    override suspend fun logout(){
        val request = RevokeRefreshTokenRequest(userPrefs.refreshToken)
        // A failed revoke is logged and swallowed, so the local sign-out below still runs.
        try {
            iamService.revokeRefreshToken(request)
        } catch (e: Throwable) {
            appLogger.error("", e)
        }
        val userId = userPrefs.userId
        if(isAnalyticsInitialized){
            firebaseAnalytics.logEvent("logout") {
                param(FirebaseAnalytics.Param.ITEM_NAME, "logout")
                param(GAParam.USER_ID, userId.toString())
            }
        }
        // Replaces the Crashlytics user id with "-1" before local data is wiped.
        FirebaseCrashlytics.getInstance().setUserId("-1")
        setupFirebaseAnalytics(Firebase.analytics, null)
        clearLocalData()
        // Cleared so the next session is treated as not yet checked.
        suspiciousChecker.alreadyCheckSuspicious = false
    }

    override fun clearLocalData() {
        newPubsubClient.destroy()
        userPrefs.resetAll()
        socialPref.clear()
        appDB.clearAllTables()
        pubnubPref.clearAll()
        val nm = NotificationManagerCompat.from(context)
        nm.cancelAll()
    }
}
