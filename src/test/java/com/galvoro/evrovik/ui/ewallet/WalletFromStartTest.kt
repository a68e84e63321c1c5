package com.galvoro.evrovik.ui.ewallet

import android.view.View
import android.widget.EditText
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manapay.MaNaPayMainFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInServer

/** J57 as a user runs it: signed in through the app, the wallet opened as the profile's ManaPay tile opens it, a transfer from its Transfer tile. */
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

    @Test
    fun j57_aTransferToAnAccountFoundByItsIdNumberIsSentWithTheOtpButNotAboveTheBalanceNorWithAWrongOtp() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        val wallet = user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java))
        user.shows(wallet, "50.00")
        user.shown<View>(wallet, R.id.layout_transfer).performClick()
        val transfer = user.next(wallet)
        user.shown<View>(transfer, R.id.layout_evrovik_account).performClick()
        user.shown<EditText>(transfer, R.id.edt_nric).setText("S6234567H")
        user.shown<View>(transfer, R.id.tv_continue).performClick()
        val screen = user.shows(transfer, "female, Age label 64", "S$ 50.00")
        assertTrue(screen, "\"S$ 100.00\"" in screen)
        // More than the balance: the app marks the amount and stays.
        user.shown<EditText>(transfer, R.id.edt_amount).setText("80")
        user.shown<View>(transfer, R.id.btn_continue).performClick()
        assertTrue(user.shown<View>(transfer, R.id.iv_error).isShown)
        user.shown<EditText>(transfer, R.id.edt_amount).setText("20")
        // The button takes one tap a second.
        user.tapAfterDelay(user.shown(transfer, R.id.btn_continue))
        assertTrue("\"S$ 20.00\"" in user.shows(transfer, "S$ 20.00", "Mei Lim"))
        user.shown<View>(transfer, R.id.btn_confirm).performClick()
        val codes = ProgramUser.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<EditText>(R.id.edt_codes) }!!
        // A wrong code is refused as sign-in refuses it: the dialog clears its boxes for another try, and nothing is sent.
        codes.setText("654321")
        ProgramUser.waitFor { codes.text.isEmpty().takeIf { it } }
        assertEquals("[]", JsonParser.parseString(user.backend("manapay/transfers")).asJsonObject["data"].toString())
        codes.setText(StandInServer.FIXED_OTP)
        assertTrue("\"Transfer success\"" in user.shows(transfer, "Transfer success"))

        val sent = JsonParser.parseString(user.backend("manapay/transfers")).asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals(listOf("2000.00", StandInServer.FIXED_OTP), listOf(sent["amount"].asString, sent["otp"].asString))
    }
}
