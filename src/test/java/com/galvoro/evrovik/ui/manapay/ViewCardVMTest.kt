/*
 * Checks that a card is deleted only when the patient has no active consult. Each view model gets
 * a DataManager whose payment service records the deleted card ids, and a consult service that
 * reports a chosen count of active chats. The test runs a busy case and a free case and reads each
 * result from LiveData after pumping the main looper.
 */
package com.galvoro.evrovik.ui.manapay

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.teleconsult.NumOfConsultStatus
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewCardVMTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by both view models in the test; the busy case must leave it empty, so after the free
     * case it holds only that case's id.
     */
    private val deleted = mutableListOf<Any?>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * A patient with id 5 is saved first. The consult service answers any call with the given
     * active count, and the payment service allows only deleteCard, recording the card id and
     * returning an empty successful response.
     */
    private fun vm(activeChats: Int): ViewCardVM {
        val prefs = UserPrefs(app).apply { saveIamPatient(IamPatient()); setPatientId(5) }
        val pay = fake<MaNaPayService> { name, a ->
            check(name == "deleteCard"); deleted += a!![0]; Response.success("".toResponseBody())
        }
        val consults = fake<NewTeleConsultService> { _, _ ->
            ObjectItem<NumOfConsultStatus>().apply { data = NumOfConsultStatus(NumOfConsultStatus.NoStatus(active = activeChats)) }
        }
        val dataManager = DataManager(fake(), EvroVikSharedPrefs(app), fake(), pay, fake(), prefs, fake(), fake(), fake(),
            EvroVikPreference(app), fake(), fake())
        return ViewCardVM(dataManager, consults, SchedulersFacade(), app)
    }

    /**
     * Idles the main looper in 100 ms steps, with a 10 ms real sleep each time, until `done` holds
     * or five seconds pass.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    @Test
    fun cardIsDeletedOnlyWhileNoConsultIsActive() {
        // One active chat: the view model reports the consult and never calls deleteCard.
        val busy = vm(activeChats = 1)
        busy.checkToDeleteCard("card_1")
        idleUntil { busy.haveConsultLD.value != null }
        assertEquals(true, busy.haveConsultLD.value)
        assertEquals(emptyList<Any?>(), deleted)

        // No active chats: the card is deleted, the done flag is set and the consult LiveData is
        // never set.
        val free = vm(activeChats = 0)
        free.checkToDeleteCard("card_1")
        idleUntil { free.removeCardDoneLD.value != null }
        assertEquals(true, free.removeCardDoneLD.value)
        assertNull(free.haveConsultLD.value)
        assertEquals(listOf<Any?>("card_1"), deleted)
    }
}
