package com.galvoro.evrovik.ui.ewallet

import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.ui.manapay.MaNaPayMainFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** J57 as a user runs it: signed in through the app, the wallet opened as the profile's ManaPay tile opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class WalletFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    @Test
    fun j57_theWalletShowsTheBalanceOfItsPaymentSourceAndTheSavedCard() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        val wallet = user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java))
        val screen = user.shows(wallet, "50.00", "Card number 8 dot 4242")
        listOf("50.00", "S$", "Card number 8 dot 4242").forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
    }
}
