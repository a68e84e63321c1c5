/*
 * Checks under Robolectric that the manifest's intent filters send each way into the program to
 * its own entry activity: handler resolves an intent and answers the class name of the activity
 * that takes it, which the test compares for the launcher, an app deep link and a web link.
 */
package com.galvoro.evrovik

import android.content.Intent
import android.net.Uri
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.logger.mLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

/**
 * The manifest starts the program: the launcher opens the splash screen, the app's own deep links
 * reach DeepLinkActivity, and web links reach AppLinkActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgramEntriesTest {

    private fun handler(intent: Intent): String? {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits resolution to this app's own activities; with no match the answer is
        // null, which fails the comparison.
        return app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)?.activityInfo?.name
    }

    @Test
    fun launcherAndLinksReachTheirEntryActivities() {
        mLogger = NOPLogger.NOP_LOGGER
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        assertEquals("com.galvoro.evrovik.ui.home.SplashScreenActivity", handler(launcher))

        val deepLink = AppDeepLink.Builder().path("lab-results/7").build()
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals("com.galvoro.evrovik.deeplink.DeepLinkActivity", handler(deepLink))

        val webLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://health.example/sg/manapay/transactions/3"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals("com.galvoro.evrovik.deeplink.AppLinkActivity", handler(webLink))
    }
}
