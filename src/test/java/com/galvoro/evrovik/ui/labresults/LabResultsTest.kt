/*
 * Tests LabResultVM and OpinionPopupVM against the session server with a lab service from
 * ApplicationModule. titles() builds a view model for one LabResultType, searches with an empty
 * query and reads the titles. The opinion test presets labResultLD, pays, and waits on the message
 * LiveData.
 */
package com.galvoro.evrovik.ui.labresults

import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.injection.module.ApplicationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Lab results and instruction notes, and paying for a doctor's opinion on a result, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabResultsTest {
    private val s = StandInSession()
    /**
     * Built once per test instance from the session's ApiGenerator and preference.
     */
    private val service = ApplicationModule().provideLabResultService(s.api, s.pref)

    @After
    fun stop() = s.stop()

    private fun titles(type: LabResultType): List<String?> {
        // A fresh view model per call; labResultType is set before the search.
        val vm = LabResultVM(SchedulersFacade(), s.app, service, s.userPrefs).apply { labResultType = type }
        vm.searchLabResult("")
        s.waitFor { vm.rowsLD.value != null }
        return vm.rowsLD.value!!.map { (it.displayObject as LabResult).title }
    }

    @Test
    fun theListShowsThePatientsResultsAndTheNotesTabOnlyResultsWithAnInstruction() {
        assertEquals(listOf("Full blood count", "Lipid panel"), titles(LabResultType.NORMAL))
        // A note for LR-3 is posted, but the I_NOTE tab is expected to list the same two titles,
        // with no Thyroid panel row.
        s.send("POST", "lab/patients/1/instruction-notes", """{"id": 3, "lab_report_id": "LR-3", "title": "Thyroid panel", "created_at": 1795165200}""")
        assertEquals(listOf("Full blood count", "Lipid panel"), titles(LabResultType.I_NOTE))
    }

    @Test
    fun anUnpaidOpinionShowsTheServersMessageAndTheResultStaysAsItWas() {
        val vm = OpinionPopupVM(service, s.userPrefs, CurrencyConverterImpl(), SchedulersFacade(), s.app)
        val result = LabResult().apply { labReportId = "LR-1"; title = "Full blood count" }
        // Set before paying; the last assertion checks the same result is still held.
        vm.labResultLD.value = result
        var message: String? = null
        // observeForever needs no lifecycle owner; message keeps the latest value.
        vm.messageLV.observeForever { message = it }

        vm.payLabResult("card-1")
        s.waitFor { message != null }

        // The expected text comes from the server's reply to an unpaid opinion.
        assertEquals("The payment was not made", message)
        assertEquals(result, vm.labResultLD.value)
    }
}
