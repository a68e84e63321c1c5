package com.evrovik.deeplink

import android.content.Intent
import com.evrovik.deeplink.extensions.getDeepLinkUri
import com.galvoro.logger.LoggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainHandlerTest {
    private val provider = DomainHandlerProviderImpl(
        listOf(
            DomainHandler("https://health.example", "evrovik://patient", listOf(RemoveCountryInterceptor())),
            DomainHandler("evrovik://social", "evrovik://patient", listOf(AppendPrefixInterceptor("/social"))),
        )
    )

    @Before
    fun setUp() {
        LoggerInitializer().create(RuntimeEnvironment.getApplication())
    }

    @Test
    fun webLinkMapsOntoAppScheme() {
        val link = "https://health.example/sg/doctors/12?ref=mail"
        // The leading two-letter sg segment is removed, and the query is kept.
        assertEquals("evrovik://patient/doctors/12?ref=mail", provider.findHandler(link)!!.consumeLink(link).toString())
        val social = "evrovik://social/posts/7"
        assertEquals("evrovik://patient/social/posts/7", provider.findHandler(social)!!.consumeLink(social).toString())
        // A host that no handler's prefix covers gives null.
        assertNull(provider.findHandler("https://other.example/sg/doctors/12"))
    }

    @Test
    fun escapesAndInnerTwoLetterSegmentsSurvive() {
        // Percent escapes in the path and query are expected to come through unchanged, not
        // decoded.
        val link = "https://health.example/sg/clinics/my%20clinic?name=Tan%20%26%20Co"
        assertEquals(
            "evrovik://patient/clinics/my%20clinic?name=Tan%20%26%20Co",
            provider.findHandler(link)!!.consumeLink(link).toString()
        )
        val inner = "https://health.example/doctors/by/12"
        // by is two letters long but is not the first segment, so it stays.
        assertEquals("evrovik://patient/doctors/by/12", provider.findHandler(inner)!!.consumeLink(inner).toString())
        val social = "evrovik://social/search?q=a%26b"
        assertEquals("evrovik://patient/social/search?q=a%26b", provider.findHandler(social)!!.consumeLink(social).toString())
    }

    @Test
    fun deepLinkUriOnlyWhenFlagged() {
        val intent = Intent().putExtra("deep_link_uri", "evrovik://patient/home")
        // The link extra alone is not enough, and is_deep_link_flag must also be true.
        assertNull(intent.getDeepLinkUri())
        intent.putExtra("is_deep_link_flag", true)
        assertEquals("evrovik://patient/home", intent.getDeepLinkUri().toString())
    }
}
