package com.galvoro.chat.v2.ui

import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.v2.ui.viewholder.SummaryInDetail
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An ended, paid consult lists its paid certificate and memo from the backend and names the doctor of its summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EndedConsultDetailVMTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun paidConsultListsItsPaidCertificateAndMemoAndNamesTheSummaryDoctor() {
        // Consult 5's own doctor is 1 (Dr A), but its health summary's doctor_id is 2, so the
        // summary has to take its name, Dr B, from the doctors list.
        session.send("POST", "teleconsult/consults", """[{"id": 5, "status": 2, "consult_type": 0, "doctor": {"id": 1, "full_name": "Dr A"},
            "doctors": [{"id": 2, "full_name": "Dr B"}, {"id": 1, "full_name": "Dr A"}], "consult_fee": {"payment_status": "paid"},
            "health_summary": [{"health_summary_id": 9, "doctor_id": 2}]}]""")
        // The unpaid certificate (charge type 1) stays out of the list, and so does another consult's.
        session.send("POST", "emc/certificates", """[{"id": 1, "consult_id": 5, "charged_type": 1}, {"id": 2, "consult_id": 5, "charged_type": 2},
            {"id": 4, "consult_id": 6, "charged_type": 2}]""")
        session.send("POST", "teleconsult/patients/1/consults/5/memorandums", """[{"id": 3}]""")
        // No prescription orders, so no prescription row is expected among the files.
        session.send("POST", "prescription/patients/prescription-orders/consult/5", "[]")
        val vm = EndedConsultDetailVM(SchedulersFacade(), session.app, session.userPrefs, session.service(session.pref.emcDomain),
            session.service(session.pref.prescriptionDomain), session.newConsult, session.service(session.pref.invoiceDomain),
            CurrencyConverterImpl(), session.teleConsult)
        // The id is set before loading; every seeded path belongs to consult 5.
        vm.consultId = 5
        vm.getConsultDetail()

        val files = session.await { vm.filesLV.value }!!
        // Only certificate 2 (consult 5, charge type 2) and memo 3 remain, in that order;
        // messageLV's value serves as the failure message, so a failed check shows what the VM
        // reported.
        assertEquals(vm.messageLV.value, listOf(EndedConsultDetailVM.VIEW_TYPE_MC, EndedConsultDetailVM.VIEW_TYPE_MEMO), files.map { it.viewType })
        assertEquals(2, (files[0].original as CertDetail).certId)
        assertEquals("Dr B", (session.await { vm.summaryLV.value }!!.single().displayObject as SummaryInDetail).doctorName)
        // Of doctors 2 and 1, the one expected here is 2, not the consult's own doctor 1.
        assertEquals(2, session.await { vm.secondDoctorLV.value }?.id)
    }
}
