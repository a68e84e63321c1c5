package com.galvoro.evrovik.ui.teleconsult.request_details

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubsubListenerManager
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.logger.mLogger
import com.galvoro.viewmodel.di.ViewModelArgs
import io.reactivex.Single
import java.lang.reflect.Proxy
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
class ConsultRequestDetailsVMTest {
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: arrayOf()) } as T

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aPendingRequestIsLoadedThenCancelledOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val cancelled = mutableListOf<Any?>()
        val teleConsult = fake<TeleConsultService> { name, args ->
            check(name == "getConsultById" && args[0] == 7)
            ObjectItem<ConsultV2>().apply { data = ConsultV2(id = 7, status = 0, reason = "Cough") }
        }
        val newTeleConsult = fake<NewTeleConsultService> { name, args ->
            check(name == "cancelConsultV2")
            cancelled += args[0]
            Single.just(ObjectItem<ConsultV2>().apply { data = ConsultV2(id = 7, status = 3) })
        }
        val pubsub = fake<IPubsubClient> { name, _ -> if (name == "getListenerManager") PubsubListenerManager() else null }
        val vm = ConsultRequestDetailsVM(
            app, teleConsult, ConsultUseCase(UserPrefs(app), newTeleConsult), UserPrefs(app), pubsub,
            ViewModelArgs(SavedStateHandle(), Bundle().apply { putInt("extra_consult_id", 7) })
        )
        waitFor { vm.consultLD.value != null }
        assertEquals("Cough", vm.consultLD.value?.reason)

        vm.cancelRequest()
        waitFor { vm.consultAccepted.replayCache.isNotEmpty() }
        assertEquals(listOf<Any?>(7), cancelled)
        assertEquals(false to 7, vm.consultAccepted.replayCache.single())
    }
}
