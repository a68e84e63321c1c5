/*
 * Tests FragmentTabHomeVM in two ways. First, layout configs are fed through its private
 * updateAllData, which is reached by reflection, and the resulting grid rows are checked. Second,
 * a membership is read from a StandInServer. For that part, the test signs in over the IAM OTP
 * flow, stores the access token, and seeds and reads membership state with a plain OkHttpClient.
 * It then checks how showExploreMemberShipSF and _loyaltyPointSF change. Collaborators that are
 * never reached are built by absent(), and an ICounter whose runJob returns 0 is passed in.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.injection.module.APIRequireParams
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInServer
import androidx.compose.ui.unit.dp
import org.robolectric.RuntimeEnvironment
import co.velvezo.coroutines.MutexJobsImpl
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.home.HomeMainData
import com.galvoro.core.common.ICounter
import com.galvoro.evrovik.data.firebase.HomeUIData
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentTabHomeVMTest {
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * Builds an object of interface T whose every method returns null. Calling a method that
     * returns a primitive on it makes the Proxy throw NullPointerException.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    // The layout config reaches the VM from Firestore, which has no server here; its update step is
    // called directly.
    private suspend fun FragmentTabHomeVM.apply(config: List<HomeMainData>): Any? =
        suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
            FragmentTabHomeVM::class.java
                .getDeclaredMethod("updateAllData", List::class.java, Continuation::class.java)
                .apply { isAccessible = true }
                .invoke(this, config, cont)
        }

    /**
     * Parses a JSON array into HomeMainData items with HomeUIData's converter; the !! throws if
     * convert2Object returns null.
     */
    private fun config(json: String) = HomeUIData("home_ui_global").convert2Object(json)!!

    @Test
    fun sectionsArePlacedOnTheSixColumnGridAndRemovedSectionsCleared() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // An ICounter whose runJob always yields 0. Dispatchers.Unconfined starts its coroutines
        // on the calling thread.
        val counter = object : ICounter("t", MutexJobsImpl(), CoroutineScope(Dispatchers.Unconfined), coreErrorHandler) {
            override suspend fun runJob(input: Unit) = 0
        }
        // Only the application, the two preference stores, the locale and the counter are real;
        // the four other collaborators answer null.
        val vm = FragmentTabHomeVM(
            app, absent(), absent(), EvroVikPreference(app), UserPrefs(app), absent(), Locale.US, absent(), counter
        )
        // A full-width service section with priority 2. It is reused in the second update to show
        // that a section left out of a new config is removed.
        val service = """{"priority":2,"data":{"model":"service","items":[{"name":"S","service_deep_link":"all"}]}}"""
        // The main_feature items are listed as K 3, C 1, M 2. The expected ids come out sorted by
        // priority and named from service_deep_link: consult, shop, care.
        vm.apply(config("""[{"priority":1,"data":{"model":"main_feature","items":[
            {"name":"K","priority":3,"service_deep_link":"care"},{"name":"C","priority":1,"service_deep_link":"consult"},
            {"name":"M","priority":2,"service_deep_link":"shop"}]}}, $service]"""))

        // Rows are read in display order from homeDataSF right after updateAllData returns, with
        // no Looper idling.
        val rows = vm.homeDataSF.value.map { it.data }
        assertEquals(listOf("main_feature_consult", "main_feature_shop", "main_feature_care", "service"), rows.map { it.id })
        // Half-width tiles pair up; the full-width row that doesn't fit after the third moves to the next line.
        assertEquals(listOf(3, 6, 9, 18), rows.map { it.endSpanIndex })
        // Start margins are 16, 0, 16 across the three tiles and the end margins mirror them. The
        // full-width service row gets 16 on both sides.
        assertEquals(listOf(16.dp, 0.dp, 16.dp, 16.dp), rows.map { it.margin.start })
        assertEquals(listOf(0.dp, 16.dp, 0.dp, 16.dp), rows.map { it.margin.end })

        vm.apply(config("[$service]"))
        // Once main_feature is gone, service starts the grid alone and ends at span 6 instead of
        // 18.
        assertEquals(listOf("service" to 6), vm.homeDataSF.value.map { it.data.id to it.data.endSpanIndex })
    }

    /** Home's loyalty corner reads the signed-in patient's membership (PR me/membership) from the backend stand-in. */
    @Test
    fun aNewMemberSeesTheIntroUntilVisitingItThenHerPoints() {
        // The server runs for the whole test and is stopped in finally, so a failed assertion does
        // not leave it running.
        val server = StandInServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // Gives the Robolectric device a fixed ANDROID_ID before any API client is built.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            val pref = EvroVikPreference(app)
            val userPrefs = UserPrefs(app)
            // The app's ApiGenerator over a new OkHttp builder. JwtAuthenticator gets a
            // null-answering object and PreConfigApi an empty block.
            val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
            val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
            // Signs in on Dispatchers.IO. requestOtpSms yields a challenge, verifyPhone with
            // StandInServer.FIXED_OTP returns a token, and the access token is stored in userPrefs
            // before the view model exists.
            runBlocking(Dispatchers.IO) {
                val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
                userPrefs.setAccessToken(iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId))
                    .data.token!!.accessToken!!)
            }
            val http = OkHttpClient()
            // PUTs raw JSON to promotionDomain + "1/membership" with a plain client outside the
            // app's stack; the response is closed unread.
            fun membership(json: String) = http.newCall(Request.Builder().url(pref.promotionDomain + "1/membership")
                .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
            // Polls done while idling the main Looper, for ten seconds at most. On timeout it just
            // returns and the next assertion reports the failure.
            fun waitFor(done: () -> Boolean) {
                val end = System.currentTimeMillis() + 10000
                while (!done() && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
                }
            }
            // Zero points and no last_visited_at are expected to make showExploreMemberShipSF
            // true.
            membership("""{"id":"m1","points":0}""")
            val counter = object : ICounter("t", MutexJobsImpl(), CoroutineScope(Dispatchers.Unconfined), coreErrorHandler) {
                override suspend fun runJob(input: Unit) = 0
            }
            // Nothing is called on the view model before the wait, so the membership load must
            // start from its construction; the membership is therefore seeded first.
            val vm = FragmentTabHomeVM(app, absent(), absent(), pref, userPrefs,
                api.createInternalAuthenService(pref.promotionDomain, PromotionsService::class.java), Locale.US, absent(), counter)
            waitFor { vm.showExploreMemberShipSF.value != null }
            assertEquals(true, vm.showExploreMemberShipSF.value)

            // The server side is then polled until the mark-as-visited endpoint returns a body
            // containing an id field.
            vm.markMembershipAsVisited()
            // A GET on the mark-as-visited path; use closes the response after reading the body.
            fun visits() = http.newCall(Request.Builder().url(pref.promotionDomain + "1/membership/mark-as-visited").build()).execute()
                .use { it.body!!.string() }
            waitFor { visits().contains("\"id\"") }
            // After the visit is recorded, the intro flag must have turned false.
            assertEquals(false, vm.showExploreMemberShipSF.value)
            assertTrue(visits().contains("\"id\""))

            // Sets 120 points with a last visit; the intro flag should stay false.
            membership("""{"id":"m1","points":120,"last_visited_at":"2026-12-16T05:00:00Z"}""")
            vm.loadMembershipProfile()
            // Waits on the underscore-named _loyaltyPointSF until it holds the new 120 points.
            waitFor { vm._loyaltyPointSF.value == 120 }
            assertEquals(120, vm._loyaltyPointSF.value)
            assertEquals(false, vm.showExploreMemberShipSF.value)
        } finally {
            server.stop()
        }
    }
}
