package com.galvoro.evrovik.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.deeplink.DefaultDeepLinkBehavior
import com.galvoro.core.deeplink.IntentBehavior
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.util.RefreshJwtStatus
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRoutingTest {
    /**
     * setup brings the activity up so it can start activities. Each nextStartedActivity call
     * removes one intent from the shadow's queue, so every check consumes the intent it reads.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun dispatch(link: String) =
        DeepLinkDelegate(AppDeepLinkModuleRegistry()).dispatchFrom(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun appDeepLinkPathsRouteToTheirScreenWithPlaceholdersAndQueryAsExtras() {
        // "vitamins" fills the category_id_or_slug placeholder, and ref=home arrives as an extra
        // with the same name.
        assertTrue(dispatch("evrovik://patient/marketplace/vitamins?ref=home").isSuccessful)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.galvoro.evrovik.ui.personalcare.ProductCategoryActivity", started.component?.className)
        assertEquals("vitamins", started.getStringExtra("category_id_or_slug"))
        assertEquals("home", started.getStringExtra("ref"))
        assertTrue(started.getBooleanExtra("is_deep_link_flag", false))

        // one segment less is another screen; an unknown path or another host starts nothing
        assertTrue(dispatch("evrovik://patient/marketplace").isSuccessful)
        assertEquals("com.galvoro.evrovik.ui.home.homenew.HomeNewActivity", shadowOf(activity).nextStartedActivity.component?.className)
        // Five segments match no route. The doctor host is not handled either, and neither failed
        // dispatch leaves an intent in the queue.
        assertFalse(dispatch("evrovik://patient/marketplace/a/b/c").isSuccessful)
        assertFalse(dispatch("evrovik://doctor/marketplace").isSuccessful)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun methodDeepLinksStartTheIntentTheirMethodBuilds() {
        // The trailing "5" is passed on as the wmp_id extra of the intent the method returns.
        assertTrue(dispatch("evrovik://patient/weight_management/plans/5").isSuccessful)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.evrovik.weight_mgmt.patient.LifestyleDiaryActivity", started.component?.className)
        assertEquals("5", started.getStringExtra("wmp_id"))
    }

    @Test
    fun aSignedInUsersLinkRunsItsScreenActionOnTheMainThread() {
        // A dedicated worker thread makes the background scope's thread differ from the main
        // thread, so the recorded thread shows where the action really ran.
        val worker = Executors.newSingleThreadExecutor()
        val background = CoroutineScope(worker.asCoroutineDispatcher())
        // Foreground and signed in, with no GPS fix, which is the state that lets the action run
        // without a login step.
        val signedIn = object : AppStateProvider {
            override val isForeground = true
            override fun refreshTokenStatus() = RefreshJwtStatus.UNKNOWN
            override fun updateRefreshTokenStatus(status: RefreshJwtStatus) = Unit
            override val isLogin = true
            override var userGps: Pair<Double, Double>? = null
        }
        val intents = object : IntentProvider {
            // Only the home and splash intents can be built here; reaching getIntentAfterLogin
            // fails the test.
            override fun getIntentAfterLogin(currentActivity: Activity): IntentBehavior = error("not used")
            override fun createHomePageIntent(context: Context) = Intent()
            override fun createSplashIntent(context: Context) = Intent()
        }
        var ranOn: Thread? = null
        DefaultDeepLinkBehavior(activity, intents, signedIn, background).assetRequireLogin(activity, { ranOn = Thread.currentThread() }, null)
        // First the test waits for every job the behaviour launched in the background scope. Then
        // idling the main looper runs whatever those jobs posted to the main thread.
        runBlocking { background.coroutineContext.job.children.forEach { it.join() } }
        shadowOf(Looper.getMainLooper()).idle()
        worker.shutdown()
        assertEquals("the screen's action ran on the main thread", Looper.getMainLooper().thread, ranOn)
    }
}
