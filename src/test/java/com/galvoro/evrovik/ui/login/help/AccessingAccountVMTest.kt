package com.galvoro.evrovik.ui.login.help

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.iam.JustMessage
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.model.appointment.RequestUpdatePhone
import com.galvoro.evrovik.data.remote.PatientIamService
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccessingAccountVMTest {
    private val sent = mutableListOf<String>()
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PatientIamService::class.java)) { _, m, args ->
        if (m.name == "checkNewEmail") {
            sent += (args[0] as RequestUpdatePhone).email
            ObjectItem<JustMessage>().apply { data = JustMessage("link sent") }
        } else null
    } as PatientIamService
    private val vm = AccessingAccountVM(SchedulersFacade(), RuntimeEnvironment.getApplication(), service, TypeCheckerFactory())

    @Test
    fun invalidEmailIsRefusedWithoutRequest() {
        vm.checkEmail("not-an-email")
        assertFalse(vm.emailCheckLD.value!!.isValid)
        Thread.sleep(200)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun validEmailRequestsMagicLinkAndShowsServerMessage() {
        vm.checkEmail("ana@example.com")
        assertTrue(vm.emailCheckLD.value!!.isValid)
        val end = System.currentTimeMillis() + 5000
        while (vm.checkMsgLD.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf("ana@example.com"), sent)
        assertEquals("link sent", vm.checkMsgLD.value)
    }
}
