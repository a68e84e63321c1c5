/*
 * Wraps a PubNub client so that init, token, subscribe and destroy requests are queued and run
 * together on a background scope once calls stop arriving, while publishing goes straight through.
 * Each request is added to a shared list and fires a debounced trigger, and the batch handler
 * replays the list in order. If the batch ends with a destroy, the handler only tears down.
 * Setting a token stores a refresh time in preferences and starts one polling job that refreshes
 * the token shortly before it expires. A 403 status or a failed publish also forces a refresh.
 */
package com.galvoro.chatv2.pubsub

import androidx.lifecycle.LifecycleOwner
import co.velvezo.coroutines.debounce
import co.velvezo.coroutines.launchSafe
import com.google.gson.JsonElement
import com.galvoro.logger.appLogger
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NewPubsubClient @Inject constructor(
    @Named("background") private val bgScope: CoroutineScope,
    private val configUseCase: PubnubConfigUseCase,
    @Named("application") private val lifecycleOwner: LifecycleOwner,
    private val pubnubPref: PubnubPref,
) : IPubsubClient,
    OnStatusListener {

    private val delegate = PubsubClientImpl()
    override val listenerManager: PubsubListenerManager = delegate.listenerManager

    // A 403 from PubNub means the access token is no longer valid
    override fun onStatus(pubnub: PubNub, status: PNStatus): Job = bgScope.launchSafe {
        if (!status.error) {
            return@launchSafe
        }
        val exception = status.exception ?: return@launchSafe
        val statusCode = exception.statusCode
        if (statusCode == 403) {
            internalRefreshToken()
        }
    }

    init {
        // This runs after delegate and listenerManager are assigned, because initializers and init
        // blocks run in declaration order.
        listenerManager.observeStatus(lifecycleOwner, this)
    }

    /**
     * Every read and change goes through synchronized(inputs), since the public methods and the
     * background batch handler can touch the list at the same time.
     */
    private val inputs: MutableList<TaskInput> = mutableListOf()

    // Queued inputs are handled together once no new input arrives for 500 ms
    private val taskQueueFlow = debounce<Unit>(500L, bgScope) {
        processInputs()
    }

    private suspend fun processInputs() {
        // The batch is copied so the lock is not held while the delegate calls below suspend.
        val batch = synchronized(inputs) { inputs.toList() }
        val lastInput = batch.lastOrNull() ?: return
        // A trailing Destroy drops everything before it unrun. For example, [Init,
        // SubscribeChannel(a), Destroy] clears all three entries and only tears down.
        if (lastInput is TaskInput.Destroy) {
            // Clearing the first batch.size entries removes exactly this snapshot, because new
            // inputs are only ever appended after it.
            synchronized(inputs) { inputs.subList(0, batch.size).clear() }
            internalDestroy()
            return
        }
        for (input in batch) {
            when (input) {
                is TaskInput.Destroy -> {
                    // A Destroy that is not last is followed by the inputs after it. For example,
                    // [Destroy, Init] tears down and then initialises again.
                    internalDestroy()
                }
                is TaskInput.Init -> {
                    delegate.init(input)
                }
                is TaskInput.SetToken -> {
                    internalSetToken(input.token)
                }
                is TaskInput.SubscribeChannel -> {
                    delegate.subscribeChannel(input.channel)
                }
                is TaskInput.SubscribeChannelGroup -> {
                    delegate.subscribeChannelGroup(input.channelGroup, input.withPresence)
                }
            }
        }
        // Only this batch is removed: an input queued meanwhile waits for the next run, and a run
        // cancelled by a new input leaves its batch to be run again.
        synchronized(inputs) { inputs.subList(0, batch.size).clear() }
    }

    override val hasInit: Boolean
        get() = delegate.hasInit

    override fun destroy() {
        synchronized(inputs) { inputs.add(TaskInput.Destroy) }
        taskQueueFlow.invoke(Unit)
    }

    internal fun dispatchMsgMock(msg: JsonElement) {
        delegate.dispatchMsgMock(msg)
    }

    override fun init(input: TaskInput.Init) {
        synchronized(inputs) { inputs.add(input) }
        taskQueueFlow.invoke(Unit)
    }

    private fun internalDestroy() {
        // Setting the field to null lets the next internalSetToken start a new polling job.
        checkingTokenJob?.cancel()
        checkingTokenJob = null
        delegate.destroy()
    }

    override suspend fun publishMessages(
        channel: String?,
        message: Any,
    ) {
        // On any failure the token is refreshed once and the send is retried once. If getNewToken
        // gives nothing, the retry uses the old token.
        try {
            delegate.publishMessages(channel, message)
        } catch (e: Throwable) {
            appLogger.warn("First send msg error", e)
            try {
                internalRefreshToken()
            } catch (e: Throwable) {
                appLogger.error("Retry send msg error", e)
                throw e
            }
            try {
                delegate.publishMessages(channel, message)
            } catch (e: Throwable) {
                appLogger.error("Retry send msg error", e)
                throw e
            }
        }
    }

    override fun setToken(token: String) {
        synchronized(inputs) { inputs.add(TaskInput.SetToken(token)) }
        taskQueueFlow.invoke(Unit)
    }

    override fun subscribeChannel(channel: String) {
        synchronized(inputs) { inputs.add(TaskInput.SubscribeChannel(channel)) }
        taskQueueFlow.invoke(Unit)
    }

    override fun subscribeChannelGroup(
        channelGroup: String,
        withPresence: Boolean,
    ) {
        synchronized(inputs) { inputs.add(TaskInput.SubscribeChannelGroup(channelGroup, withPresence)) }
        taskQueueFlow.invoke(Unit)
    }

    /**
     * internalRefreshToken takes refreshTokenLock and then setTokenLock through internalSetToken,
     * so these two locks are always taken in that order.
     */
    private val refreshTokenLock = Mutex()
    private val setTokenLock = Mutex()

    private suspend fun internalRefreshToken() {
        refreshTokenLock.withLock {
            appLogger.debug("Refreshing token : start")
            // getNewToken may give no token; then nothing is set and no reconnect is made.
            val token = configUseCase.getNewToken() ?: return@withLock
            internalSetToken(token)
            delegate.reconnect()
            appLogger.debug("Refreshing token : success")
        }
    }

    private suspend fun internalSetToken(token: String) {
        setTokenLock.withLock {
            delegate.setToken(token)
            // This return leaves internalSetToken, and withLock still releases the lock. Without
            // token info, no trigger is saved and no polling job is started.
            val tokenInfo = delegate.getTokenInfo(token) ?: return
            // The ttl is read as minutes. For example, a ttl of 60 gives 3,600,000 ms, so the
            // trigger is set to now + 3,600,000 − 30,000.
            val minutes = tokenInfo.ttl.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
            val timestamp = System.currentTimeMillis()
            val nextExpiredTimestamp = timestamp + minutes
            // Refresh slightly before the token actually expires
            val diff = 30.seconds.inWholeMilliseconds
            pubnubPref.saveRefreshTokenTrigger(nextExpiredTimestamp - diff)
            var checkJob = checkingTokenJob
            // Only one polling job exists at a time. Later tokens just overwrite the stored
            // trigger, which the loop rereads on each pass.
            if (checkJob == null) {
                checkJob = bgScope.launchSafe {
                    // The loop checks every 30 s and the trigger is 30 s before expiry, so a
                    // refresh happens between that margin and about the expiry time.
                    while (isActive) {
                        val triggerTime = pubnubPref.getRefreshTokenTrigger()
                        val timestamp = System.currentTimeMillis()
                        val isDead = timestamp > triggerTime
                        appLogger.debug("Job checking token: isDead = {}", isDead)
                        if (isDead) {
                            internalRefreshToken()
                        }
                        delay(30.seconds)
                    }
                }
                checkingTokenJob = checkJob
            }
        }
    }

    /**
     * This field is only assigned while setTokenLock is held, and internalDestroy clears it.
     */
    private var checkingTokenJob: Job? = null
}
