package com.galvoro.chat.v2.ui.claim_doc

import android.content.ContextWrapper
import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.consult.claim_doc.ClaimableDocInfo
import com.evrovik.entities.invoice.CreateInvoices
import com.evrovik.entities.invoice.RpClaimableDocInfo
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConfig
import com.galvoro.currency.CurrencyConfigTool
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.currency.FormatterFactoryImpl
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.ReportService
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClaimableDocumentVMTest {
    private var merged: CreateInvoices? = null

    private inline fun <reified S> proxy(crossinline answer: (String, Array<Any?>) -> Any?): S =
        Proxy.newProxyInstance(S::class.java.classLoader, arrayOf(S::class.java)) { _, m, args -> answer(m.name, args) } as S

    private val reports = proxy<ReportService> { name, _ ->
        check(name == "getClaimableDoc")
        ObjectList(listOf(
            ClaimableDocInfo(1, "SGD", "Consult fee", null, BigDecimal(1050)),
            ClaimableDocInfo(2, "SGD", "Medicine", null, BigDecimal(450))
        ))
    }
    private val invoices = proxy<InvoiceService> { name, args ->
        check(name == "createClaimDoc")
        merged = args[0] as CreateInvoices
        ObjectItem<RpClaimableDocInfo>().apply { data = RpClaimableDocInfo(null) }
    }
    private val converter = CurrencyConverterImpl().apply {
        formatterFactory = FormatterFactoryImpl().apply {
            currencyConfigTool = CurrencyConfigTool(ContextWrapper(null)).apply {
                initConfig(listOf(CurrencyConfig("SGD", "Singapore Dollar", "S$", BigDecimal(100))))
            }
        }
    }

    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun totalsTheSelectedInvoicesAndMergesOnlyThose() {
        val vm = ClaimableDocumentVM(SchedulersFacade(), RuntimeEnvironment.getApplication(), reports, invoices, converter)
        vm.consultID = 7
        vm.getClaimableDocument()
        assertEquals(2, await { vm.rowsLD.value?.takeIf { it.size == 2 } }?.size)
        assertEquals("S$ 15.00", await { vm.totalValueLD.value })

        // Unticking the medicine leaves only the consult fee in the total and in the merge.
        vm.updateItem(vm.listDataClaimDoc[1])
        assertEquals("S$ 10.50", await { vm.totalValueLD.value?.takeIf { it != "S$ 15.00" } })
        vm.createClaimDoc()
        assertEquals(listOf(1), await { merged }?.items?.map { it.invoiceId })
    }
}
