/*
 * Tests the OkHttp authenticator for 401 responses. With a logged-in user it retries once, with
 * the delegation's new token in the Authorization header. It gives up with null when that retry is
 * rejected again or when no user is logged in.
 */
package com.galvoro.core.util

import android.app.Application
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JwtAuthenticatorTest {

    /**
     * newToken differs from accessToken, so the header shows which of the two the retry used.
     */
    private class Session(override val isAppLogin: Boolean) : JwtAuthenticator.Delegation {
        override val newToken = "Bearer new"
        override val accessToken = "Bearer old"
        override val appUserId = 7
        override suspend fun logoutClient() = Unit
    }

    /**
     * Builds a bare 401 response tied to the given request, so the authenticator can see which
     * request was rejected.
     */
    private fun unauthorized(request: Request) =
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

    @Test
    fun a401IsRetriedOnceWithTheRefreshedTokenThenGivenUp() {
        val authenticator = JwtAuthenticator(Session(isAppLogin = true))
        val retry = authenticator.authenticate(null, unauthorized(Request.Builder().url("http://127.0.0.1/me").build()))!!
        assertEquals("Bearer new", retry.header("Authorization"))

        // The retry itself is passed back as the rejected request, and the authenticator returns
        // null instead of retrying again.
        assertNull(authenticator.authenticate(null, unauthorized(retry)))
    }

    @Test
    fun noRetryWhileNoUserIsLoggedIn() {
        val authenticator = JwtAuthenticator(Session(isAppLogin = false))
        assertNull(authenticator.authenticate(null, unauthorized(Request.Builder().url("http://127.0.0.1/me").build())))
    }
}
