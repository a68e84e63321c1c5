package com.galvoro.evrovik.ui.manacare

import android.app.Activity
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** J60, J61, J62, J64 as a user runs them: signed in through the app, each screen opened by its link. */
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

    @Test
    fun j61_homeShowsTheBalanceLeftOfTheCycleAndTheOpenVisitAndOpensTheBenefitsAndThePlan() {
        val home = open("evrovik://patient/manacare")
        // A limit of 500 and 100 carried over, less 42.50 spent.
        assertShows(home, "Acme Pte Ltd", "Total balance", "Format money currency S$ 557.50", "Riverside Family Clinic")
        // The balance opens the benefits, one card a benefit; the company opens the plan.
        user.tap(home, "Total balance")
        assertShows(user.next(home), "GP visits", "S$ 257.50", "S$ 42.50 / 300.00", "Dental", "S$ 200.00", "Cap limit per invoice S$ 150.00")
        user.tap(home, "Acme Pte Ltd")
        assertShows(user.next(home), "Pat Lim", "S1234567D", "Engineer", "01 Jan 2026")
    }

    @Test
    fun j60_aPatientWhoIsNoEmployeeJoinsTheInvitingCompany() {
        val join = open("evrovik://patient/manacare/invitations?referral_code=ACME-2026", "87654321")
        assertShows(join, "Request join company Acme Pte Ltd", "Confirm your action")
        user.tap(join, "Confirm")
        assertShows(join, "Congratulations", "You are now member of manacare Acme Pte Ltd")
        val sent = JsonParser.parseString(URL(user.server.baseUrl + "manacare/invitations/join").readText()).asJsonObject["data"].asJsonArray
        assertEquals("ACME-2026", sent.single().asJsonObject["code"].asString)
    }

    @Test
    fun j62_aCheckInAtAPanelClinicGoesOnToItsCheckOut() {
        val checkIn = open("evrovik://patient/manacare/clinics/1")
        assertShows(checkIn, "You ve checked in at", "Check out label", "Close")
        user.tap(checkIn, "Check out label")
        assertShows(checkIn, "Riverside Family Clinic", "Type of service", "Bill number", "Bill amount")
    }

    @Test
    fun j64_confirmingACompanyPaidBillThatIsNotPaidTellsTheUser() {
        val bill = open("evrovik://patient/manacare/clinic-payments/1")
        assertShows(bill, "Riverside Family Clinic", "Format money currency S$ 42.50", "Format money currency S$ 60.00", "Format money currency S$ 300.00")
        user.tap(bill, "Confirm payment")
        assertShows(bill, "The payment was not made")
    }
}
