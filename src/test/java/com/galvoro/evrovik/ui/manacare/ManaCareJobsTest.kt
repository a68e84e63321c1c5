/*
 * Each test builds one ManaCare view model from real app classes, calls its loading or sending
 * method, and polls with patient.waitFor until the watched state is filled. It then checks that
 * state and what the server stored under a path such as manacare/claims or
 * manacare/clinic-payments/1, read back through patient.data. The single StandInSession supplies
 * the signed-in user, the preferences, the API clients and the server switch paymentsSucceed, and
 * is stopped after every test.
 */
package com.galvoro.evrovik.ui.manacare

import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.compose.common.PlayState
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import com.galvoro.evrovik.ui.manacare.claim.CreateAndEditClaimVM
import com.galvoro.evrovik.ui.manacare.claim.MNCClaimActivityVM
import com.galvoro.evrovik.ui.manacare.clinic_payment.ClinicPaymentListingVM
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceVM
import com.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsVM
import java.math.BigDecimal
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The company-benefit (ManaCare) screens' view models, built as the app builds them, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManaCareJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the session, preferences and server that every test reads; the After hook stops it so
     * nothing carries into the next test.
     */
    private val patient = StandInSession()

    @After
    fun stop() = patient.stop()

    /**
     * The client is built on the ManaCare domain kept in the session's preferences, so its calls
     * reach the session's server.
     */
    private fun manaCare() = patient.service<ManaCareService>(patient.pref.manaCareDomain)

    @Test
    fun aPatientWhoIsNoEmployeeSeesTheInvitingCompanyAndJoinsWithTheCode() {
        // The only test that signs in with its own number; the checks below expect this patient
        // not to belong to the company yet.
        patient.signIn("87654321")
        val service = manaCare()
        val vm = JoinYourCompanyVM(app, service, patient.userPrefs, MaNaCareDataSource(service))
        // The code is set before both calls, and the join body recorded by the server must carry
        // it.
        vm.code = "ACME-2026"

        vm.getInvitationInfo()
        patient.waitFor { vm.invitation.value != null }
        assertFalse(vm.alreadyJoinCompany.value)
        assertEquals("Acme Pte Ltd", vm.invitation.value?.companyName)
        vm.joinCompany()
        patient.waitFor { vm.joinCompany.value != null }

        // The server records join bodies; exactly one must exist, holding the code.
        assertEquals("ACME-2026", patient.data("manacare/invitations/join").asJsonArray.single().asJsonObject["code"].asString)
    }

    @Test
    fun theHubShowsTheOpenVisitTheBillsToPayAndTheWalletHistory() {
        // Of DataManager's twelve arguments only the two preference objects and EvroVikSharedPrefs
        // are real; every other slot takes absent().
        val dataManager = DataManager(absent(), EvroVikSharedPrefs(app), absent(), absent(), absent(), patient.userPrefs, absent(), absent(),
            absent(), patient.pref, absent(), absent())
        val vm = MNCEntranceVM(app, manaCare(), patient.service<ReportService>(patient.pref.reportDomain), dataManager, EvroVikSharedPrefs(app))

        vm.getEmployeeInfo()
        // The wallet history loads after a 5 s pause.
        patient.waitFor(15000) { vm.transHistorySF.value != null }

        assertTrue(vm.isActiveEmployee())
        // Only the open Riverside visit is listed, and that visit offers check-out.
        assertEquals(listOf("Riverside Family Clinic"), vm.listVisitSF.value.map { it.clinicName })
        assertEquals(true, vm.listVisitSF.value.single().showCheckOutBtn)
        // The count of bills to pay is held as text, not a number.
        assertEquals("1", vm.paymentCounterSF.value)
        assertEquals(listOf("Check out for the bill No. B-100 at Riverside Family Clinic"), vm.transHistorySF.value?.map { it.description })
    }

    @Test
    fun aClaimFiledAgainstTheBenefitWithBalanceIsSentAndListed() {
        val service = manaCare()
        val vm = CreateAndEditClaimVM(app, MaNaCareDataSource(service), service)
        // Loading the benefits preselects one; the check below expects GP visits.
        vm.createBenefitData()
        patient.waitFor { vm.benefitSelect.value != null }
        assertEquals("GP visits", vm.benefitSelect.value?.schemeName)
        // Calendar months count from zero, so 11 is the twelfth month, which is the month the sent
        // visit_date must show.
        vm.dateClaim.value = GregorianCalendar(2026, 11, 1).time
        vm.clinicName.value = "Riverside Family Clinic"
        vm.billNumber.value = "B-300"
        // Typed with a thousands separator, the amount must reach the server as the plain decimal
        // 1250.50.
        vm.billAmount.value = "1,250.50"
        vm.attachments.value = listOf(Media(id = "m1", originalPath = "p"))
        vm.claimData()
        patient.waitFor { vm.createClaimDetail.value != null }

        // The new claim is the last entry, after the claims already on the server.
        val sent = patient.data("manacare/claims").asJsonArray.last().asJsonObject
        assertEquals(BigDecimal("1250.50"), sent["billing_amount"].asBigDecimal)
        // The picked GP visits benefit is sent as its scheme item id.
        assertEquals("bsi1", sent["benefit_scheme_item_id"].asString)
        assertEquals("2026-12-01", sent["visit_date"].asString)
        // The list view model loads on construction with no explicit call; bill numbers are
        // matched with endsWith because the listing may show them with text in front.
        val list = MNCClaimActivityVM(app, service)
        patient.waitFor { list.listData.value != null }
        assertTrue(list.listData.value!!.flatMap { it.second }.any { it.billNo.endsWith("B-300") })
    }

    @Test
    fun aWaitingClinicBillIsListedAndShownPaidOnceThePaymentGoesThrough() {
        val service = manaCare()
        val list = ClinicPaymentListingVM(app, service)
        patient.waitFor { list.listSF.value != null }
        // filterIsInstance keeps only payment rows, and exactly one of them, waiting, is expected.
        assertEquals(listOf(MNCClinicPaymentStatus.WAITING), list.listSF.value!!.filterIsInstance<com.galvoro.evrovik.ui.manacare.clinic_payment.ItemClinicPaymentVM>().map { it.status })

        val vm = MNCClinicPaymentDetailsVM(app, patient.userPrefs, service)
        vm.clinicPaymentId = "1"
        vm.getDetails()
        patient.waitFor { vm.capLimitationSF.value != null }
        assertEquals(BigDecimal("300"), vm.capLimitationSF.value)
        // Set before confirming; left at its default, the payment fails, as the next test shows.
        patient.server.paymentsSucceed = true
        vm.clickConfirmPayment()
        patient.waitFor { vm.loadingPaymentState.value == PlayState.SUCCESS }

        assertTrue(vm.showPaymentSuccessSF.value)
        assertEquals(MNCClinicPaymentStatus.PAID, vm.paymentStatusSF.value)
        // The server, not just the view model, now holds the bill as paid.
        assertEquals("paid", patient.data("manacare/clinic-payments/1").asJsonObject["status"].asString)
    }

    @Test
    fun anUnpaidPaymentLeavesTheBillWaitingAndTellsTheUser() {
        val vm = MNCClinicPaymentDetailsVM(app, patient.userPrefs, manaCare())
        vm.clinicPaymentId = "1"
        // Without getDetails and with payments failing, confirming takes the error path, which
        // fills message.
        vm.clickConfirmPayment()
        patient.waitFor { vm.message != null }

        assertEquals(PlayState.ERROR, vm.loadingPaymentState.value)
        assertFalse(vm.showPaymentSuccessSF.value)
        assertEquals("The payment was not made", vm.message)
        // The failed payment leaves the bill waiting on the server.
        assertEquals("waiting", patient.data("manacare/clinic-payments/1").asJsonObject["status"].asString)
    }
}
