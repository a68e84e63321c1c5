/*
 * Checks that TransactionSuccessVM formats a top-up receipt through a CurrencyConverterImpl built
 * by hand, whose formatter reads a config tool holding one SGD entry, under Robolectric with a
 * plain Application.
 */
package com.galvoro.evrovik.ui.ewallet

import android.app.Application
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConfig
import com.galvoro.currency.CurrencyConfigTool
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.currency.FormatterFactoryImpl
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionSuccessVMTest {

    @Test
    fun receiptShowsAtomicAmountsInDisplayUnits() {
        val app = RuntimeEnvironment.getApplication()
        val converter = CurrencyConverterImpl().apply {
            formatterFactory = FormatterFactoryImpl().apply {
                currencyConfigTool = CurrencyConfigTool(app).apply {
                    initConfig(listOf(CurrencyConfig("SGD", "Singapore Dollar", "S$", BigDecimal(100))))
                }
            }
        }
        // The view model reads its amounts from transactionData, which is set after construction
        // and before either text getter is called.
        val vm = TransactionSuccessVM(SchedulersFacade(), app, converter)
        vm.transactionData = TransactionData(BigDecimal(123456), "SGD", "S$", TransactionType.TOP_UP,
            yourBalance = BigDecimal(250000))
        // The expected texts put each amount at a hundredth of the value held: 123456 reads as S$
        // 1,234.56 and the balance 250000 as S$ 2,500.00, with a thousands comma and two decimals.
        assertEquals("S$ 1,234.56", vm.getTransactionValueText())
        assertEquals("S$ 2,500.00", vm.getBalanceText())
    }
}
