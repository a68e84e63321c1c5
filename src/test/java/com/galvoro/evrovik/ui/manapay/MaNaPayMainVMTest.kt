/*
 * Checks the ManaPay wallet screen and the history filter using proxied services wired into a real
 * DataManager. The first test feeds a personal wallet, a business wallet and a card, then checks
 * the wallet the screen takes and its grouped rows. The second test records the type codes that
 * the history filter sends to the report service.
 */
package com.galvoro.evrovik.ui.manapay

import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.manacare.MncCompany
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayTransaction
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.ui.manapay.model.UIManapaySource
import com.galvoro.logger.mLogger
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaNaPayMainVMTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a dynamic proxy of interface T whose every call is answered by `answer` with the
     * method name and arguments. Without a lambda, every call returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * A ManaPay source holding 5000 SGD, with the given id, type and optional business id; the
     * other MaNaPayInfo fields are null, true or 1 as passed.
     */
    private fun wallet(id: String, type: String, businessId: String? = null) = PaymentSource("manapay", manapay =
        MaNaPayInfo(null, BigDecimal(5000), null, null, "SGD", null, null, id, true, null, type, null, 1, businessId))

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun walletShowsPersonalBalanceThenCompanyWalletsAndCards() {
        val card = CardInfo(id = "card_1")
        // Only getPaymentSources may be called on this service; any other call fails the check.
        val pay = fake<MaNaPayService> { name, _ ->
            check(name == "getPaymentSources")
            // Order: personal wallet w1, business wallet w2 tied to business b9, then one card.
            ObjectList(listOf(wallet("w1", "personal"), wallet("w2", "business", "b9"), PaymentSource("card", card)))
        }
        // Answers any call with a company whose id is the call's first argument and whose name is
        // Acme; this supplies the business wallet's name in the rows.
        val care = fake<ManaCareService> { _, a -> ObjectItem<MncCompany>().apply { data = MncCompany(a!![0] as String, "Acme") } }
        // DataManager takes twelve collaborators; the payment service sits fourth and the care
        // service eleventh, and the rest are null-answering proxies.
        val dataManager = DataManager(fake(), EvroVikSharedPrefs(app), fake(), pay, fake(), UserPrefs(app), fake(), fake(), fake(),
            EvroVikPreference(app), care, fake())
        val vm = MaNaPayMainVM(SchedulersFacade(), app, dataManager, CurrencyConverterImpl())

        // Blocks until the rows LiveData has a value or five seconds pass.
        ProgramUser.waitFor(5000) { vm.rowsLD.value }

        // The personal wallet is exposed on its own, not as a row.
        assertEquals("w1", vm.maNaPayLV.value?.id)
        // Rows: a wallet header, the business wallet shown with the icon and the company name
        // Acme, a card header, then the card object itself.
        assertEquals(
            listOf("ManaCare wallet", UIManapaySource(com.galvoro.evrovik.R.drawable.ic_manacare_wallet, "Acme"), "Bank cards", card),
            vm.rowsLD.value?.map { it.displayObject }
        )
    }

    @Test
    fun historyFilterAsksOnlyForThePickedTypes() {
        var asked: List<Any?>? = null
        // The third argument is taken as the requested types; a null array is recorded as an empty
        // list, so `asked` is set on any call.
        val reports = fake<ReportService> { _, a ->
            asked = (a!![2] as Array<*>?)?.toList() ?: emptyList()
            Single.just(ObjectList(emptyList<MaNaPayTransaction>()))
        }
        val dataManager = DataManager(fake(), EvroVikSharedPrefs(app), fake(), fake(), reports, UserPrefs(app), fake(), fake(), fake(),
            EvroVikPreference(app), fake(), fake())
        // Two types are picked; the filter is expected to send only their codes.
        ManapayHistoryVM(SchedulersFacade(), app, UserPrefs(app), dataManager, CurrencyConverterImpl(), Locale.US)
            .applyFilter(listOf(TransactionType.TOP_UP, TransactionType.REFUND))

        ProgramUser.waitFor(5000) { asked }

        // TOP_UP and REFUND reach the service as "topup" and "refund", in the order picked.
        assertEquals(listOf("topup", "refund"), asked)
    }
}
