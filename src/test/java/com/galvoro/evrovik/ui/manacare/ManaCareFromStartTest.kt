package com.galvoro.evrovik.ui.manacare

import android.app.Activity
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** J61 as a user runs it: signed in through the app, each screen opened by its link. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class ManaCareFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** Signs the seeded patient in and opens [link]; frames then wait for the clock, as the screens' spinners never stop. */
    private fun open(link: String): Activity {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        return user.open(link)
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        val screen = user.shows(activity, *texts)
        texts.forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
    }

    @Test
    fun j61_homeShowsTheBalanceLeftOfTheCycleAndTheOpenVisit() {
        val home = open("evrovik://patient/manacare")
        // A limit of 500 and 100 carried over, less 42.50 spent.
        assertShows(home, "Acme Pte Ltd", "Total balance", "Format money currency S$ 557.50", "Riverside Family Clinic")
    }
}
