package com.galvoro.chat.v2.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.service.notification.handler.LockNotiHandlerImpl
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.viewmodel.di.ViewModelArgs
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The consult chat loads the consult and its messages from the backend, sends over the (stand-in) pubsub and pays a memo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsultChatV2VMTest {
    private val session = StandInSession()
    private val app = session.app

    @After
    fun stop() = session.stop()

    /**
     * Each view model gets a fresh, empty SavedStateHandle and Bundle, so none carries navigation
     * arguments.
     */
    private fun args() = ViewModelArgs(SavedStateHandle(), Bundle())

    /**
     * Proxy.newProxyInstance needs T to be an interface, and every method called on the result
     * returns an empty list, which gives LocalNotiCenter sources that hold no rows.
     */
    private inline fun <reified T> noRows(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> emptyList<Any>() } as T

    /**
     * Builds the chat view model from the session's dependencies and attaches whole, the
     * ConsultWholeVM that holds the fetched consult.
     */
    private fun chatVM(whole: ConsultWholeVM): ConsultChatV2VM {
        return ConsultChatV2VM(SchedulersFacade(), app, session.userPrefs, session.pubsub, session.newConsult,
            session.service(session.pref.fileDomain), session.dataManager, LockNotiHandlerImpl(), ConsultUseCase(session.userPrefs, session.newConsult),
            CurrencyConverterImpl(), session.pref.bundleDomain, session.userInfo, absent(), session.teleConsult, Locale.US, args())
            .also { it.whole = whole }
    }

    /**
     * Only rows whose original is a MessageClient with a message text are kept; mapNotNull drops
     * every other row.
     */
    private fun texts(vm: ConsultChatV2VM) = vm.rowsMediatorLD.value.orEmpty().mapNotNull { (it.original as? MessageClient)?.message?.text }

    @Test
    fun theChatShowsTheDoctorsMessageAndSendsThePatientsReplyOnTheConsultChannel() {
        session.send("POST", "teleconsult/consults", """{"id": 11, "status": 1, "consult_type": 0, "reason": "Rash",
            "doctor": {"id": 1, "full_name": "Dr Alice Tan", "user_uuid": "doc-1"},
            "doctors": [{"id": 1, "full_name": "Dr Alice Tan", "user_uuid": "doc-1"}], "member_uuids": ["user-1", "doc-1"],
            "conversation": {"id": 4, "channel_id": "conv-4"}}""")
        session.send("POST", "teleconsult/messages", """[{"id": "m1", "conversation_id": 4, "user": "doc-1", "type": "text", "sent_at": 1790000000000,
            "message": {"text": "How long have you had it?"}, "metadata": {"consult_id": 11, "conversation_id": 4, "consult_type": 0}}]""")
        session.keepConsultProfile()
        val whole = ConsultWholeVM(SchedulersFacade(), app, args()).apply { consultId = 11 }
        // Fetching through ConsultMessageActVM fills whole with the conversation, and the test
        // waits on convLD before it builds and initialises the chat view model.
        ConsultMessageActVM(SchedulersFacade(), app, LocalNotiCenter(app, noRows(), noRows()), session.teleConsult, session.iam, args())
            .apply { wholeVM = whole; consultId = 11 }.fetchData()
        session.await { whole.convLD.value }
        val vm = chatVM(whole)
        vm.init()
        // MediatorLiveData observes its sources only while it is active, so this empty observer is
        // what makes rowsMediatorLD combine rows at all.
        vm.rowsMediatorLD.observeForever { }

        vm.loadMessages()
        // messageLV is the assertion message, so if no rows arrive the failure shows any error
        // text.
        assertEquals(vm.messageLV.value, listOf("How long have you had it?"), session.await { texts(vm).takeIf { it.isNotEmpty() } })
        vm.publishTextMsg("Two days")
        // Waits for the pubsub to record a first publish, reading the list while synchronized on
        // it.
        session.await { synchronized(session.published) { session.published.firstOrNull() } }
        val (channel, sent) = session.published.single()
        assertEquals("conv-4" to "Two days", channel to (sent as ChatMessageV2).message?.text)
        // The sent message carries consult id 11 and the user uuid user-1, which is listed in the
        // consult's member_uuids.
        assertEquals(11 to "user-1", sent.metadata?.consultId to sent.user)
        // The reply joins the rows after the doctor's message, which brings the count to two.
        assertEquals(listOf("How long have you had it?", "Two days"), session.await { texts(vm).takeIf { it.size == 2 } })
    }

    @Test
    fun aMemoIsPaidOnlyOnceThePaymentGoesThrough() {
        val vm = chatVM(ConsultWholeVM(SchedulersFacade(), app, args()))
        // Pays memo 3 with card-1 as the source, and this first call meets the server's default
        // refusal.
        vm.payMemo(3, "card-1", false, null)
        assertEquals("The payment was not made", session.await { vm.messageLV.value })
        // A refused payment leaves paymentMemoLV unset; only a successful one posts the memo id,
        // which is 3 here.
        assertNull(vm.paymentMemoLV.value)

        session.server.paymentsSucceed = true
        vm.payMemo(3, "card-1", false, null)
        assertEquals(3, session.await { vm.paymentMemoLV.value })
    }
}
