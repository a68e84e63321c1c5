/*
 * An OkHttp authenticator that answers a 401 by retrying the request once with a token from the
 * Delegation, and logs the user out when that fails. authenticate calls internalRefreshJWT, which
 * checks the login state, a Boolean tag, the token and an Int retry count held in the tag. Any
 * exception except UserNotLoginException is reported to analytics and triggers logoutJob.
 */
package com.galvoro.core.util

import android.util.Base64
import co.velvezo.coroutines.executeInGlobal
import com.google.firebase.analytics.ParametersBuilder
import com.galvoro.core.util.exception.RefreshTokenFailedException
import com.galvoro.core.util.exception.UserNotLoginException
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.logger.appLogger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class JwtAuthenticator(
    private val delegation: Delegation
) : Authenticator {


    companion object {


        @JvmStatic
        fun makeInstance(
            delegation: Delegation
        ): JwtAuthenticator {

            return JwtAuthenticator(
                delegation
            )

        }

    }


    interface Delegation {

        val isAppLogin: Boolean

        val newToken: String

        val accessToken: String

        val appUserId: Int

        suspend fun logoutClient()

    }


    private val lock = Any()

    private var lastRefreshJwtTime: Long = 0L


    private fun refreshJWT(): String? {

        val now = System.currentTimeMillis()

        val accessToken = delegation.accessToken

        // Within 20 seconds of the last refresh, the stored token is reused. For example, after a
        // refresh at t=100000 ms, a 401 at t=115000 gets accessToken without asking for newToken.
        if (now - 20000 < lastRefreshJwtTime) {
            return accessToken
        }

        // An empty stored token means there is no session, so null makes internalRefreshJWT throw.
        if (accessToken.isEmpty()) {
            return null
        }

        val newToken = delegation.newToken

        lastRefreshJwtTime = System.currentTimeMillis()

        return newToken

    }


    private val logoutJob = HangOnJob {
        delegation.logoutClient()
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        val decodedBytes = Base64.decode(strEncoded, Base64.NO_WRAP)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }

    private fun internalRefreshJWT(response: Response): Request {

        val request = response.request

        val url = request.url.toString()

        if (!delegation.isAppLogin) {
            throw UserNotLoginException("Request to authenticate in the case of user is not login yet")
        }

        // requests tagged with true are not refreshed
        if (request.tag(Boolean::class.javaObjectType) == true) {
            throw IllegalStateException("$url meet 401")
        }

        // lock serialises refreshJWT, so concurrent 401s read and update lastRefreshJwtTime one at
        // a time.
        val credential = synchronized(lock) {
            refreshJWT()
        }

        if (credential.isNullOrEmpty()) {
            throw IllegalStateException("Can't refresh JWT")
        }

        // The untyped tag counts retries. A request already retried once (count 1) fails here
        // instead of looping.
        val count = request.tag() as? Int ?: 0

        if (count > 0) {
            throw RefreshTokenFailedException("Reach maximum limit of retrying API")
        }

        return request.newBuilder()
            .tag(count + 1)
            .header("Authorization", credential)
            .build()

    }

    override fun authenticate(route: Route?, response: Response): Request? {

        try {

            return internalRefreshJWT(response)

        } catch (e: Throwable) {

            appLogger.error("", e)

            // When the user is not logged in, the request is abandoned without logging out.
            if (e is UserNotLoginException) {
                return null
            }

            val content = "url : ${response.request.url}\nerror_msg : ${e.message}"

            val userId = delegation.appUserId

            if (isAnalyticsInitialized) {
                val builder = ParametersBuilder()
                builder.param("item_name", "refresh_token")
                builder.param("content", content)
                builder.param("user_id", userId.toString())
                firebaseAnalytics.logEvent("logout", builder.bundle)
            }

            // Logout goes through HangOnJob, so failures that overlap a running logout do not
            // start a second one.
            logoutJob.fetch(delayMillis = 0L).executeInGlobal()
        }

        return null
    }


}
