package com.galvoro.evrovik

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.galvoro.evrovik.ProgramUser.Companion.waitFor
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.ui.common.FAQFragment
import com.galvoro.evrovik.ui.home.policyhelp.PolicyHelpFragment
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.home.SplashScreenActivity
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.foundation.ai.ui.AiActivity
import com.galvoro.foundation.ai.ui.helpinfo.AiChatInfoBS
import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Jobs that stood on what a device build gives the app: the manifest's Firebase components and Play services
 * version, kotlin-reflect (bottom sheets), font styles as a device reads them (native graphics), and real Crashlytics logging.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class DeviceBuildJobsTest {
    private val user = ProgramUser()
    private val pref = EvroVikPreference(user.app)

    @After
    fun stop() = user.stop()

    /** What the backend holds for the signed-in user, sent as another of the user's devices would. */
    private fun send(method: String, path: String, json: String? = null): String = OkHttpClient().newCall(Request.Builder()
        .url(user.server.baseUrl + path).header("Authorization", "Bearer ${UserPrefs(user.app).accessToken}")
        .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** The splash as the launcher starts it; it cancels every draw until the next screen replaces it, so frames wait for the clock. */
    private fun splash(intent: Intent = Intent()): SplashScreenActivity {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, intent.setClass(user.app, SplashScreenActivity::class.java)).setup().get()
    }

    @Test
    fun aSignedOutUserWhoSawOnboardingIsSentToRegistration() {
        pref.setShowOnboarding(false)
        assertEquals(RegistrationActivity::class.java.name, waitFor { shadowOf(splash()).nextStartedActivity }?.component?.className)
    }

    @Test
    fun theServersLanguageIsSavedAndAPushOpensItsDoctor() {
        user.signIn()
        send("PUT", "iam/users/me/preferences", """[{"name": "locale", "value": "zh-HK"}]""")
        splash()
        assertEquals("zh-HK", waitFor { pref.getLanguage().takeIf { it.isNotEmpty() } })

        // Started activities are kept app-wide: the first splash's own start (onboarding) may come before the push's link.
        val pushed = waitFor { shadowOf(splash(Intent().putExtra("href", "evrovik://patient/doctors/1"))).nextStartedActivity?.takeIf { it.data != null } }!!
        val doctor = user.open(pushed.dataString!!)
        assertTrue(doctor is DoctorProfileNewActivity)
        assertEquals("1", doctor.intent.getStringExtra("data"))
    }

    @Test
    fun googlesButtonOpensTheSignInIntent() {
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        user.tap(registration, registration.getString(R.string.fragment_sso_login_group_google))
        val signIn = waitFor { shadowOf(registration).nextStartedActivityForResult }!!.intent
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.component?.className)
    }

    @Test
    fun firebaseMessagingIsAskedForTheTokenAndTheHandedTokenIsRegistered() {
        user.signIn()
        assertTrue("fcm-token-1" in waitFor { send("GET", "noti/devices").takeIf { "fcm-token-1" in it } }.orEmpty())
        // Asked once, then waited on: a task asked for anew on each poll was checked before Firebase's thread could finish it.
        val asked = FirebaseMessaging.getInstance().token
        assertTrue(waitFor { asked.takeIf { it.isComplete } } != null)
    }

    @Test
    fun theFirstUseSheetOpensOverTheChatAndThePromptReachesTheThread() {
        user.signIn()
        val chat = user.start(AiActivity.getIntent(user.app, "Is 8 hours of sleep enough?")) as FragmentActivity
        val info = waitFor { user.fragments(chat).firstNotNullOfOrNull { it as? AiChatInfoBS }?.takeIf { it.isResumed } }!!
        assertTrue("Got it" in ProgramUser.tree(info.requireDialog().window!!.decorView))
        user.tap(chat, "Got it")
        assertTrue(waitFor { send("GET", "ai-agent/threads/th-1/messages").takeIf { "Is 8 hours of sleep enough?" in it } } != null)
    }

    @Test
    fun theFaqPageListsTheFaqAndTheArticlesPageTheArticles() {
        user.signIn()
        val faq = user.start(OpenActivity2.getIntent(user.app, FAQFragment::class.java))
        val shown = user.shows(faq, "How do I book a teleconsult?", "Can I see my lab results in the app?")
        assertTrue(shown, "Can I see my lab results in the app?" in shown)
        user.tap(faq, "1. How do I book a teleconsult?")
        val answer = user.shows(faq, "Open Consult and tap New consult.")
        assertTrue(answer, "Open Consult and tap New consult." in answer)
        // An article added now with an older date is listed by that date, after the newer ones.
        send("POST", "article/posts", """{"slug": "walk-daily", "date_gmt": "2026-10-05T08:00:00", "title": {"rendered": "Walk daily"}}""")
        val articles = user.shows(user.open("evrovik://patient/all_article"), "Staying hydrated", "Sleep well", "Walk daily")
        assertTrue(articles, articles.indexOf("Sleep well") < articles.indexOf("Staying hydrated") && articles.indexOf("Staying hydrated") < articles.indexOf("Walk daily"))
        // The terms, opened from Policy & help, show no Retry: that is for a failed load.
        val help = user.start(OpenActivity2.getIntent(user.app, PolicyHelpFragment::class.java))
        user.tap(help, help.getString(R.string.terms_n_conditions))
        val terms = user.shows(user.next(help), help.getString(R.string.card_term_and_condition))
        assertFalse(terms, "\"Retry\"" in terms)
    }

    /** Taps Select on the home service [name], its row scrolled into view as a finger would. */
    private fun select(services: Activity, name: String) = user.tap(services, services.getString(R.string.btn_select), waitFor {
        val list = user.shown<RecyclerView>(services, R.id.rvContent)
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == name } ?: null.also { list.scrollBy(0, 200) }
    }!!)

    @Test
    fun homeServicesShowTheirPricesAndOneWithoutAPoolStartsNoRequest() {
        user.signIn()
        val services = user.open("evrovik://patient/homeservices")
        // The struck-through original price is set in the regular font's style (a StyleSpan of the font's Typeface.style).
        val texts = arrayOf("Home nursing", "S$120 S$150", "Physiotherapy at home", "S$140", "Home blood test")
        val screen = user.shows(services, *texts)
        texts.forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
        // A service without a consult pool starts no request; one with its pool starts the consult wizard.
        select(services, "Home blood test")
        assertEquals(null, shadowOf(services).nextStartedActivity)
        select(services, "Physiotherapy at home")
        val wizard = waitFor { shadowOf(services).nextStartedActivity }!!
        assertEquals(RequestConsultWizardActivity::class.java.name, wizard.component?.className)
        // Its pool is a consult service that takes requests: the wizard goes on to the patient's due invoice, as for any service.
        val notice = user.next(user.start(wizard))
        val shown = user.shows(notice, "INV-1", "SGD 25.00")
        assertTrue(shown, "INV-1" in shown && "This service is not available" !in shown)
        // A service's details sheet is headed by its name, above the contact line.
        user.tap(services, services.getString(R.string.btn_view_detail))
        assertTrue(user.screen(services), "\"Home nursing\"" !in user.shows(services, "Contact us via").substringAfter("Contact us via"))
        // The contact line's link opens the app's WhatsApp chat.
        user.tap(services, "WhatsApp")
        assertEquals("https://wa.me/6500000000", waitFor { shadowOf(services).nextStartedActivity }?.dataString)
    }
}
