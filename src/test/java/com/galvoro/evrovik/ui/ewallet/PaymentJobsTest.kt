/*
 * Exercises wallet top-up, adding and removing a card, and paying due invoices through four view
 * models on one StandInSession. The DataManager gets a MaNaPayService on the session's server and
 * absent() elsewhere, and all tests share one CurrencyConverterImpl. Each test starts a VM call,
 * waits on LiveData with patient.waitFor, then checks VM state and what the server recorded.
 * Charges depend on patient.server.paymentsSucceed: tests set it to true before a charge that
 * should go through, while the last test leaves it and expects the payment refused.
 */
package com.galvoro.evrovik.ui.ewallet

import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConfigTool
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.currency.FormatterFactoryImpl
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.ewallet.topup.TopUpConfirmationVM
import com.galvoro.evrovik.ui.manapay.AddCardVM
import com.galvoro.evrovik.ui.manapay.ViewCardVM
import com.galvoro.evrovik.ui.transaction.TransactionVM
import com.galvoro.evrovik.ui.transaction.UnpaidData
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.math.BigDecimal
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Wallet top-up, cards and transactions through the app's view models, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val patient = StandInSession()
    /**
     * The formatter factory needs a CurrencyConfigTool to format amounts such as the due header's
     * "SGD 25.00".
     */
    private val converter = CurrencyConverterImpl().apply {
        formatterFactory = FormatterFactoryImpl().apply { currencyConfigTool = CurrencyConfigTool(app) }
    }
    private val dataManager = DataManager(absent(), EvroVikSharedPrefs(app), absent(),
        patient.service<MaNaPayService>(patient.pref.maNaPayServiceDomain), absent(), patient.userPrefs, absent(), absent(),
        absent(), patient.pref, absent(), absent())

    @After
    fun stop() = patient.stop()

    @Test
    fun aTopUpIsChargedToTheDefaultCardAndShowsTheNewBalance() {
        val vm = TopUpConfirmationVM(SchedulersFacade(), app, dataManager, converter)
        // 2000 is sent as the top-up's amount unchanged, as the check on topUp["amount"] shows.
        vm.transactionData = TransactionData(BigDecimal(2000), "SGD", "S$")
        vm.getCards()
        // getCards selects a default source, and the wait ends once one is selected.
        patient.waitFor { vm.getSelectedPaymentSource() != null }
        // Set only once the cards are loaded, just before the charge.
        patient.server.paymentsSucceed = true
        vm.confirmTopUp(vm.getSelectedPaymentSource())
        patient.waitFor { vm.topUpSuccessLV.value != null }

        // The wallet's 50.00 and the 20.00 topped up.
        assertEquals(BigDecimal(7000), vm.topUpSuccessLV.value?.yourBalance)
        val topUp = patient.data("manapay/topups").asJsonArray.single().asJsonObject
        // The charge went to card-1, the source selected by default.
        assertEquals("card-1", topUp["payment_source_id"].asString)
        assertEquals(2000, topUp["amount"].asInt)
        assertEquals("SGD", topUp["currency"].asString)
    }

    @Test
    fun aCardAddedWithItsStripeTokenCanBeRemovedWhileNoConsultIsActive() {
        val add = AddCardVM(SchedulersFacade(), app, dataManager, RemoteBundle())
        // The Stripe SDK turns the card form into a token (the stand-in's Stripe, asked as the SDK asks it); the app sends only that token.
        val token = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(patient.server.baseUrl + "v1/tokens").header("Host", "api.stripe.com")
            .post(FormBody.Builder().add("card[number]", "4242424242424242").add("card[exp_month]", "8").add("card[exp_year]", "2029").build()).build())
            .execute().body!!.string()).asJsonObject["id"].asString
        // Only the token is sent, yet the server's card record below has last4 "4242" from the
        // card behind the token.
        add.createCard(token, false, "OCBC")
        patient.waitFor { add.createCardLD.value != null }
        assertEquals(true, add.createCardLD.value)
        // Filtering on bankName picks the added card out of the existing ones.
        val card = dataManager.getCards().blockingGet().single { it.bankName == "OCBC" }
        assertEquals("4242", patient.data("manapay/cards/${card.id}").asJsonObject["last4"].asString)

        // The patient is saved before ViewCardVM is built, so its check runs for this patient.
        patient.userPrefs.saveIamPatient(Gson().fromJson("""{"id":${patient.patientId}}""", IamPatient::class.java))
        val view = ViewCardVM(dataManager, patient.service<NewTeleConsultService>(patient.pref.newConsultDomain), SchedulersFacade(), app)
        // With no active consult, the deletion goes ahead and removeCardDoneLD is set.
        view.checkToDeleteCard(card.id)
        patient.waitFor { view.removeCardDoneLD.value != null }

        // Only card-1 remains, so the added card was removed.
        assertEquals(listOf("card-1"), dataManager.getCards().blockingGet().map { it.id })
    }

    /**
     * The same InvoiceService and ReportService go to both the VM and its PaymentUseCase; the
     * helper loads the data and waits until rows exist.
     */
    private fun transactions(): TransactionVM {
        val reports = patient.service<ReportService>(patient.pref.reportDomain)
        val invoices = patient.service<InvoiceService>(patient.pref.invoiceDomain)
        val vm = TransactionVM(SchedulersFacade(), app, patient.pref, patient.userPrefs, reports, invoices,
            PaymentUseCase(invoices, reports, converter), converter)
        vm.getData()
        patient.waitFor { !vm.rowsLD.value.isNullOrEmpty() }
        return vm
    }

    @Test
    fun theAmountDueHeadsTheTransactionsAndGoesOnceTheDueInvoicesArePaid() {
        val vm = transactions()
        assertEquals(listOf(TransactionVM.TYPE_DUE_HEADER, TransactionVM.TYPE_TRANS, TransactionVM.TYPE_DIVIDER, TransactionVM.TYPE_TRANS),
            vm.rowsLD.value!!.map { it.viewType })
        // The header's text is the due amount as the converter formats it.
        assertEquals(UnpaidData("SGD 25.00", 1), vm.rowsLD.value!![0].displayObject)

        patient.server.paymentsSucceed = true
        vm.payDueAmount("card-1")
        patient.waitFor { vm.payDueAmountDoneLD.value != null }
        // The header goes only after the rows are rebuilt, so a second wait follows the done
        // signal.
        patient.waitFor { vm.rowsLD.value?.first()?.viewType != TransactionVM.TYPE_DUE_HEADER }

        assertEquals(listOf(TransactionVM.TYPE_TRANS, TransactionVM.TYPE_DIVIDER, TransactionVM.TYPE_TRANS), vm.rowsLD.value!!.map { it.viewType })
        // The pay-due request carried the chosen card.
        assertEquals("card-1", patient.data("invoice/patients/pay-due-invoices").asJsonArray.single().asJsonObject["payment_source_id"].asString)
    }

    @Test
    fun anUnpaidPaymentKeepsTheAmountDueAndTellsTheUser() {
        val vm = transactions()
        // paymentsSucceed is left unset here, so the message is the outcome awaited.
        vm.payDueAmount("card-1")
        patient.waitFor { vm.messageLV.value != null }

        assertEquals("The payment was not made", vm.messageLV.value)
        // On a refused payment the done LiveData stays null and the due header stays first.
        assertTrue(vm.payDueAmountDoneLD.value == null)
        assertEquals(TransactionVM.TYPE_DUE_HEADER, vm.rowsLD.value!!.first().viewType)
    }
}
