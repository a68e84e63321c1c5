/*
 * Checks how REGISTER_FROM.fromPossibleUris chooses a sign-up source from several candidate
 * referrer URIs. A plain referral link, even alongside a null, gives REFERRAL_CODE. Adding a link
 * with referral_type=program gives PROGRAM.
 */
package com.galvoro.evrovik.ui.login.v2

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterFromTest {
    @Test
    fun programLinkAmongReferrerUrisSelectsProgramSignUp() {
        val plain = Uri.parse("evrovik://patient/register?referral_code=AB12CD")
        val program = Uri.parse("https://health.example/register?referral_type=program&referral_code=AB12CD")
        assertEquals(REGISTER_FROM.REFERRAL_CODE, REGISTER_FROM.fromPossibleUris(listOf(plain, null)))
        assertEquals(REGISTER_FROM.PROGRAM, REGISTER_FROM.fromPossibleUris(listOf(plain, program)))
    }
}
