package com.galvoro.evrovik.ui.manacare

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.ProgramUser.Companion.drawn
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.checkout.MNCCheckoutFragment
import com.galvoro.evrovik.ui.manacare.claim.MNCClaimActivity
import com.galvoro.evrovik.ui.manacare.locategp.v2.MNCClinicsFragment
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The company-benefit (ManaCare) screens as a user runs them: signed in through the app, each screen opened by its link. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class ManaCareFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** Signs the seeded patient in (or signs [newPhone] up as a new patient) and opens [link]; frames then wait for the clock, as the screens' spinners never stop. */
    private fun open(link: String, newPhone: String? = null): Activity {
        if (newPhone == null) user.signIn() else user.signUp(newPhone).let { registration ->
            user.createAccount(registration, "anna", "tan", "anna.tan@example.com", "")
            ProgramUser.waitFor { shadowOf(registration).nextStartedActivity }!!
        }
        ShadowChoreographer.setPaused(true)
        return user.open(link)
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        val screen = user.shows(activity, *texts)
        texts.forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
    }

    /** A photo of the bill from the system's photo picker, uploaded on its upload screen, attached on [form]. */
    private fun attachBillPhoto(form: Activity) {
        val photo = File(user.app.cacheDir, "bill.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The attachments lie below the bill's fields: scrolled to, as a finger does.
        user.scrollDown(form)
        user.tap(form, "iv_pick_image")
        user.tap(form, "Take photo from gallery")
        val picker = ProgramUser.waitFor { shadowOf(form).nextStartedActivityForResult }!!
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val forUpload = ProgramUser.waitFor { shadowOf(form).nextStartedActivityForResult }!!
        val upload = user.start(forUpload.intent)
        user.tap(upload, upload.getString(R.string.btn_upload))
        ProgramUser.waitFor { upload.isFinishing.takeIf { it } }
        shadowOf(form).receiveResult(forUpload.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
    }

    @Test
    fun homeShowsTheBalanceLeftOfTheCycleAndTheOpenVisitAndOpensTheBenefitsAndThePlan() {
        val home = open("evrovik://patient/manacare")
        // A limit of 500 and 100 carried over, less 42.50 spent.
        assertShows(home, "Acme Pte Ltd", "Total balance", "S$ 557.50", "Riverside Family Clinic")
        // The balance opens the benefits, one card a benefit; the company opens the plan.
        user.tap(home, "Total balance")
        assertShows(user.next(home), "GP visits", "S$ 257.50", "S$ 42.50 / 300.00", "Dental", "S$ 200.00", "Cap limit per invoice: S$ 150.00")
        user.tap(home, "Acme Pte Ltd")
        val plan = user.next(home)
        assertShows(plan, "Pat Lim", "S1234567D", "Job title", "Engineer", "01 Jan 2026")
        // The company gives no phone: its tab leaves the phone row empty.
        user.tap(plan, plan.getString(R.string.profile_company))
        assertShows(plan, plan.getString(R.string.address))
        assertFalse(user.screen(plan), "null" in user.screen(plan))
    }

    @Test
    fun theWalletHistoryListsItsPaymentsWithoutTheNoRecordCard() {
        // Five more payments in the wallet: six, one more than its home shows, so it offers them all.
        (2..6).forEach {
            user.backend("report/manapay/wallets/w1/transactions", "POST", """{"id": "t$it", "amount": 1000, "created_at": "2026-11-0${it}T10:00:00Z", "type": "payment",
                "evrovik_service": "checkout", "checkout": {"billing_number": "B-10$it", "clinic_name": "Riverside Family Clinic"}}""")
        }
        val home = open("evrovik://patient/manacare")
        // The button ends the list of the five, below the screen: scrolled to.
        assertShows(home, "Check out for the bill No. B-103 at Riverside Family Clinic")
        user.scrollDown(home)
        user.tap(home, home.getString(R.string.see_all_your_records))
        val history = user.next(home)
        assertShows(history, "Check out for the bill No. B-100 at Riverside Family Clinic", "Check out for the bill No. B-106 at Riverside Family Clinic")
        assertFalse(user.screen(history), home.getString(R.string.no_record_yet) in user.screen(history))
    }

    @Test
    fun aPatientWhoIsNoEmployeeJoinsTheInvitingCompanyAndExploresItsCare() {
        val join = open("evrovik://patient/manacare/invitations?referral_code=ACME-2026", "87654321")
        assertShows(join, "Request to join Acme Pte Ltd", "Confirm your action")
        user.tap(join, "Confirm")
        assertShows(join, "Congratulations", "You are now a ManaCare member of Acme Pte Ltd")
        val sent = JsonParser.parseString(user.backend("manacare/invitations/join")).asJsonObject["data"].asJsonArray
        assertEquals("ACME-2026", sent.single().asJsonObject["code"].asString)
        // Joined, she is the company's employee: exploring (below the picture, scrolled to) opens her company care home.
        user.scrollDown(join)
        user.tap(join, "Explore ManaCare")
        val care = user.next(join)
        assertShows(care, "Acme Pte Ltd")
        // Her care home is her own: none of the seeded patient's visit at Riverside Family Clinic comes in.
        assertEquals(null, ProgramUser.waitFor(5000) { user.screen(care).takeIf { "Riverside Family Clinic" in it } })
    }

    @Test
    fun aCheckInAtAPanelClinicIsCheckedOutWithItsBillOnceItHasAnAmount() {
        val checkIn = open("evrovik://patient/manacare/clinics/2")
        assertShows(checkIn, "Checked in successfully", "Check out", "Close")
        user.tap(checkIn, "Check out")
        assertShows(checkIn, "Harbour Medical Centre", "Type of service", "Bill number", "Bill amount")
        // The types come by their own call, and the control opens nothing before they are in.
        ProgramUser.waitFor { user.fragments(checkIn as FragmentActivity).filterIsInstance<MNCCheckoutFragment>().firstOrNull()?.viewModel?.mncServicesType?.value }
        user.tap(checkIn, "btn_type_of_service")
        user.tap(checkIn, "Specialist consultation")
        // The type's dialog closes on a pick.
        assertNotNull(ProgramUser.waitFor { user.screen(checkIn).takeIf { "GP consultation" !in it } })
        user.type(checkIn, "Enter bill number", "INV-7788")
        attachBillPhoto(checkIn)
        // No bill amount yet: Next is off.
        assertFalse(user.enabled(checkIn, "Next"))
        user.type(checkIn, "0.00", "42.50")
        user.tap(checkIn, "Next")
        assertShows(checkIn, "Confirmation", "Specialist consultation", "S$ 42.50", "INV-7788")
        user.tap(checkIn, "Continue")
        assertShows(checkIn, "Payment successful", "S$ 42.50", "ManaCare wallet")
        val checkout = user.backend("manacare/checkins/2/checkouts")
        assertTrue(checkout, listOf("\"visit_type_id\":\"2\"", "\"billing_number\":\"INV-7788\"", "\"attachments\":[{", "\"billing_amount\":42.50").all { it in checkout })
    }

    @Test
    fun aClaimFiledOnItsFormIsListedAndShownWithItsNumberAndNotSentWithoutItsBillNumber() {
        val care = open("evrovik://patient/manacare")
        user.tap(care, "Claim")
        val claims = user.start(ProgramUser.waitFor {
            generateSequence { shadowOf(care).nextStartedActivity }.firstOrNull { it.component?.className == MNCClaimActivity::class.java.name }
        }!!)
        assertShows(claims, "Bill no B-205")
        user.tap(claims, "btn_add_claim_floating")
        val forForm = ProgramUser.waitFor { shadowOf(claims).nextStartedActivityForResult }!!
        val form = user.start(forForm.intent)
        assertShows(form, "GP visits - S$ 257.50")
        // A benefit picked on its sheet: the sheet closes and the form takes it.
        user.tap(form, "GP visits - S$ 257.50")
        user.tap(form, "Dental")
        assertShows(form, "Dental - S$ 200.00")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        user.tap(form, "Dental - S$ 200.00")
        user.tap(form, "GP visits")
        user.tap(form, "group_select_date")
        user.tap(form, "OK")
        attachBillPhoto(form)
        user.type(form, "Enter clinic name", "Lakeside Clinic")
        user.type(form, "0.00", "64.20")
        // The bill number is left blank: the form's check keeps Submit from sending it. Submit ends the form, below its fields: scrolled to.
        user.scrollDown(form)
        user.tap(form, "Submit")
        user.type(form, "Enter bill number", "LK-42")
        user.type(form, "Note", "Fever, two visits")
        user.tap(form, "Submit")
        assertShows(form, "Claim submitted", "Claim no 3")
        val filed = JsonParser.parseString(user.backend("manacare/claims")).asJsonObject["data"].asJsonArray
        assertEquals(3, filed.size())
        // Closed, the form answers the list, which shows the claim first, pending; its link opens it.
        user.tap(form, "btn_toolbar_action")
        assertNotNull(ProgramUser.waitFor { form.isFinishing.takeIf { it } })
        shadowOf(claims).receiveResult(forForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        assertShows(claims, "Claim no 3", "Pending", "Bill no LK-42", "S$ 64.20")
        val detail = user.open("evrovik://patient/manacare/claims/" + filed.last().asJsonObject["id"].asString)
        assertShows(detail, "3", "Pending", "GP visits", "Lakeside Clinic", "LK-42", "S$ 64.20", "Fever, two visits")
    }

    @Test
    fun confirmingACompanyPaidBillThatIsNotPaidTellsTheUser() {
        // A bill of S$ 75.00, of which the claim pays S$ 42.50.
        user.backend("manacare/clinic-payments/1", "PATCH", """{"total_amount": 75}""")
        val bill = open("evrovik://patient/manacare/clinic-payments/1")
        assertShows(bill, "Riverside Family Clinic", "S$ 42.50", "S$ 75.00", "S$ 300.00")
        user.tap(bill, "Confirm payment")
        assertShows(bill, "The payment was not made")
        // Paid, it shows her own share, when it was paid and its transaction.
        // The error's dialog is closed with its button, which the app labels 好的 ("OK").
        user.tap(bill, "好的")
        user.server.paymentsSucceed = true
        user.tap(bill, "Confirm payment")
        val paid = JsonParser.parseString(ProgramUser.waitFor { user.backend("manacare/clinic-payments/1").takeIf { "paid_at" in it } }!!).asJsonObject["data"].asJsonObject
        val at = SimpleDateFormat("MMM dd, yyyy \u00b7 HH:mm").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(paid["paid_at"].asString)!!)
        assertShows(bill, "Self payment", "S$ 32.50", at, paid["manapay_transaction"].asJsonObject["no"].asString)
    }

    /** The clinic list, its location refused, lists the clinics; an address on two lines is drawn above the clinic's distance, not over it. */
    @Test
    fun aClinicsTwoLineAddressIsDrawnAboveItsDistance() {
        user.signIn()
        val address = "Block 12 Riverside Industrial Park, Level 4 Unit 12, Singapore 179000"
        user.backend("iam/clinics/1", "PATCH", """{"address": "$address"}""")
        ShadowChoreographer.setPaused(true)
        val list = user.start(OpenActivity2.getIntent(user.app, MNCClinicsFragment::class.java, MNCClinicsFragment.newArgs(null)))
        val asked = ProgramUser.waitFor { shadowOf(list).lastRequestedPermission }!!
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        user.tap(list, list.getString(R.string.tv_later))
        assertShows(list, "Riverside Family Clinic", address, "Harbour Medical Centre")
        val lines = drawn(list, address).single()
        val distance = drawn(list, "Not available").sortedBy { it.top }.first { it.top > lines.top }
        assertTrue("address at $lines, distance at $distance", lines.bottom <= distance.top)
    }
}
