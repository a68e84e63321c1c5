/*
 * Runs ClinicVM and ConfirmBookApptVM over a StandInSession. Their DataManager gets IAM, MaNaPay
 * and appointment services on the session's server, and absent() in every other slot. Each test
 * calls a VM method, waits with patient.waitFor on a LiveData, then checks that LiveData and what
 * the server recorded through patient.data. Booking tests build BookingApptInput from JSON, so the
 * fee can be null or a total in SGD.
 */
package com.galvoro.evrovik.ui.clinic

import com.evrovik.entities.appt.BookingApptInput
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import com.galvoro.evrovik.ui.appointment.bookv2.ConfirmBookApptVM
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Clinic profile and trusting it, and booking a clinic visit, through the app's view models, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClinicVisitJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val patient = StandInSession()
    /**
     * This ApptService instance goes both to the DataManager and to every booking VM.
     */
    private val appt = patient.service<ApptService>(patient.pref.appointmentDomain)
    /**
     * Arguments are positional: the named services go in the slots the constructor expects, and
     * absent() fills the rest.
     */
    private val dataManager = DataManager(patient.service<PatientIamService>(patient.pref.iamDomain), EvroVikSharedPrefs(app), absent(),
        patient.service<MaNaPayService>(patient.pref.maNaPayServiceDomain), absent(), patient.userPrefs, appt, absent(),
        absent(), patient.pref, absent(), absent())

    @After
    fun stop() = patient.stop()

    @Test
    fun aClinicShowsItsDoctorsAndIsTrustedOnTheServer() {
        val vm = ClinicVM(SchedulersFacade(), app, dataManager, patient.userPrefs)
        // clinicId is set before fetchClinic, which loads that clinic.
        vm.clinicId = 1
        vm.fetchClinic()
        // The trusted status and the doctor rows arrive separately, so the wait needs both.
        patient.waitFor { vm.trustedStatusLD.value != null && vm.doctorSlotsRowsLD.value != null }
        assertEquals("Riverside Family Clinic", vm.clinic?.name)
        assertEquals(listOf("Dr Alice Tan", "Dr Minh Nguyen"), vm.doctorSlotsRowsLD.value!!.map { (it.original as DoctorSlot).doctor.name })
        // The clinic starts untrusted for this patient.
        assertEquals(false, vm.isTrusted())

        vm.trustClinic(true)
        // trustedStatusLD holds a pair; the wait ends once its second value reads true.
        patient.waitFor { vm.trustedStatusLD.value?.second == true }

        assertEquals(true, vm.isTrusted())
        // The server's trusted clinics for the patient are exactly clinic 1.
        assertEquals(listOf(1), patient.data("iam/patients/clinics").asJsonArray.map { it.asJsonObject["id"].asInt })
    }

    /**
     * A null feeTotal writes JSON null for fee; any other value writes a fee with that total in
     * SGD.
     */
    private fun booking(feeTotal: Int?) = ConfirmBookApptVM(SchedulersFacade(), app, appt, CurrencyConverterImpl(), MaNaCareDataSource(absent()),
        SelectPaymentMethodComp(dataManager, CurrencyConverterImpl(), MaNaPayConfigTool(app), absent(), CoroutineScope(Dispatchers.IO))).apply {
        // Gson fills BookingApptInput by field name, so these keys must match its fields.
        input = Gson().fromJson("""{"doctorProfile":{"id":1,"name":"Dr Alice Tan"},"clinic":{"id":1,"name":"Riverside Family Clinic"},
            "patientFor":{"id":${patient.patientId}},"timeSlot":{"id":55,"start_at_utc":"2026-12-20T02:00:00Z"},
            "apptType":{"id":3,"name":"GP visit"},"reason":"Persistent cough",
            "fee":${if (feeTotal == null) "null" else """{"total":$feeTotal,"currency_code":"SGD"}"""}}""", BookingApptInput::class.java)
    }

    @Test
    fun aFreeVisitIsBookedForTheChosenSlotDoctorAndClinic() {
        val vm = booking(feeTotal = null)
        // The fee estimate is loaded and awaited before confirmBook runs.
        vm.getEstimateFee()
        patient.waitFor { vm.feeLD.value != null }
        vm.confirmBook()
        patient.waitFor { vm.bookDoneLD.value != null }

        // single() also asserts that the server holds exactly one appointment for this patient.
        val sent = patient.data("appointment/v1.4/patients/${patient.patientId}/appointments").asJsonArray.single().asJsonObject
        assertEquals(55, sent["doctor_timetable_id"].asInt)
        assertEquals(3, sent["appointment_type_id"].asInt)
        assertEquals(1, sent["referred_clinic_id"].asInt)
        assertEquals("Persistent cough", sent["booking_reason"].asString)
        // The VM's result carries the id the server gave the booking.
        assertEquals(sent["id"].asInt, vm.bookDoneLD.value?.id)
    }

    @Test
    fun aVisitWithAFeeIsNotBookedUntilAPaymentMethodIsChosen() {
        val vm = booking(feeTotal = 3500)
        // Here no estimate is loaded and no payment method is chosen, so confirmBook with a fee of
        // 3500 stops at validation.
        vm.confirmBook()
        patient.waitFor { vm.fieldValidationLD.value != null }

        assertEquals(ConfirmBookApptVM.FIELD_PAYMENT, vm.fieldValidationLD.value?.first)
        assertEquals(-2, vm.fieldValidationLD.value?.second?.valid)
        // The server holds no appointment, which shows validation stopped the booking before any
        // request was sent.
        assertEquals(0, patient.data("appointment/v1.4/patients/${patient.patientId}/appointments").asJsonArray.size())
    }
}
