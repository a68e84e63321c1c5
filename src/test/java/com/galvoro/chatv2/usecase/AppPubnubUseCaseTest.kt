/*
 * Tests reInit of the pubsub use case against a client that records init, setToken and
 * channel-group subscribes as TaskInput values. The config and user id are saved first. Without a
 * token reInit calls nothing on the client. Once a token exists, reInit inits the client, sets the
 * token and subscribes the user's channel group, and a second reInit adds no calls.
 */
package com.galvoro.chatv2.usecase

import com.evrovik.entities.consult.PubSubConfig
import com.evrovik.pref.AppPreference
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubnubConfigUseCase
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.chatv2.pubsub.PubsubListenerManager
import com.galvoro.chatv2.pubsub.TaskInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPubnubUseCaseTest {
    /**
     * subscribeChannel, publishMessages and destroy are not recorded, so the expected list covers
     * only init, token and group subscribes.
     */
    private class RecordingClient : IPubsubClient {
        val calls = mutableListOf<Any>()
        override var hasInit = false
        override val listenerManager = PubsubListenerManager()
        override fun destroy() {}
        /**
         * hasInit becomes true only here, once init has been called.
         */
        override fun init(input: TaskInput.Init) { calls += input; hasInit = true }
        override fun setToken(token: String) { calls += TaskInput.SetToken(token) }
        override fun subscribeChannel(channel: String) {}
        override fun subscribeChannelGroup(channelGroup: String, withPresence: Boolean) {
            calls += TaskInput.SubscribeChannelGroup(channelGroup, withPresence)
        }
        override suspend fun publishMessages(channel: String?, message: Any) {}
    }

    @Test
    fun reInitWaitsForTokenThenInitsOnceAndSubscribesTheUsersGroup() {
        // The preferences use a named store on the Robolectric application, so values saved
        // through pref are what the config use case reads below.
        val pref = PubnubPref(AppPreference(RuntimeEnvironment.getApplication(), "pubnub_test"))
        val client = RecordingClient()
        // Every getter reads the same pref, so saving to pref is what controls what reInit sees.
        val useCase = AppPubnubUseCase(pref, object : PubnubConfigUseCase {
            override suspend fun getPubnubConfig() = pref.getPubnubConfig()
            override fun getChannelGroup() = pref.getUserChannelGroup()
            override fun getUserUuid() = pref.getUserUuid()
            override suspend fun getNewToken() = pref.getToken()
        }, client)
        // The config is built as pub, sub, but Init below expects the keys in the order sub, pub.
        pref.savePubnubConfig(PubSubConfig("pub", "sub", null))
        // The saved user id also appears as the channel group name in the subscribe call.
        useCase.saveUserUuid("u1")
        useCase.reInit()
        // There is no token yet, so nothing reaches the client.
        assertEquals(emptyList<Any>(), client.calls)

        pref.saveToken("tk")
        useCase.reInit()
        // The second call checks that init and subscribe are not repeated.
        useCase.reInit()
        // The order matters: init, then token, then the group subscribe without presence.
        assertEquals(
            listOf(TaskInput.Init("sub", "pub", "u1"), TaskInput.SetToken("tk"), TaskInput.SubscribeChannelGroup("u1", false)),
            client.calls
        )
    }
}
