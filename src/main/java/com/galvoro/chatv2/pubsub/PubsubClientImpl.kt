/*
 * Wraps one SDK client instance. init builds it from the given keys and user uuid and attaches the
 * status and event listeners, which funnel every status, presence event and message into
 * listenerManager. Subscribing, publishing, reconnecting and token calls all act on that instance
 * and are skipped before init. destroy detaches the listeners, disconnects and schedules the
 * instance's own teardown, after which init may run again.
 */
package com.galvoro.chatv2.pubsub

import co.velvezo.ThreadUtils
import com.google.gson.JsonElement
import com.galvoro.json.toJsonObject
import com.galvoro.logger.appLogger
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.models.consumer.access_manager.v3.PNToken
import com.pubnub.api.models.consumer.pubsub.BasePubSubResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.retry.RetryConfiguration
import com.pubnub.api.v2.PNConfiguration
import kotlinx.coroutines.coroutineScope

class PubsubClientImpl : IPubsubClient {

    private var pubnub: PubNub? = null
    /**
     * Set at the start of init and cleared by destroy, so repeated init calls are ignored until
     * destroy runs.
     */
    private var mHasInit = false

    override val listenerManager: PubsubListenerManager = PubsubListenerManager()

    /**
     * Status updates are logged here in full, on top of EasyStatusListener's summary, and then
     * dispatched.
     */
    private val onPNStatus = OnStatusListener { pn, status ->
        appLogger.debug("status : {}", status)
        listenerManager.dispatchStatus(pn, status)
    }

    private val statusListener = EasyStatusListener(onPNStatus)



    private val onPNPresence = OnPresenceListener { pnPro, presence ->
        listenerManager.dispatchPresence(pnPro, presence)
    }

    private val onPNMessage = OnMessageListener { pn, message: PNMessageResult ->
        appLogger.debug("Pubnub onPNMessage {}", message.message)
        listenerManager.dispatchMessages(pn, message)
    }
    private val eventListener = EasyEventListener(onPNPresence, onPNMessage)

    override fun destroy() {
        appLogger.debug("")
        // Skipped when init has not run, so a second destroy does nothing.
        if (!mHasInit) return

        // The old instance is captured as it before the field is cleared, so later calls see no
        // client while this instance is still being torn down.
        pubnub.let {
            pubnub = null
            mHasInit = false

            if (it != null) {
                it.removeListener(statusListener)
                it.removeListener(eventListener)
                it.disconnect()
            }

            // Destroy the instance later so the disconnect can finish first
            ThreadUtils.delayOnMain({
                it?.destroy()
            }, 2000)
        }

    }

    override suspend fun publishMessages(channel: String?, message: Any) {
        coroutineScope {
            when {
                // A null channel is dropped without logging.
                channel == null -> return@coroutineScope
                pubnub == null -> {
                    appLogger.error("Pubnub is not initialized")
                    return@coroutineScope
                }
                else -> try {
                    appLogger.debug("publishing msg; channel = {} \n message = {}", channel, message.toJsonObject())
                    // sync() blocks the calling thread until the publish completes; a failure is
                    // logged and rethrown to the caller.
                    pubnub?.publish(channel, message)?.sync()
                } catch (e: Exception) {
                    appLogger.warn("", e)
                    throw e
                }
            }
        }
    }

    /**
     * Feeds the given JSON through listenerManager as if it had arrived on the network, with an
     * empty channel; skipped before init.
     */
    internal fun dispatchMsgMock(msg: JsonElement) {
        val pub = pubnub ?: return
        val result = PNMessageResult(
            BasePubSubResult("", null, null, null, null),
            msg,
            null, null
        )
        listenerManager.dispatchMessages(pub, result)
    }

    fun reconnect() {
        pubnub?.reconnect()
    }

    override fun setToken(token: String) {
        pubnub?.setToken(token)
    }


    override val hasInit: Boolean get() = mHasInit




    override fun init(input: TaskInput.Init) {
        if (mHasInit) return
        mHasInit = true

        val userUuid = input.userUuid
        // Filter on message metadata: only messages whose recipient matches this user's uuid or is
        // 'all' are delivered, plus presence events.
        val filter = "(recipient like '$userUuid') || " +
                "(recipient=='all') || (pn_ispresence == 1)"
        val pnBuilder = PNConfiguration.builder(UserId(userUuid), input.initSubscribeKey) {
            this.publishKey = input.initPublishKey
            // Requests go to this machine over plain HTTP, like every other service the app calls here.
            this.origin = PUBNUB_ORIGIN
            this.filterExpression = filter
            this.secure = false
            // Failed requests are retried up to 10 times, 10 seconds apart.
            retryConfiguration = RetryConfiguration.Linear(
                maxRetryNumber = 10,
                delayInSec = 10
            )
        }

        val pn = PubNub.create(pnBuilder.build())

        // Listeners are attached before the instance is stored in the field. No subscription
        // happens here, so callers subscribe afterwards.
        pn.addListener(statusListener)
        pn.addListener(eventListener)
        pubnub = pn
    }


    override fun subscribeChannel(channel: String) {
        pubnub?.subscribe(channels = listOf(channel))
    }

    override fun subscribeChannelGroup(channelGroup: String, withPresence: Boolean) {
        appLogger.debug("channelGroup = $channelGroup, withPresence = $withPresence")
        // withPresence also subscribes to the group's presence events, which reach onPNPresence.
        pubnub?.subscribe(channelGroups = listOf(channelGroup), withPresence = withPresence)
    }

    fun getTokenInfo(token: String): PNToken? {
        // Decodes the token's grants locally; returns null before init.
        return pubnub?.parseToken(token)
    }

    companion object {
        const val PUBNUB_ORIGIN = "127.0.0.1:8080"
    }


}
