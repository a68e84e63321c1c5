/*
 * Builds FAQPresenter with no arguments and attaches a FAQView made with java.lang.reflect.Proxy
 * that keeps the list passed to showFAQ. It then calls getFAQInfo and idles the main looper for up
 * to ten seconds until that list arrives. The server starts first and stops in finally, so it
 * never outlives the test.
 */
package com.galvoro.evrovik.ui.common

import android.os.Looper
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.data.model.others.FAQInfo
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInServer

/** The FAQ page, its presenter injected from the app's own graph, shows the questions the config host serves. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class FAQPresenterTest {
    @Test
    fun theFaqShowsTheServedQuestions() {
        val server = StandInServer().start()
        try {
            var shown: List<FAQInfo>? = null
            val view = Proxy.newProxyInstance(FAQView::class.java.classLoader, arrayOf(FAQView::class.java)) { _, m, a ->
                @Suppress("UNCHECKED_CAST")
                if (m.name == "showFAQ") shown = a!![0] as List<FAQInfo>
                null
            } as FAQView
            // create runs before attachView, and both run before getFAQInfo.
            val presenter = FAQPresenter().apply { create(); attachView(view) }

            presenter.getFAQInfo()
            val end = System.currentTimeMillis() + 10000
            // If nothing arrives in ten seconds, shown stays null and the assertion below fails.
            while (shown == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
            }

            // The questions must also come in the order the server serves them.
            assertEquals(listOf("How do I book a teleconsult?", "Can I see my lab results in the app?"), shown?.map { it.question })
        } finally {
            server.stop()
        }
    }
}
