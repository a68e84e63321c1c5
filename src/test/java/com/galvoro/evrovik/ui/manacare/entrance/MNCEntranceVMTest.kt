/*
 * Checks that MNCEntranceVM.getEmployeeInfo loads the employee, the count of bills to pay and the
 * check-ins, and lists only the visits that still need an action. The fake helper builds a proxy
 * of any interface whose calls are answered by method name, null unless told otherwise, so the
 * service answers three methods and every other dependency answers null to all calls. The test
 * steps the main looper until both the visit list and the counter are set.
 */
package com.galvoro.evrovik.ui.manacare.entrance

import android.os.Looper
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.manacare.ClinicPaymentCount
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.MNCCheckInClinicRp
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.logger.mLogger
import com.google.gson.Gson
import java.lang.reflect.Proxy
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
class MNCEntranceVMTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Arguments are ignored; each call returns answer applied to the method's name.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * Parsed from JSON so each check-in sets only the fields the rule needs; the rest stay null.
     */
    private fun checkin(json: String) = Gson().fromJson(json, MNCCheckInClinicRp::class.java)

    @Test
    fun refreshShowsTheOpenVisitsAndTheCountOfBillsToPay() {
        // Four check-ins: one open, one checked out, one with its bill paid, one with a bill still
        // waiting.
        val service = fake<ManaCareService> { name ->
            when (name) {
                "getEmployeeInfo" -> ObjectItem<EmployeeInfo>().apply { data = EmployeeInfo(id = "e1") }
                "getClinicPaymentCount" -> ObjectItem<ClinicPaymentCount>().apply { data = ClinicPaymentCount(2) }
                "getCheckins" -> ObjectList(listOf(
                    checkin("""{"id":"open","clinic_type":"partially","clinic":{"name":"North","currency":"SGD"}}"""),
                    checkin("""{"id":"done","clinic_type":"partially","checkout":{"billing_number":"B"}}"""),
                    checkin("""{"id":"paid","clinic_type":"full","clinic_payment":{"id":"p0","status":"paid"}}"""),
                    checkin("""{"id":"bill","clinic_type":"full","clinic_payment":{"id":"p1","status":"waiting","claim_amount":12}}"""),
                ))
                else -> null
            }
        }
        val prefs = UserPrefs(app)
        // Apart from the preference classes, every dependency is a proxy answering null.
        val dataManager = DataManager(fake(), EvroVikSharedPrefs(app), fake(), fake(), fake(), prefs, fake(), fake(), fake(), EvroVikPreference(app), fake(), fake())
        val vm = MNCEntranceVM(app, service, fake(), dataManager, EvroVikSharedPrefs(app))

        vm.getEmployeeInfo()
        val end = System.currentTimeMillis() + 5000
        // The list and the counter fill separately, so the loop waits on both, for up to 5 s.
        while ((vm.listVisitSF.value.isEmpty() || vm.paymentCounterSF.value == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // Checked-out and paid visits drop out; an open visit can be checked out, a waiting bill paid.
        assertEquals(
            listOf(Triple("open", true, false), Triple("bill", false, true)),
            vm.listVisitSF.value.map { Triple(it.id, it.showCheckOutBtn, it.showPaymentRequest) }
        )
        assertEquals("North", vm.listVisitSF.value[0].clinicName)
        // ClinicPaymentCount(2) reaches the screen as the text "2".
        assertEquals("2", vm.paymentCounterSF.value)
    }
}
