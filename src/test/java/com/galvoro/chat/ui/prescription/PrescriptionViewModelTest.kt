package com.galvoro.chat.ui.prescription

import co.velvezo.extensions.appFormatToString
import com.evrovik.entities.consult.Medicine
import com.evrovik.entities.prescription.ShippingAddress
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.R
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.remote.PrescriptionService
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A doctor's prescription is priced from the backend, and the chosen medicines are ordered to the patient's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrescriptionViewModelTest {
    private val session = StandInSession()
    /**
     * The prescription service is built on the session's prescription domain, and both view models
     * share it.
     */
    private val service: PrescriptionService = session.service(session.pref.prescriptionDomain)

    @After
    fun stop() = session.stop()

    /**
     * Seeds a single prescription whose status is the only part that varies; m2 carries its own
     * price beside its unit_price.
     */
    private fun prescription(status: String) = session.send("POST", "prescription/prescriptions", """[{"id": "p1", "currency": "SGD",
        "delivery_fee": 5, "status": "$status", "total": 112.5, "medicines": [{"id": "m1", "description": "Panadol", "quantity": 3, "unit_price": 2.5},
        {"id": "m2", "description": "Saxenda", "quantity": 1, "unit_price": 9, "price": 100}]}]""")

    @Test
    fun totalsAddUpTheLinesAndDeliveryAndAnExpiredPrescriptionCannotBeOrdered() {
        prescription("expired")
        val vm = PrescriptionViewModel(session.app, service, session.dataManager)
        vm.prescriptionId = "p1"
        vm.getPrescription()

        // A line's own price wins over unit price x quantity: 3 x 2.50 + 100 = 107.50, plus 5 delivery.
        val totals = session.await { vm.totalPriceMedicineSF.value }!!
        // Both sides go through appFormatToString, so the check compares formatted strings rather
        // than raw decimals.
        assertEquals(BigDecimal("107.5").appFormatToString(), totals.subTotal)
        assertEquals(BigDecimal("112.5").appFormatToString(), totals.total)
        assertEquals(listOf("Panadol", "Saxenda"), vm.medicineSF.value!!.map { it.medicineName })
        // A status of "expired" makes the view model emit an error whose message is the
        // expired-prescription string.
        assertEquals(session.app.getString(R.string.the_prescription_has_expired), session.await { vm.prescriptionExpiredSF.value }!!.errorMsg)
    }

    @Test
    fun theChosenMedicinesAreOrderedToTheAddressAndChargedToTheWalletThatHasABalance() {
        prescription("pending")
        val vm = ConFirmOrderVM(SchedulersFacade(), session.app, service, CurrencyConverterImpl(), FirebaseConfigUseCase(), session.pref,
            SelectPaymentMethodComp(session.dataManager, CurrencyConverterImpl(), MaNaPayConfigTool(session.app), absent(), CoroutineScope(Dispatchers.IO)))
        // Only m1 is selected, so both the fee estimate and the placed order cover that one
        // medicine.
        vm.initData(InfoToConfirm(prescriptionId = "p1", listMedicineSelected = listOf(Medicine(id = "m1")), currency = "SGD",
            shippingAddress = ShippingAddress("Pat Lim", "91234567", "1 Harbour Road")))
        vm.firstInit()
        vm.getEstimateFee()
        // The server prices the chosen Panadol alone: 3 x 2.50, plus 5 delivery.
        assertEquals(BigDecimal("12.5"), session.await { vm.feeLD.value }?.total)
        // The order must not be placed until the payment source has loaded, because the order is
        // later checked for that source's id, mp-1.
        session.await { vm.paymentMethodVM.getCurrentPaymentSource() }
        session.server.paymentsSucceed = true
        vm.requestPrescription()
        session.await { vm.rpOrderPrescription.value }

        // The order is read back from the server, so the checks cover what was actually sent
        // rather than the view model's own state.
        val order = session.send("GET", "prescription/patients/prescription-orders")
        // The whole response is passed as the assertion message, so a failure prints the full
        // order.
        assertTrue(order, order.contains("\"prescription_id\":\"p1\"") && order.contains("\"medicine_ids\":[\"m1\"]"))
        assertTrue(order, order.contains("\"address\":\"1 Harbour Road\"") && order.contains("\"payment_source_id\":\"mp-1\""))
    }
}
