/*
 * Logs the user out. It first asks the server to revoke the saved refresh token and records a
 * logout analytics event with the user id. It then disconnects chat, clears preferences, database
 * and notifications, and resets the suspicious-checker flag. The token and user id must be read
 * before deleteLocalCache, because that step clears the preferences they come from.
 */
package com.galvoro.evrovik.data

import ai.dordevik.anurasdk.output.b70.q0
import ai.dordevik.anurasdk.output.ck0.f0
import ai.dordevik.anurasdk.output.g30.a
import ai.dordevik.anurasdk.output.lo.k
import ai.dordevik.anurasdk.output.o30.g
import ai.dordevik.anurasdk.output.oo.b
import ai.dordevik.anurasdk.output.x5.v
import android.content.Context
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.api.service.IamService
import com.galvoro.chatv2.pubsub.NewPubsubClient
import com.galvoro.evrovik.data.local.room.AppDB
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val userPrefs: g,
    private val newPubsubClient: NewPubsubClient,
    private val appDB: AppDB,
    private val context: Context,
    private val iamService: IamService,
    private val suspiciousChecker: q0
) {

    suspend fun logout() {
        // A missing key yields an empty string, which is still sent for revocation.
        val refreshToken = userPrefs.a_4.getString("refresh_token", "")!!
        val request = ai.dordevik.anurasdk.output.hu.g(refreshToken)
        // A failed revocation is only logged, so a network error never blocks the local cleanup
        // below.
        try {
            iamService.revokeRefreshToken(request)
        } catch (e: Throwable) {
            a.a().error("", e)
        }
        val userId = userPrefs.h()
        if (ai.dordevik.anurasdk.output.t20.a.b()) {
            val analytics = ai.dordevik.anurasdk.output.t20.a.a()
            val params = b()
            params.b("item_name", "logout")
            params.b("user_id", userId.toString())
            analytics.logEvent("logout", params.a)
        }
        ai.dordevik.anurasdk.output.uo.g.a().c("-1")
        // 懒加载 FirebaseAnalytics 单例
        if (ai.dordevik.anurasdk.output.oo.a.a == null) {
            // The second null check inside the lock keeps two concurrent callers from both
            // creating the instance.
            synchronized(ai.dordevik.anurasdk.output.oo.a.b) {
                if (ai.dordevik.anurasdk.output.oo.a.a == null) {
                    val app = k.a()
                    app.a()
                    ai.dordevik.anurasdk.output.oo.a.a = FirebaseAnalytics.getInstance(app.a_4)
                }
            }
        }
        ai.dordevik.anurasdk.output.t20.a.f(ai.dordevik.anurasdk.output.oo.a.a!!, null)

        // Runs last, after every read of userPrefs above, because it wipes those preferences.
        deleteLocalCache()
        suspiciousChecker.a = false
    }

    private suspend fun deleteLocalCache() {
        withContext(f0.a_4) {
            // 断开聊天通道
            newPubsubClient.disconnect()
            // Removes every key, including refresh_token, so a later logout call sends an empty
            // token.
            userPrefs.a_4.edit { clear() }
            appDB.d()
            v(context).b_4.cancelAll()
        }
    }
}
