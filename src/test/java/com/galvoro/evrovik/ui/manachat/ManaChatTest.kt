/*
 * Runs the group-chat flow end to end against a StandInSession. The session is given one group
 * conversation and one message, and a ManaChatVM loads the group list. A GroupDetailVM is then
 * built for the listed group, shows its message and publishes a typed text. Both the group's
 * channel and the text are checked, and so is the row list showing the welcome message followed by
 * the sent one.
 */
package com.galvoro.evrovik.ui.manachat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.service.notification.handler.LockNotiHandlerImpl
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupDetailVM
import com.galvoro.viewmodel.di.ViewModelArgs
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ManaChat lists the group chats from the backend; a group shows its messages and sends on its channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManaChatTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun aGroupFromTheListShowsItsMessagesAndSendsThePatientsMessageOnItsChannel() {
        // Group 8 carries the name, channel grp-8 and member count that the list and the publish
        // assertions expect later.
        session.send("POST", "teleconsult/conversations", """[{"id": 8, "type": "group", "name": "Weight management nurses",
            "channel_id": "grp-8", "total_members": 12}]""")
        // The only message is in conversation 8, matching the group's id, so the detail view's
        // first load should yield just "Welcome!".
        session.send("POST", "teleconsult/messages/conversation", """[{"id": "g1", "conversation_id": 8, "user": "nurse-1", "type": "text",
            "sent_at": 1790000000000, "message": {"text": "Welcome!"}, "metadata": {"conversation_id": 8}}]""")
        session.keepConsultProfile()
        val list = ManaChatVM(SchedulersFacade(), session.app, session.pubsub, session.teleConsult)
        list.getConvGroups()
        // `await` returns the lambda's non-null result, so `!!` only fails if the group with id 8
        // never appears.
        val group = session.await { list.dataSource.allGroupsLV.value?.firstOrNull { it.id == 8 } }!!
        assertEquals("Weight management nurses" to 12, group.name to group.totalMembers)

        val vm = GroupDetailVM(SchedulersFacade(), session.app, session.newConsult, session.pubsub, session.service(session.pref.fileDomain),
            LockNotiHandlerImpl(), session.userPrefs, session.userInfo, absent(), session.teleConsult, Locale.US,
            ViewModelArgs(SavedStateHandle(), Bundle()))
        // Keeps only rows whose original object is a MessageClient; other row types, and messages
        // without text, are dropped by mapNotNull.
        fun texts() = vm.rowsLV.value.orEmpty().mapNotNull { (it.original as? MessageClient)?.message?.text }
        // The group id is set before init and the detail load, which are called in that order.
        vm.convGroupId = group.id
        vm.init()
        vm.getConvGroupDetail()
        assertEquals(listOf("Welcome!"), session.await { texts().takeIf { it.isNotEmpty() } })

        vm.publishTextMsg("Hello everyone")
        // Waits for the first publish; the list is read under its own monitor, the same lock the
        // size check below does not take.
        session.await { synchronized(session.published) { session.published.firstOrNull() } }
        // `single()` also asserts that exactly one message was published.
        val (channel, sent) = session.published.single()
        assertEquals("grp-8" to "Hello everyone", channel to (sent as ChatMessageV2).message?.text)
        // The sent text is appended after the welcome message, giving two rows in that order.
        assertEquals(listOf("Welcome!", "Hello everyone"), session.await { texts().takeIf { it.size == 2 } })
    }
}
