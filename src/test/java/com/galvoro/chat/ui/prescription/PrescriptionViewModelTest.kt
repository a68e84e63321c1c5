package com.galvoro.chat.ui.prescription

import android.os.Looper
import co.velvezo.extensions.appFormatToString
import com.evrovik.entities.common.ObjectItem
import com.galvoro.chat.ui.prescription.data.RpPrescription
import com.galvoro.evrovik.R
import com.galvoro.logger.mLogger
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PrescriptionService
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.math.BigDecimal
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
class PrescriptionViewModelTest {
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun totalsAddUpTheLinesAndDeliveryAndAnExpiredPrescriptionCannotBeOrdered() {
        val prescription = Gson().fromJson(
            """{"id":"p1","currency":"SGD","delivery_fee":5,"status":"expired","medicines":[
               {"id":"m1","description":"Panadol","quantity":3,"unit_price":2.5},
               {"id":"m2","description":"Saxenda","quantity":1,"unit_price":9,"price":100}]}""",
            RpPrescription::class.java
        )
        var asked: Any? = null
        val service = Proxy.newProxyInstance(
            PrescriptionService::class.java.classLoader, arrayOf(PrescriptionService::class.java)
        ) { _, method, args ->
            check(method.name == "getPrescriptionFromDoctor")
            asked = args[0]
            ObjectItem<RpPrescription>().apply { data = prescription }
        } as PrescriptionService
        val app = RuntimeEnvironment.getApplication()
        val dataManager = DataManager(
            fake(), EvroVikSharedPrefs(app), fake(), fake(), fake(), UserPrefs(app), fake(), fake(), fake(), EvroVikPreference(app), fake(), fake()
        )
        val vm = PrescriptionViewModel(app, service, dataManager)
        vm.prescriptionId = "p1"
        vm.getPrescription()

        // A line's own price wins over unit price x quantity: 3 x 2.50 + 100 = 107.50, plus 5 delivery.
        val totals = await { vm.totalPriceMedicineSF.value }!!
        assertEquals("p1", asked)
        assertEquals(BigDecimal("107.5").appFormatToString(), totals.subTotal)
        assertEquals(BigDecimal("112.5").appFormatToString(), totals.total)
        assertEquals(listOf("Panadol", "Saxenda"), vm.medicineSF.value!!.map { it.medicineName })
        assertEquals(app.getString(R.string.the_prescription_has_expired), await { vm.prescriptionExpiredSF.value }!!.errorMsg)
    }
}
