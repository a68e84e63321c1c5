/*
 * Shows that UserPrefs reads a missing user id from the access token and that resetAll clears it.
 * The token is three dot-separated parts whose middle part is Base64 JSON holding user_id "42".
 * With the stored id set to null, getUserId returns 42 from the payload. After resetAll, the login
 * flag is false, the access token is empty and the user id is null.
 */
package com.galvoro.evrovik.data.local

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPrefsTest {
    private val prefs = UserPrefs(RuntimeEnvironment.getApplication())

    @Test
    fun unsetUserIdIsReadFromTheAccessTokenAndResetClearsTheSession() {
        val payload = Base64.encodeToString("""{"user_id":"42"}""".toByteArray(), Base64.NO_WRAP)
        prefs.setAccessToken("h.$payload.s")
        prefs.setLogin(true)
        prefs.setUserId(null)
        assertEquals(42, prefs.getUserId())

        prefs.resetAll()
        assertFalse(prefs.isLogin)
        assertEquals("", prefs.accessToken)
        assertNull(prefs.getUserId())
    }
}
