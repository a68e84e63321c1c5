/*
 * Checks TransactionVM's row list, and one row's price text, using proxies for ReportService and
 * InvoiceService that answer by method name and arguments. rowsListed builds the view model with a
 * PaymentUseCase over the same services and converter, calls getData, and returns the rows once
 * there are any. With an amount due and three paid transactions, the rows are expected to open
 * with a due header and to put a divider where the month changes. When stats carry no data and
 * nothing is due, only transaction rows are expected. The last test binds a row whose currency is
 * null and expects the SGD label.
 */
package com.galvoro.evrovik.ui.transaction

import android.os.Looper
import android.view.LayoutInflater
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConfig
import com.galvoro.currency.CurrencyConfigTool
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.currency.FormatterFactoryImpl
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.transaction.DueAmount
import com.galvoro.evrovik.data.model.transaction.TransactionInfo
import com.galvoro.evrovik.data.model.transaction.TransactionStatsResponse
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.databinding.ItemTransactionDetailBinding
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionVMTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Proxy of T that passes each call's method name and arguments to answer; no default is given,
     * so each test supplies its own.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Only the id, date and status vary; the fixed 1000 shows as 10.00 through the SGD factor 100
     * in the last test.
     */
    private fun trans(id: Int, date: String, status: String = "paid") =
        TransactionInfo(id, 1000, null, "SGD", "INV$id", null, null, status, null, "T$id", date, null, 0)

    /** A converter that knows SGD, in cents. */
    private fun sgdConverter() = CurrencyConverterImpl().apply {
        formatterFactory = FormatterFactoryImpl().apply {
            currencyConfigTool = CurrencyConfigTool(app).apply {
                // The factor of 100 divides stored amounts, so 2500 is expected to show as 25.00
                // and 1000 as 10.00.
                initConfig(listOf(CurrencyConfig("SGD", "Singapore Dollar", "S$", BigDecimal(100))))
            }
        }
    }

    /** The transaction screen's rows once its first load has listed something. */
    private fun rowsListed(reports: ReportService, invoices: InvoiceService, converter: CurrencyConverterImpl) =
        TransactionVM(SchedulersFacade(), app, EvroVikPreference(app), UserPrefs(app), reports, invoices,
            PaymentUseCase(invoices, reports, converter), converter).run {
            getData()
            val end = System.currentTimeMillis() + 5000
            // Idles the main looper in 100 ms steps while rowsLD is null or empty, up to 5
            // seconds, so a null or empty result means the wait timed out.
            while (rowsLD.value.isNullOrEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
            }
            rowsLD.value
        }

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun listShowsAmountDueHeaderThenTransactionsWithMonthDividers() {
        val converter = sgdConverter()
        // A non-null argument at index 5 gets one payment_due transaction. A null one gets the
        // page of three: the first two share a month, and the third is a month earlier.
        val reports = fake<ReportService> { _, a ->
            // The unpaid invoices are asked for with a status list; the page itself without one.
            if (a!![5] != null) ObjectList(listOf(trans(9, "2026-03-02 10:00:00", "payment_due")))
            else ObjectList(listOf(trans(1, "2026-03-20 10:00:00"), trans(2, "2026-03-01 10:00:00"), trans(3, "2026-02-11 10:00:00")))
        }
        val invoices = fake<InvoiceService> { name, _ ->
            when (name) {
                "dueAmount" -> ObjectItem<DueAmount>().apply { data = DueAmount(BigDecimal(2500), 3, "SGD") }
                "transactionStats" -> ObjectItem<TransactionStatsResponse>().apply { data = TransactionStatsResponse() }
                else -> null
            }
        }
        val rows = rowsListed(reports, invoices, converter)!!
        // Five rows are expected: the header, the two transactions of the later month, a divider,
        // then the earlier month's transaction; no divider comes before the first month.
        assertEquals(
            listOf(TransactionVM.TYPE_DUE_HEADER, TransactionVM.TYPE_TRANS, TransactionVM.TYPE_TRANS,
                TransactionVM.TYPE_DIVIDER, TransactionVM.TYPE_TRANS),
            rows.map { it.viewType }
        )
        // The header is expected to read SGD 25.00 from the 2500 due, and its second value to be
        // 1, not the 3 the DueAmount carries.
        assertEquals(UnpaidData("SGD 25.00", 1), rows[0].displayObject)
        // The divider is expected to carry the month name and year of the transaction after it.
        assertEquals("February 2026", rows[3].displayObject)
    }

    @Test
    fun transactionsStillListWhenStatsHaveNoData() {
        val reports = fake<ReportService> { _, a ->
            if (a!![5] != null) ObjectList(emptyList<TransactionInfo>())
            else ObjectList(listOf(trans(1, "2026-03-20 10:00:00"), trans(2, "2026-03-01 10:00:00")))
        }
        // Stats answer with an ObjectItem whose data is unset, and dueAmount answers null.
        val invoices = fake<InvoiceService> { name, _ ->
            if (name == "transactionStats") ObjectItem<TransactionStatsResponse>() else null
        }

        // Both transactions share a month and nothing is unpaid, so no header and no divider are
        // expected; a plain converter is enough because no amount is checked.
        assertEquals(listOf(TransactionVM.TYPE_TRANS, TransactionVM.TYPE_TRANS),
            rowsListed(reports, invoices, CurrencyConverterImpl())?.map { it.viewType })
    }

    @Test
    fun rowWithoutCurrencyLabelsTheCurrencyItsAmountIsFormattedIn() {
        val converter = sgdConverter()
        // Inflates the real row layout with the Robolectric application and binds one row through
        // ItemTransDetailVH directly, without TransactionVM.
        val binding = ItemTransactionDetailBinding.inflate(LayoutInflater.from(app))
        // With the currency set to null, the row is expected to take its label from the currency
        // the converter formats in; 1000 over the factor 100 gives 10.00.
        ItemTransDetailVH(binding, converter, OnActionItemListener {})
            .bindView(binding, trans(1, "2026-03-20 10:00:00").copy(currency = null))

        assertEquals("SGD 10.00", binding.tvPrice.text.toString())
    }
}
