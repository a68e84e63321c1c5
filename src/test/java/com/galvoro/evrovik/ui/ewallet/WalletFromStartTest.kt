package com.galvoro.evrovik.ui.ewallet

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manapay.MaNaPayMainFragment
import com.galvoro.evrovik.ui.manapay.ViewCardFragment
import com.galvoro.evrovik.ui.quickpayment.DialogAddCard
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInServer

/** The wallet and its cards as a user runs them: signed in through the app, the wallet opened as the profile's ManaPay tile opens it, a transfer from its Transfer tile, a card added from its cards and from a payment's quick-payment sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class WalletFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** The wallet of the user signed in through the app, opened as the profile's ManaPay tile opens it, once it shows [texts]. */
    private fun signedInWallet(vararg texts: String): Activity {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        val wallet = user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java))
        user.shows(wallet, *texts)
        return wallet
    }

    @Test
    fun theWalletShowsTheBalanceOfItsPaymentSourceAndTheSavedCard() {
        val wallet = signedInWallet("50.00", "•••• •••• 4242")
        val screen = user.screen(wallet)
        listOf("50.00", "S$", "•••• •••• 4242").forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
        // A top-up paid with the card is in the wallet's history.
        user.server.paymentsSucceed = true
        user.tap(wallet, wallet.getString(R.string.btn_top_up))
        val topUp = user.next(wallet)
        user.shown<EditText>(topUp, R.id.edt_topup).setText("42.30")
        user.tap(topUp, topUp.getString(R.string.next))
        // Confirm pays with the card that the confirmation lists, so a finger taps it once the card shows, then waits for the payment's success.
        ProgramUser.waitFor { user.shown<RecyclerView>(topUp, R.id.rv_cards).childCount.takeIf { it > 0 } }
        user.tap(topUp, topUp.getString(R.string.btn_confirm))
        user.shows(topUp, topUp.getString(R.string.payment_success))
        assertTrue("\"92.30\"" in user.shows(user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java)), "92.30"))
        assertHistory("Top up", "+ S$ 42.30")
    }

    /** The wallet's history, opened from the wallet, lists [texts]. */
    private fun assertHistory(vararg texts: String) {
        val wallet = user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java))
        user.tap(wallet, wallet.getString(R.string.history))
        val history = user.next(wallet)
        val shown = user.shows(history, *texts)
        texts.forEach { assertTrue(shown, "\"$it\"" in shown) }
    }

    @Test
    fun aTransferToAnAccountFoundByItsIdNumberIsSentWithTheOtpButNotAboveTheBalanceNorWithAWrongOtp() {
        val wallet = signedInWallet("50.00")
        user.tap(wallet, wallet.getString(R.string.fragment_manapay_main_tv_transfer))
        val transfer = user.next(wallet)
        user.tap(transfer, transfer.getString(R.string.fragment_transfer_main_layout_evrovik_account))
        user.shown<EditText>(transfer, R.id.edt_nric).setText("S8812345A")
        user.tap(transfer, transfer.getString(R.string.btn_continue))
        val screen = user.shows(transfer, "male, 38 years old", "S$ 50.00")
        assertTrue(screen, "\"S$ 100.00\"" in screen)
        // More than the balance: the app marks the amount and stays.
        user.shown<EditText>(transfer, R.id.edt_amount).setText("80")
        user.tap(transfer, transfer.getString(R.string.btn_continue))
        assertTrue(user.shown<View>(transfer, R.id.iv_error).isShown)
        user.shown<EditText>(transfer, R.id.edt_amount).setText("17.35")
        // The button takes one tap a second.
        user.tapAfterDelay(user.shown(transfer, R.id.btn_continue))
        assertTrue("\"S$ 17.35\"" in user.shows(transfer, "S$ 17.35", "Lee Wong"))
        user.tap(transfer, transfer.getString(R.string.btn_confirm))
        val codes = ProgramUser.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<EditText>(R.id.edt_codes) }!!
        // A wrong code is refused as sign-in refuses it: the dialog clears its boxes for another try, and nothing is sent.
        codes.setText("654321")
        ProgramUser.waitFor { codes.text.isEmpty().takeIf { it } }
        assertEquals("[]", JsonParser.parseString(user.backend("manapay/transfers")).asJsonObject["data"].toString())
        codes.setText(StandInServer.FIXED_OTP)
        assertTrue("\"Transfer success\"" in user.shows(transfer, "Transfer success"))
        // Its Close ends the flow.
        user.tap(transfer, "Close")
        assertNotNull(ProgramUser.waitFor { transfer.isFinishing.takeIf { it } })

        val sent = JsonParser.parseString(user.backend("manapay/transfers")).asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals(listOf("1735.00", StandInServer.FIXED_OTP), listOf(sent["amount"].asString, sent["otp"].asString))
        // Both wallets hold it: hers, opened again, shows 17.35 less; his (payment source 3) has 17.35 more.
        val again = user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java))
        assertTrue("\"32.65\"" in user.shows(again, "32.65"))
        assertEquals(6735, JsonParser.parseString(user.backend("manapay/payment-sources/3")).asJsonObject["data"].asJsonObject["manapay"].asJsonObject["balance"].asInt)
        assertHistory("Transfer to Lee Wong", "- S$ 17.35")
    }

    /** Types the card (4000 0566 5566 5556, 08/29, 123) into Stripe's card form of [activity] (its dialog's, when one is up). */
    private fun typeCard(activity: Activity) {
        user.shown<EditText>(activity, com.stripe.android.R.id.et_card_number).setText("4000056655665556")
        user.shown<EditText>(activity, com.stripe.android.R.id.et_expiry).setText("0829")
        user.shown<EditText>(activity, com.stripe.android.R.id.et_cvc).setText("123")
    }

    /** The stored card of the last four [last4], from the stand-in's manapay/cards. */
    private fun storedCard(last4: String) = JsonParser.parseString(user.backend("manapay/cards")).asJsonObject["data"].asJsonArray
        .map { it.asJsonObject }.singleOrNull { it["last4"].asString == last4 }

    /** The wallet's add card tokenizes the card with Stripe (its stand-in), the server keeps it as a Visa ending 5556 and the wallet lists it; made the default from its detail, the server keeps it so and the wallet marks it. */
    @Test
    fun aCardAddedFromTheWalletIsStoredListedAndMadeTheDefault() {
        val wallet = signedInWallet("•••• •••• 4242")
        user.tap(wallet, wallet.getString(R.string.btn_add_other_card))
        val forCard = ProgramUser.waitFor { shadowOf(wallet).nextStartedActivityForResult }!!
        val addCard = user.start(forCard.intent)
        // The card form is as wide as its screen, so its empty fields' hints show whole.
        user.shown<View>(addCard, R.id.card_form).let { assertEquals((it.parent as View).width, it.width) }
        typeCard(addCard)
        user.tap(addCard, addCard.getString(R.string.txt_add_card))
        ProgramUser.waitFor { addCard.isFinishing.takeIf { it } }
        shadowOf(wallet).receiveResult(forCard.intent, shadowOf(addCard).resultCode, shadowOf(addCard).resultIntent)
        val card = storedCard("5556")!!
        assertEquals(listOf("visa", "8", "2029"), listOf(card["card_type"].asString, card["exp_month"].asString, card["exp_year"].asString))
        val screen = user.shows(wallet, "•••• •••• 5556", "•••• •••• 4242")
        listOf("•••• •••• 5556", "•••• •••• 4242").forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
        assertEquals(mapOf("5556" to false, "4242" to true), defaultMarks(wallet))
        // The new card's detail, opened from its row, makes it the default with its switch; the server keeps it so.
        user.tap(wallet, "•••• •••• 5556")
        val detail = user.start(ProgramUser.waitFor { shadowOf(wallet).nextStartedActivityForResult }!!.intent) as FragmentActivity
        val switch = user.shown<SwitchCompat>(detail, R.id.btn_switch)
        assertFalse(switch.isChecked)
        // The switch says what it does.
        user.tap(detail, "Set as primary card")
        // The screen takes the card the server answers: now the default, its switch can't be turned off.
        ProgramUser.waitFor { user.fragments(detail).filterIsInstance<ViewCardFragment>().single().cardInfo?.takeIf { it.isCardDefault } }
        user.tap(detail, "Set as primary card")
        assertTrue(switch.isChecked)
        assertEquals(listOf("1", "0"), listOf("5556", "4242").map { storedCard(it)!!["is_default"].asString })
        // The wallet, opened again, marks the new card as the default.
        val again = user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java))
        user.shows(again, "•••• •••• 5556", "•••• •••• 4242")
        assertEquals(mapOf("5556" to true, "4242" to false), defaultMarks(again))
        // Deleted from its detail, the card is gone from the server, and the wallet, opened again, no longer lists it.
        user.tap(again, "•••• •••• 5556")
        val toDelete = user.start(ProgramUser.waitFor { shadowOf(again).nextStartedActivityForResult }!!.intent)
        user.tap(toDelete, toDelete.getString(R.string.btn_delete))
        ProgramUser.waitFor { toDelete.isFinishing.takeIf { it } }
        assertNull(storedCard("5556"))
        val after = user.shows(user.start(OpenActivity2.getIntent(user.app, MaNaPayMainFragment::class.java)), "•••• •••• 4242")
        assertFalse(after, "5556" in after)
    }

    /** Each card row of [wallet] by its last four: whether it carries the default card's mark. */
    private fun defaultMarks(wallet: Activity): Map<String, Boolean> = wallet.findViewById<RecyclerView>(R.id.recycler_cards)!!.let { list ->
        (0 until list.childCount).map(list::getChildAt).mapNotNull { row ->
            row.findViewById<TextView>(R.id.tv_card_number)?.let { it.text.takeLast(4).toString() to (row.findViewById<View>(R.id.tv_primary_card)!!.visibility == View.VISIBLE) }
        }.toMap()
    }

    /** From a payment: the quick-payment sheet's add card (DialogAddCard) stores the card and the sheet lists it. */
    @Test
    fun aCardAddedFromTheQuickPaymentSheetIsStoredAndListed() {
        user.signIn()
        val popup = user.open("evrovik://patient/lab-results/1") as FragmentActivity
        user.tap(popup, ProgramUser.waitFor { popup.findViewById<TextView>(R.id.btn_pay_to_view)?.takeIf { it.isShown } }!!.text.toString())
        val sheet = ProgramUser.waitFor { user.fragments(popup).firstNotNullOfOrNull { (it as? DialogQuickPayment)?.dialog?.window?.decorView }?.takeIf { "4242" in ProgramUser.tree(it) } }!!
        ProgramUser.waitFor { sheet.findViewById<View>(R.id.tv_add_payment)?.takeIf { it.isShown } }!!
        user.tap(popup, "+")
        ProgramUser.waitFor { user.fragments(popup).firstOrNull { it is DialogAddCard } }!!
        typeCard(popup)
        user.tap(popup, popup.getString(R.string.tv_save))
        ProgramUser.waitFor { user.fragments(popup).firstOrNull { it is DialogAddCard }.let { if (it == null) true else null } }!!
        assertEquals("visa", storedCard("5556")!!["card_type"].asString)
        assertTrue(ProgramUser.tree(sheet), ProgramUser.waitFor { ProgramUser.tree(sheet).takeIf { "5556" in it } } != null)
    }
}
