/*
 * Drives AiChatVM against an AiAgentService built from s.api, using thread and message data each
 * test puts under ai-agent paths. chat writes one thread, unlocked or locked, plus two messages.
 * It then builds the view model with pubsub, an IPubsubClient whose methods do nothing. Each test
 * calls onViewCreated and waits on the messages state. It then asserts on rows,
 * nextTimeOutOfToken, the stored messages or isEnableSendAction.
 */
package com.galvoro.foundation.ai.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import co.evrovik.linkpreview.LinkPreview
import co.evrovik.linkpreview.LinkPreviewLocalDataSource
import com.evrovik.api.extensions.toConverters
import com.evrovik.api.service.AiAgentService
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubsubListenerManager
import com.galvoro.chatv2.pubsub.TaskInput
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.foundation.ai.models.AIMessageModel
import com.galvoro.json.jsonFormat
import com.galvoro.viewmodel.di.ViewModelArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI assistant shows the patient's thread, her questions and its answers in order; a thread out of tokens takes no new question. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiChatVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    /** The assistant's answers stream over PubNub, not the backend: its client counts as started. */
    private val pubsub = object : IPubsubClient {
        override var hasInit = true
        override val listenerManager = PubsubListenerManager()
        override fun destroy() {}
        override fun init(input: TaskInput.Init) {}
        override fun setToken(token: String) {}
        override fun subscribeChannel(channel: String) {}
        override fun subscribeChannelGroup(channelGroup: String, withPresence: Boolean) {}
        override suspend fun publishMessages(channel: String?, message: Any) {}
    }

    private fun chat(locked: Boolean): AiChatVM {
        // A locked thread carries a next_time, which the view model exposes as nextTimeOutOfToken;
        // an unlocked thread has null.
        s.send("PUT", "ai-agent/threads/1", """{"id": "t-1", "thread_id": "th-1", "patient_id": 1, "prompt_tokens": 120,
            "is_locked": $locked, "next_time": ${if (locked) "\"2026-12-17T01:00:00Z\"" else "null"}}""")
        // The thread's messages as the server keeps them (a POST there is a new prompt, answered as the user's message).
        s.send("PUT", "ai-agent/threads/th-1/messages", listOf("user" to "Is 8 hours of sleep enough?", "assistant" to "For most adults, 7 to 9 hours is right.")
            .mapIndexed { i, (role, text) -> """{"id": "msg-$i", "role": "$role", "created_at": $i, "content": [{"type": "text", "text": {"value": "$text"}}]}""" }
            .joinToString(",", "[", "]"))
        // Uses the jsonFormat converters, so the JSON above is decoded as AiAgentService declares
        // it.
        val service = s.api.createInternalAuthenService(s.pref.aiAgentDomain, AiAgentService::class.java, jsonFormat.toConverters())
        // LinkPreview is built over a local data source given absent().
        return AiChatVM(s.app, service, pubsub, LinkPreview(LinkPreviewLocalDataSource(absent())), ViewModelArgs(SavedStateHandle(), Bundle()))
    }

    /**
     * Each row becomes its viewType paired with the text of its AIMessageModel, or null for rows
     * holding other data.
     */
    private fun AiChatVM.rows() = messages.value.map { it.viewType to (it.data as? AIMessageModel)?.content }

    @Test
    fun theThreadShowsItsQuestionsAndAnswersInOrder() {
        val vm = chat(locked = false)
        vm.onViewCreated()
        s.waitFor { vm.messages.value.isNotEmpty() }

        // The question comes back as viewType 1 and the answer as viewType 2, in thread order.
        assertEquals(listOf(1 to "Is 8 hours of sleep enough?", 2 to "For most adults, 7 to 9 hours is right."), vm.rows())
        assertEquals(null, vm.nextTimeOutOfToken.value)
    }

    @Test
    fun aThreadOutOfTokensShowsWhenItOpensAgainAndSendsNothing() {
        val vm = chat(locked = true)
        vm.onViewCreated()
        // A locked thread gets a third row after its two messages, with viewType 3.
        s.waitFor { vm.messages.value.size == 3 }
        assertEquals("2026-12-17T01:00:00Z", vm.nextTimeOutOfToken.value)
        assertEquals(3, vm.rows().last().first)

        vm.send("And naps?")
        // The condition never holds, so this only lets time pass before the checks below.
        s.waitFor(500) { false }
        assertEquals(3, vm.messages.value.size)
        // The stored thread still has two messages, so the question was never posted.
        assertEquals(2, s.data("ai-agent/threads/th-1/messages").asJsonArray.size())
    }

    @Test
    fun aPromptTheServerFailsOnLeavesSendingOpen() {
        val vm = chat(locked = false)
        vm.onViewCreated()
        s.waitFor { vm.messages.value.isNotEmpty() }
        // The thread's messages are kept as no list, so the server fails on the prompt (HTTP 500).
        s.send("PUT", "ai-agent/threads/th-1/messages", "{}")

        // send returns a job, so the test can wait for the failed request to finish.
        val sending = vm.send("And naps?")
        s.waitFor { sending.isCompleted }
        // The failed prompt adds no row.
        assertEquals(2, vm.messages.value.size)
        // Sending is enabled again after the failure.
        assertEquals(true, runBlocking { vm.isEnableSendAction.first() })
    }
}
