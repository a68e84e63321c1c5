package com.galvoro.chat.v2.ui

import android.os.Looper
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.HealthSummary
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.data.emc.CertDetail
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.chat.v2.ui.viewholder.SummaryInDetail
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PrescriptionService
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EndedConsultDetailVMTest {
    private inline fun <reified S> proxy(crossinline answer: (String) -> Any?): S =
        Proxy.newProxyInstance(S::class.java.classLoader, arrayOf(S::class.java)) { _, m, _ -> answer(m.name) } as S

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
    fun paidConsultListsItsPaidCertificateAndMemoAndNamesTheSummaryDoctor() {
        val drA = DoctorInfoNewChat().copy(id = 1, fullName = "Dr A")
        val drB = DoctorInfoNewChat().copy(id = 2, fullName = "Dr B")
        val consult = ConsultV2(
            id = 5, doctor = drA, doctors = listOf(drB, drA), consultFee = ConsultFee(paymentStatus = "paid"),
            healthSummaries = listOf(HealthSummary(healthSummaryId = 9, doctorId = 2))
        )
        val tele = proxy<TeleConsultService> {
            when (it) {
                "getConsultById" -> ObjectItem<ConsultV2>().apply { data = consult }
                "getRefMemoByConsultForPatient" -> ObjectList(emptyList<Any>())
                else -> throw UnsupportedOperationException(it)
            }
        }
        // The unpaid certificate (charge type 1) stays out of the list.
        val emc = proxy<DoctorEmcService> { ObjectList(listOf(CertDetail(chargeType = 1), CertDetail(chargeType = 2))) }
        val prescriptions = proxy<PrescriptionService> { ObjectList(emptyList<Any>()) }
        val memos = proxy<NewTeleConsultService> { ObjectList(listOf(MemoDetail(id = 3))) }
        val invoices = proxy<InvoiceService> { throw UnsupportedOperationException(it) }
        val app = RuntimeEnvironment.getApplication()
        val vm = EndedConsultDetailVM(
            SchedulersFacade(), app, UserPrefs(app), emc, prescriptions, memos, invoices, CurrencyConverterImpl(), tele
        )
        vm.consultId = 5
        vm.getConsultDetail()

        val files = await { vm.filesLV.value }!!
        assertEquals(listOf(EndedConsultDetailVM.VIEW_TYPE_MC, EndedConsultDetailVM.VIEW_TYPE_MEMO), files.map { it.viewType })
        assertEquals(2, (files[0].original as CertDetail).chargeType)
        assertEquals("Dr B", (await { vm.summaryLV.value }!!.single().displayObject as SummaryInDetail).doctorName)
        assertEquals(drB, await { vm.secondDoctorLV.value })
    }
}
