/*
 * Runs one AI chat thread for the UI. It loads the thread and its message history page by page,
 * sends user prompts, and turns assistant replies that arrive as pubsub slices into one growing
 * message. The pagination object holds the messages, and `_messages` is a flat list of view rows
 * built from it; `send` and the loading indicator edit that list directly until the next
 * `buildMessages` replaces it. `lastMsgLock` serializes `send`, slice handling and stream
 * completion. `onViewCreated` has to run first, because it sets `threadInfo`, whose thread id
 * every request and channel check uses.
 */
package com.galvoro.foundation.ai.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.evrovik.linkpreview.LinkPreview
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.debounce
import com.evrovik.api.service.AiAgentService
import com.evrovik.entities.aiagent.PromptBody
import com.evrovik.entities.aiagent.ThreadContent
import com.evrovik.entities.aiagent.ThreadMessage
import com.evrovik.entities.aiagent.ThreadText
import com.evrovik.entities.aiagent.ThreadsMe
import com.evrovik.entities.aiagent.message.InstantMsg
import com.evrovik.entities.aiagent.message.InstantMsgMetadata
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.chatv2.pubsub.getEventType
import com.galvoro.chatv2.pubsub.getInfoChannel
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.Utils
import com.galvoro.foundation.ai.models.AIMessageModel
import com.galvoro.foundation.ai.models.EAiMessageRole
import com.galvoro.foundation.ai.models.EEventTypePubnubAiChat
import com.galvoro.foundation.ai.models.EFinishReason
import com.galvoro.foundation.ai.models.EMessageAction
import com.galvoro.foundation.ai.models.isDone
import com.galvoro.foundation.ai.models.isEmptyMessage
import com.galvoro.foundation.ai.models.isLocalMessage
import com.galvoro.foundation.ai.models.mergeFinishReason
import com.galvoro.foundation.ai.models.toAiMessageModel
import com.galvoro.foundation.ai.slices.MessageSlices
import com.galvoro.json.toObject
import com.galvoro.logger.appLogger
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Implements OnMessageListener so the pubsub client registered in init delivers messages for this
 * thread to `onMessage`.
 */
class AiChatVM @AssistedInject constructor(
    application: Application,
    private val aiAgentService: AiAgentService,
    pubsubClient: IPubsubClient,
    val linkPreview: LinkPreview,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(application), OnMessageListener {

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<AiChatVM>

    /**
     * Page loader. An offset of 0 loads nothing. A positive offset asks for messages before the
     * last loaded id in ascending order, and a negative offset asks for messages after the first
     * loaded id in descending order. In both cases the request size is the absolute offset. For
     * example, offset -20 sends afterMsgId set to the first item's id, order "desc" and limit 20.
     * A limit of 0 sends no cursor and uses "desc". Results are re-sorted by createdAt ascending,
     * with a null time counted as 0.
     */
    private val mesPagination: AiChatMessagePagination = AiChatMessagePagination { lastItemLoaded, limit, offset ->
        if (offset == 0) {
            emptyList()
        } else {
            val before =
                if (limit == 0) ""
                else if (offset > 0) lastItemLoaded.lastOrNull()?.id ?: ""
                else ""
            val after =
                if (limit == 0) ""
                else if (offset > 0) ""
                else lastItemLoaded.firstOrNull()?.id ?: ""
            val direction = if (limit == 0 || offset < 0) "desc" else "asc"
            aiAgentService.getThreadMessages(
                threadId = threadInfo?.threadId,
                limit = abs(offset),
                beforeMsgId = before,
                afterMsgId = after,
                order = direction
            ).data.toMutableList().let { list ->
                list.sortBy { it.createdAt ?: 0 }
                list
            }
        }
    }

    /**
     * Collects the slices of the reply being streamed; its `fullMsg` becomes the message text on
     * every slice, and it is cleared only in `completeStream`.
     */
    private val msgSlices = MessageSlices()
    /**
     * The periodic rebuild loop started by `scheduleBuildListMessage`; when it is null or
     * inactive, a new loop may be started.
     */
    private var buildListMessageJob: Job? = null
    private val lastMsgLock = Mutex()
    private var threadInfo: ThreadsMe? = null
    private val _messages: MutableStateFlow<List<@JvmSuppressWildcards RowItem<*>>> =
        MutableStateFlow(emptyList())
    internal val messages: StateFlow<List<@JvmSuppressWildcards RowItem<*>>> = _messages.asStateFlow()
    /**
     * Dirty flag set by `onMessage` and consumed by the rebuild loop, so many slices cause at most
     * one rebuild per tick.
     */
    private var shouldRebuildMessages = false
    /**
     * Collected in init to show or remove the loading row for older pages.
     */
    private val _loadingPrev: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)
    /**
     * Null until `onViewCreated` runs, then true only when the thread has used zero prompt tokens.
     */
    private val _newAccountChat: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    internal val newAccountChat: StateFlow<Boolean?> = _newAccountChat.asStateFlow()
    private val _isWaitingResult = MutableStateFlow(false)
    private val isWaitingResult: StateFlow<Boolean> = _isWaitingResult.asStateFlow()
    /**
     * Holds a next-allowed time while the thread is out of tokens; any non-null value disables
     * sending.
     */
    private val _nextTimeOutOfToken = MutableStateFlow<String?>(null)
    internal val nextTimeOutOfToken: StateFlow<String?> = _nextTimeOutOfToken.asStateFlow()
    /**
     * Sending is allowed only when no reply is awaited, no out-of-token time is set, and the
     * inherited `loadingState` is SUCCESS.
     */
    internal val isEnableSendAction = combine(
        isWaitingResult,
        nextTimeOutOfToken,
        loadingState
    ) { isWaitingResult, nextTimeOutOfToken, lastAction ->
        !isWaitingResult && nextTimeOutOfToken == null && lastAction == Status.SUCCESS
    }

    /**
     * After the 5000 ms debounce wait, the latest streamed message is stored with finish reason
     * TIME_OUT and the stream is closed, so a reply that stops arriving without a stop event still
     * completes.
     */
    private val streamTimeOut = debounce(
        waitMs = 5000,
        scope = viewModelScope,
    ) { message: ThreadMessage ->
        mesPagination.addMessage(message.mergeFinishReason(EFinishReason.TIME_OUT))
        completeStream()
    }
    /**
     * Fires 500 ms after a stop event (or after later slices re-invoke it). It re-reads the stored
     * message by id, marks it STREAM_STOP if it exists, then closes the stream.
     */
    private val clearSlices = debounce<String?>(500, scope = viewModelScope) { id ->
        mesPagination.getMessage(id)?.let { msg ->
            mesPagination.addMessage(msg.mergeFinishReason(EFinishReason.STREAM_STOP))
        }
        completeStream()
    }

    init {
        pubsubClient.apply {
            listenerManager.observeMessage(this@AiChatVM, this@AiChatVM)
        }
        viewModelScope.launch {
            _loadingPrev.collect { status ->
                if (status == Status.LOADING) {
                    // LOADING puts the loading row at the top. SUCCESS removes nothing here; the
                    // row disappears when `onLoadPrev` rebuilds the list from pagination.
                    _messages.tryEmit(_messages.value.toMutableList().apply {
                        add(0, getItemLoading())
                    })
                } else if (status == Status.ERROR) {
                    // On ERROR, the first row is dropped only if it is the loading row, so a real
                    // message at index 0 is never removed.
                    _messages.value.firstOrNull()?.takeIf {
                        it.viewType == -1
                    }?.let {
                        _messages.tryEmit(_messages.value.subList(1, _messages.value.size))
                    }
                }
            }
        }
    }

    /**
     * Adds a synthetic message with random ids whose metadata carries `nextTime`; `buildMessages`
     * renders such messages as the out-of-token row. A null or empty time adds nothing.
     */
    private fun addItemOutToken(nextTime: String?) {
        if (nextTime.isNullOrEmpty()) return
        mesPagination.addMessage(
            ThreadMessage().copy(
                id = UUID.randomUUID().toString(),
                metadata = InstantMsgMetadata(
                    messageId = UUID.randomUUID().toString(),
                    threadId = threadInfo?.threadId,
                    nextTime = nextTime
                )
            )
        )
    }

    // view type -1 is the loading row
    private fun getItemLoading() = RowItem(-1, null)

    /**
     * Appends to the displayed rows only, not to pagination, so the row lasts until the next
     * `buildMessages`.
     */
    private fun addNewMessageToView(newItem: RowItem<AIMessageModel>) {
        _messages.tryEmit(_messages.value + newItem)
    }

    /**
     * Searches from the end and matches on server id when both ids are present and equal,
     * otherwise on `localId`. Returns the index and the row, or null if nothing matches.
     */
    private fun findRowItem(message: AIMessageModel): Pair<Int, RowItem<*>>? {
        val msg = _messages.value
        val index = msg.indexOfLast {
            val data = it.data as? AIMessageModel ?: return@indexOfLast false
            (data.originalItem?.id != null && data.originalItem?.id == message.originalItem?.id)
                    || data.localId == message.localId

        }
        return if (index > -1)
            index to _messages.value[index]
        else null
    }

    /**
     * Only COPY has an effect: it copies the text and flips `isCopied` on the matching row. Other
     * actions, and messages with no matching row, change nothing.
     */
    fun onMessageAction(action: EMessageAction, message: AIMessageModel) {
        val row = findRowItem(message) ?: return
        val position = row.first
        val currentPos = row.second
        var resultRow: RowItem<*>? = null
        when (action) {
            EMessageAction.COPY -> {
                Utils.copyTextToClipboard(context(), message.content)
                resultRow = RowItem(
                    currentPos.viewType,
                    message.copy(isCopied = !message.isCopied)
                )
            }

            else -> {}
        }
        if (resultRow != null) {
            _messages.value.toMutableList().let {
                it[position] = resultRow
                _messages.tryEmit(it)
            }
        }
        // Resets the copied indicator. If isCopied was false, the row becomes true, and one second
        // later the recursive call passes isCopied = true, which flips the row back to false. That
        // call sees isCopied true and schedules nothing more.
        if (action == EMessageAction.COPY) {
            if (!message.isCopied) {
                viewModelScope.launch(coreErrorHandler) {
                    withContext(Dispatchers.IO) {
                        delay(1000)
                        onMessageAction(EMessageAction.COPY, message.copy(isCopied = true))
                    }
                }
            }
        }
    }

    override fun onMessage(pubnub: PubNub, message: PNMessageResult): Job =
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // Drops messages from other channels and payloads that do not decode as
                // InstantMsg.
                if (message.getInfoChannel() != threadInfo?.channelId) return@withContext
                val instantMsg = message.message.toObject(InstantMsg.serializer()) ?: return@withContext
                appLogger.debug("AiChat onMessage: {}", message.message)
                // An out-of-token event only records the next allowed time, which disables sending
                // through `isEnableSendAction`.
                if (EEventTypePubnubAiChat.fromValue(message.getEventType()) == EEventTypePubnubAiChat.OUT_OF_TOKEN) {
                    _nextTimeOutOfToken.value = instantMsg.metadata?.nextTime
                    return@withContext
                }
                val originalMessageId = instantMsg.metadata?.messageId
                val originalMessage = mesPagination.getMessage(originalMessageId)
                // Ignores slices for a message that is already stored from the server, or that is
                // local but already finished.
                if (originalMessage != null && (!originalMessage.isLocalMessage || originalMessage.isDone)) {
                    return@withContext
                }
                lastMsgLock.withLock {
                    msgSlices.addSlice(instantMsg)
                    // Builds the assistant message from all slices so far, keyed by the original
                    // message id, with finish reason defaulting to STREAMING when the slice gives
                    // none.
                    val messageModel = ThreadMessage().copy(
                        content = listOf(ThreadContent(ThreadText(msgSlices.fullMsg), null)),
                        id = originalMessageId,
                        role = EAiMessageRole.ASSISTANT.serverCode,
                        metadata = instantMsg.metadata?.let {
                            it.copy(finishReason = it.finishReason ?: EFinishReason.STREAMING.code)
                        }
                    )
                    // A stop event cancels the timeout and defers completion to `clearSlices`;
                    // this slice's model is not stored on this path.
                    if (instantMsg.metadata?.finishReason == EFinishReason.STREAM_STOP.code
                    ) {
                        streamTimeOut.cancel()
                        clearSlices.invoke(originalMessageId)
                    } else {
                        // On the first slice for an id, an empty message is stored and the list
                        // rebuilt at once, so the reply row appears before its text.
                        if (originalMessage == null) {
                            // add a message to make a place for streaming message, with empty content
                            mesPagination.addMessage(
                                messageModel.copy(
                                    content = listOf(ThreadContent(ThreadText(""), null))
                                )
                            )
                            // should rebuild list message at this point
                            buildMessages()
                        }
                        mesPagination.addMessage(messageModel)
                        // Once a stop is pending, later slices push completion back through
                        // `clearSlices` instead of restarting the timeout.
                        if (clearSlices.isActive())
                            clearSlices.invoke(originalMessageId)
                        else streamTimeOut.invoke(messageModel)
                    }
                    shouldRebuildMessages = true
                    scheduleBuildListMessage()
                }
            }
        }

    /**
     * Starts at most one loop. It waits 200 ms, then rebuilds whenever the dirty flag is set,
     * checking every 200 ms until `completeStream` cancels it.
     */
    private fun scheduleBuildListMessage() {
        if (buildListMessageJob == null || buildListMessageJob?.isActive == false)
            buildListMessageJob = viewModelScope.launch(coreErrorHandler) {
                withContext(Dispatchers.IO) {
                    delay(200)
                    while (true) {
                        if (shouldRebuildMessages) {
                            shouldRebuildMessages = false
                            buildMessages()
                        }
                        delay(200)
                    }
                }
            }
    }

    /**
     * Under the lock, it resets the slices, stops the rebuild loop and clears the waiting flag. It
     * then adds an out-of-token row if a next time is known and does a final rebuild.
     */
    private suspend fun completeStream() {
        lastMsgLock.withLock {
            msgSlices.clear()
            buildListMessageJob?.cancel()
            buildListMessageJob = null
            _isWaitingResult.tryEmit(false)
            val nextTimed = _nextTimeOutOfToken.value
            addItemOutToken(nextTimed)
            buildMessages()
        }
    }

    // view types: 1 user message, 2 AI message, 3 out of token
    private fun buildMessages() {
        // Replaces the whole row list from pagination data, dropping any directly appended or
        // loading rows. A message with a non-empty `nextTime` always becomes type 3, even if
        // conversion yields null. Any other message is dropped when conversion yields null, and
        // any role other than USER maps to 2.
        _messages.tryEmit(
            mesPagination.dataList.mapNotNull {
                when {
                    !it.metadata?.nextTime.isNullOrEmpty() -> RowItem(
                        3,
                        it.toAiMessageModel()
                    )
                    else -> it.toAiMessageModel()?.let { model ->
                        val role = EAiMessageRole.fromServerCode(it.role).let {
                            when (it) {
                                EAiMessageRole.USER -> 1
                                else -> 2
                            }
                        }
                        RowItem(role, model)
                    }
                }
            }
        )
    }

    /**
     * Does nothing before the first load. A null previous-page call means there is nothing to
     * request. `_loadingPrev` drives the loading row, and success rebuilds the list.
     */
    fun onLoadPrev() {
        if (!mesPagination.everLoaded()) return
        mesPagination.callPrevPage()?.let {
            it.attachLoading(_loadingPrev).execute(
                onSuccess = {
                    buildMessages()
                }
            )
        }
    }

    fun onViewCreated() = flow {
        // `threadInfo` must be stored before pagination runs, because the page loader and the
        // channel check read its ids.
        val threadInfo = aiAgentService.getPatientThread().data.also {
            this@AiChatVM.threadInfo = it
        }
        mesPagination.callFromStart()
        val lastMessage = mesPagination.dataList.lastOrNull()
        // A trailing empty message is removed before display.
        if (lastMessage?.isEmptyMessage == true) {
            mesPagination.removeMessage(lastMessage.id)
        }
        // A locked thread publishes its next time, which blocks sending, and shows the
        // out-of-token row.
        if (threadInfo.isLocked == true) {
            _nextTimeOutOfToken.tryEmit(threadInfo.nextTime)
            addItemOutToken(threadInfo.nextTime)
        }
        buildMessages()
        // `newAccountChat` receives the flag, while the flow emits the Boolean result of
        // `tryEmit`.
        emit(_newAccountChat.tryEmit(threadInfo.promptTokens == 0))
    }.execute(
        withLoading = true,
    )

    fun send(text: String, delayTime: Long = 0) = flow {
        // Empty text, or a thread that was locked when loaded, completes without a request.
        if (text.isEmpty()) {
            emit(Unit)
            return@flow
        }
        if (threadInfo?.isLocked == true) {
            emit(Unit)
            return@flow
        }
        // Set before the optional delay, so sending stays disabled while the delay runs. On
        // success it stays true until `completeStream` clears it.
        _isWaitingResult.tryEmit(true)
        if (delayTime > 0) {
            delay(delayTime)
        }
        lastMsgLock.withLock {
            // add a new message to view
            val newMsg = buildLocalMessage(text)
            // The user row and an empty reply placeholder appear at once and exist only in the
            // view until a rebuild.
            addNewMessageToView(RowItem(1, newMsg))
            // add a placeholder message to make a place for streaming message
            val nullMsg = AIMessageModel()
            addNewMessageToView(RowItem(2, nullMsg))
            try {
                val locallySave = aiAgentService.sendAPrompt(
                    threadInfo?.threadId,
                    PromptBody(text)
                ).data
                // Stores the server's saved prompt in pagination, so later rebuilds show it in
                // place of the local row.
                mesPagination.addMessage(locallySave)
            } catch (e: Exception) {
                // The placeholder is dropped only if it is still the last row and the waiting flag
                // is cleared. On HTTP 500 the user's row is dropped too and the error is swallowed;
                // any other error keeps the user's row and is rethrown.
                _messages.value.let {
                    // remove placeholder message
                    if (it.lastOrNull()?.data == nullMsg)
                        it.subList(0, it.size - 1)
                    else it
                }.let {
                    if (e is HttpException && e.code() == 500) {
                        _isWaitingResult.tryEmit(false)
                        // remove local message
                        if (it.lastOrNull()?.data == newMsg)
                            it.subList(0, it.size - 1)
                        else it
                    } else {
                        _isWaitingResult.tryEmit(false)
                        it
                    }
                }.let { result ->
                    _messages.tryEmit(result)
                }.also {
                    // Any error other than HTTP 500 propagates out of the flow to `execute`.
                    if (e !is HttpException || e.code() != 500) {
                        throw e
                    }
                }
            }
        }
        emit(Unit)
    }.execute()

    /**
     * Only the content is set; every other field keeps the AIMessageModel defaults.
     */
    private fun buildLocalMessage(text: String): AIMessageModel {
        return AIMessageModel(
            content = text,
        )
    }

}
