package com.galvoro.chat.v2.ui.claim_doc

import android.content.ContextWrapper
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConfig
import com.galvoro.currency.CurrencyConfigTool
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.currency.FormatterFactoryImpl
import com.galvoro.evrovik.StandInSession
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A consult's claimable invoices come from the backend, and only the ticked ones are totalled and merged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClaimableDocumentVMTest {
    private val session = StandInSession()
    /**
     * Only SGD is configured, with symbol S$; the assertions below show totals in hundredths, so
     * 1050 formats as "S$ 10.50".
     */
    private val converter = CurrencyConverterImpl().apply {
        formatterFactory = FormatterFactoryImpl().apply {
            currencyConfigTool = CurrencyConfigTool(ContextWrapper(null)).apply {
                initConfig(listOf(CurrencyConfig("SGD", "Singapore Dollar", "S$", BigDecimal(100))))
            }
        }
    }

    @After
    fun stop() = session.stop()

    @Test
    fun totalsTheSelectedInvoicesAndMergesOnlyThose() {
        session.send("POST", "report/consults/7/claimable-invoices", """[{"id": 1, "currency": "SGD", "description": "Consult fee", "total": 1050},
            {"id": 2, "currency": "SGD", "description": "Medicine", "total": 450}]""")
        val vm = ClaimableDocumentVM(SchedulersFacade(), session.app, session.service(session.pref.reportDomain),
            session.service(session.pref.invoiceDomain), converter)
        vm.consultID = 7
        vm.getClaimableDocument()
        // takeIf keeps the wait going until both rows are in, not just an empty or partial list.
        assertEquals(2, session.await { vm.rowsLD.value?.takeIf { it.size == 2 } }?.size)
        // Both invoices start ticked: 1050 + 450 = 1500, shown as S$ 15.00.
        assertEquals("S$ 15.00", session.await { vm.totalValueLD.value })

        // Unticking the medicine leaves only the consult fee in the total and in the merge.
        vm.updateItem(vm.listDataClaimDoc[1])
        // Waiting for a value other than S$ 15.00 keeps the old total from being read; 1500 − 450
        // = 1050 gives S$ 10.50.
        assertEquals("S$ 10.50", session.await { vm.totalValueLD.value?.takeIf { it != "S$ 15.00" } })
        vm.createClaimDoc()
        // The session is polled until what reached merge-invoices holds an invoice_id.
        val merged = session.await { session.send("GET", "invoice/patients/merge-invoices").takeIf { it.contains("invoice_id") } }!!
        assertTrue(merged.contains("\"invoice_id\":1"))
        assertFalse(merged.contains("\"invoice_id\":2"))
    }

    @Test
    fun aTickedInvoiceIsMergedWhateverItsId() {
        session.send("POST", "report/consults/8/claimable-invoices", """[{"id": 19603, "currency": "SGD", "description": "Consult fee", "total": 1050}]""")
        val vm = ClaimableDocumentVM(SchedulersFacade(), session.app, session.service(session.pref.reportDomain),
            session.service(session.pref.invoiceDomain), converter)
        vm.consultID = 8
        vm.getClaimableDocument()
        // The single invoice is ticked on load, so the total is its own 1050, S$ 10.50.
        assertEquals("S$ 10.50", session.await { vm.totalValueLD.value })
        vm.createClaimDoc()
        // No !! here: if nothing arrives, merged is null, and orEmpty lets the assertion below
        // fail with that null in its message.
        val merged = session.await { session.send("GET", "invoice/patients/merge-invoices").takeIf { it.contains("invoice_id") } }
        assertTrue("the ticked invoice 19603 is merged: $merged", merged.orEmpty().contains("\"invoice_id\":19603"))
    }
}
