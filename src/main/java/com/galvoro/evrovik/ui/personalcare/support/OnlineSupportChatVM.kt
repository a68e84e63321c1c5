/*
 * ViewModel behind the patient's chat with customer support. It loads the support conversation and
 * pages its message history through MessagePagination into MessageDataSource. It also takes live
 * PubNub messages, keeps only those whose metadata matches customerSupportId, and rebuilds the row
 * list through MessageRowTool. Senders are resolved into display users kept in userMap, fetching
 * unknown non-patients by UUID. Sending first inserts a local row keyed by localId, then uploads
 * or publishes; on an error that row is marked FAILED, and resendMsg replays the input stored in
 * its Bundle. customerSupportId should be set before loading, and the conversation must be loaded
 * before publishing.
 */
package com.galvoro.evrovik.ui.personalcare.support

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.executeInGlobal
import com.evrovik.api.service.FileService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.evrovik.entities.teleconsult.chat_support.StatusSupportConversation
import com.evrovik.entities.teleconsult.messages.MarkMsgAsReadBody
import com.evrovik.entities.teleconsult.messages.MarkMsgAsReadMetadata
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.pubsub.MsgMetadata
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.MessageDataSource
import com.galvoro.chatv2.message.MessagePagination
import com.galvoro.chatv2.message.addInputFile
import com.galvoro.chatv2.message.addInputText
import com.galvoro.chatv2.message.getInputFile
import com.galvoro.chatv2.message.getInputText
import com.galvoro.chatv2.message.getLocalId
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.EvrovikUserType
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.chatv2.ui.ChatToolVM
import com.galvoro.chatv2.util.ChatDataKeeper
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.doOnWorker
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.toMultipartBody
import com.galvoro.json.GsonUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.galvoro.core.util.toRequestBody

class OnlineSupportChatVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val logoutUseCase: LogoutUseCase,
    private val pubsubClient: IPubsubClient,
    private val fileService: FileService,
    private val teleConsultService: TeleConsultService,
    private val consultService: NewTeleConsultService,
    val lockNotiHandler: LockNotiHandler,
    private val appLocale: Locale,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(schedulersFacade, application), OnMessageListener {

    /**
     * Passed to every support API call and compared with incoming message metadata; while it is
     * null, only messages whose customerSupportId is also null pass the filter in onMessage.
     */
    internal var customerSupportId: Int? = null

    internal val logoutDoneLD = SingleLiveEvent<Boolean>()

    /**
     * Read from UserPrefs once, on first access; later profile changes in prefs are not seen by
     * this instance.
     */
    internal val patientProfile by lazy { userPrefs.patientProfile }

    internal val supportConversationLD = MutableLiveData<CustomerConversations>()

    /**
     * Maps sender UUID to how the sender is drawn; the key is nullable, so a null own UUID from
     * init still maps to OutgoingUser.
     */
    private val userMap = mutableMapOf<String?, ChatUser>()

    private val chatDataKeeper = ChatDataKeeper()

    internal val rowsLV = MutableLiveData<List<RowContainer<*, *>>>()

    internal val loadingTopLD = MutableLiveData<Status>()
    internal val loadingBottomLD = MutableLiveData<Status>()

    private val messageDataSource = MessageDataSource()
    /**
     * Wires row interactions back into this ViewModel; the last callback rejects everything by
     * returning false.
     */
    internal val chatToolVM: ChatToolVM = ChatToolVM(::context, ::onClickNormalMsg, ::deleteLocalMsg,
        ::resendMsg, { _ -> false })

    /**
     * createRequest fetches up to limit messages using msgId as the paging cursor and falls back
     * to an empty list on a null response; the other callbacks mirror every pagination change into
     * messageDataSource, which is what notifyNewListData renders.
     */
    private val mesPagination: MessagePagination = MessagePagination(
        createRequest = { msgId, limit -> teleConsultService.getCustomerSupportMessage(customerSupportId, msgId, 0, limit, null)?.data.orEmpty() },
        onClear = { messageDataSource.clear() },
        onAddAll = { messageDataSource.appendAll(it) },
        onRemove = { messageDataSource.remove(it) },
        onAddOne = { messageDataSource.addOne(it) },
    )

    init {
        // Registers this instance as the OnMessageListener, so pubsub traffic reaches onMessage.
        pubsubClient.listenerManager.observeMessage(this, this)

        userMap[patientProfile?.userUUID] = ChatUser.OutgoingUser
        userMap["bot"] = ChatUser.Bot
    }

    /**
     * Both getters read the current LiveData value, so they stay null until
     * getCustomerSupportConversation has posted a conversation.
     */
    val consult get() = conv?.latestConsult

    val conv get() = supportConversationLD.value?.conversation

    fun getCustomerSupportConversation() {
        // postValue is used because execute delivers the result off the main thread; a null data
        // field is posted as-is.
        flow { emit(teleConsultService.getCustomerSupportConversation(customerSupportId)?.data) }
            .execute(onSuccess = { supportConversationLD.postValue(it) })
    }

    fun onClickNormalMsg(msg: MessageClient) {
        // Ids held as hard messages ignore clicks; any other id has its soft flag toggled and the
        // rows rebuilt.
        if (chatDataKeeper.containHardMsg(msg.uniqueId)) return
        chatDataKeeper.toggleSoftMsg(msg.uniqueId)
        viewModelScope.launch(coreErrorHandler) {
            notifyNewListData()
        }
    }

    fun onLoadPrevious() {
        // When callNextPage yields null, no request is made; otherwise the page result is merged
        // and the top spinner tracks it.
        mesPagination.callNextPage()?.let { page ->
            page.attachLoading(loadingTopLD).execute(onSuccess = { syncMessages(it) })
        }
    }

    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        // The payload is parsed as MessageInfo first only to read the support id; payloads that
        // fail to parse are dropped.
        val messageInfo = GsonUtils.parse(message.message.toString(), MessageInfo::class.java) ?: return

        /**
         * ignore messages of other support conversations
         */
        if (messageInfo.metadata?.customerSupportId != customerSupportId) return

        // Event payloads are handled separately and never become chat rows.
        OEventMessage.parse(message.message.toString())?.also { event ->
            handlePNEvent(event)
            return
        }

        // Unknown type codes and video-call messages are ignored.
        val msgType = MsgType.fromCode(messageInfo.type) ?: return
        if (msgType == MsgType.VIDEO_CALL) return

        // A second parse, as ChatMessageV2, exists only to read the deleted flag.
        val dataMessage = GsonUtils.parse(message.message.toString(), ChatMessageV2::class.java)
        val msg = messageInfo.toMsgClient(sendStatus = MessageSendStatus.SENT)

        if (dataMessage?.deleted == true) {
            mesPagination.removeMessage(msg)
            notifyNewListData()
            return
        }

        mesPagination.addMessage(msg)
        syncMessages(listOf(msg))
    }

    private fun handlePNEvent(event: OEventMessage<*>) {
        /**
         * signal reload conversation
         */
        when (event) {
            is OEventMessage.CustomerSupportEvent -> {
                val status = event.data.status
                // An ACCEPTED status triggers a full conversation reload, while the new status is
                // patched in immediately; when no conversation is loaded yet, copy is skipped and
                // null is posted.
                if (status == StatusSupportConversation.ACCEPTED.status) getCustomerSupportConversation()
                supportConversationLD.postValue(supportConversationLD.value?.copy(status = status))
            }
        }
    }

    private fun syncMessages(newMessages: List<MessageClient>) {
        checkNewMessages(newMessages)
        notifyNewListData()
    }

    private fun checkNewMessages(newMessages: List<MessageClient>) {
        // Being a set, each unknown UUID is fetched once per batch, even if it sent several
        // messages in it.
        val unFetchUsers = mutableSetOf<String?>()

        newMessages.forEach { mes ->
            /**
             * patients are named from the message metadata, other unknown users are fetched
             */
            if (userMap[mes.user] == null) {
                // Patients are not fetched: they get the placeholder avatar and the senderName
                // carried in the message metadata.
                if (EvrovikUserType.fromCode(mes.metadata?.userType) == EvrovikUserType.PATIENT) {
                    val user = ChatUser.IncomingUser("res:/${R.drawable.ic_avatar_holder_patient}", mes.metadata?.senderName)
                    userMap[mes.user] = user
                } else {
                    unFetchUsers.add(mes.user)
                }
            }
        }

        fetchUsers(unFetchUsers)
    }

    private fun fetchUsers(unFetchUsers: Set<String?>) {
        if (unFetchUsers.isEmpty()) return

        // One request per UUID; each success updates userMap and rebuilds all rows, so a batch of
        // three unknown senders causes three rebuilds.
        unFetchUsers.forEach { uuid ->
            silentCallAPI(consultService.searchUserByUUID(uuid), { item ->
                val user = item.data
                val userType = EvrovikUserType.fromCode(user.userType)
                // Doctors show their own avatar and full name; every other user type gets the
                // placeholder avatar and the alias name.
                val avatar = if (userType == EvrovikUserType.DOCTOR) user.avatar
                else "res:/${R.drawable.ic_avatar_holder_patient}"

                val name = if (userType == EvrovikUserType.DOCTOR) user.fullName
                else user.aliasName

                userMap[uuid] = ChatUser.IncomingUser(avatar, name)
                notifyNewListData()
            })

        }
    }


    fun notifyNewListData() {
        // Builds every row again from the full message list with a new MessageRowTool; postValue
        // lets worker threads call this, and several posts made before the main thread runs keep
        // only the last.
        rowsLV.postValue(MessageRowTool(userMap, chatDataKeeper, appLocale).buildRows(messageDataSource.messages))
    }

    fun reloadMsg() {
        flow {
            // Restarts paging from the newest messages, with the bottom spinner tracking the
            // request.
            emit(mesPagination.callFromStart())
        }.attachLoading(loadingBottomLD)
            .execute(
                onSuccess = { syncMessages(it) }
            )
    }

    /**
     * Does nothing without a loaded conversation or a known own UUID.
     */
    fun clearUnreadMsgSupport() {
        val conv = conv ?: return
        val currentConsult = consult
        val currentUserId = patientProfile?.userUUID ?: return
        val metadata = MarkMsgAsReadMetadata(
            currentConsult?.id,
            currentConsult?.consultType,
            conv.id
        )
        // The mark-as-read request is fired through executeInGlobal and not awaited; the event
        // below is posted without waiting for it.
        flow {
            emit(
                teleConsultService.markMessagesAsRead(
                    MarkMsgAsReadBody(
                        "read",
                        currentUserId,
                        metadata
                    )
                )
            )
        }.executeInGlobal()

        // Kotlin's toString on a null Int yields the text "null", which is what the event would
        // carry.
        val customerSupportId = customerSupportId.toString()
        val conversationId = conv.id.toString()
        postEventBus(ClearUnreadChatSupport(customerSupportId, conversationId))

    }

    fun deleteLocalMsg(msg: MessageClient) {
        viewModelScope.launch(coreErrorHandler) {
            messageDataSource.remove(msg)
            notifyNewListData()
        }
    }

    private fun forceLogout() {
        // The handler also calls onLogoutSuccess, so a failed logout still reports completion.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> onLogoutSuccess() }) {
            logoutUseCase.logout()
            onLogoutSuccess()
        }
    }

    fun onLogoutSuccess() {
        // Setting value rather than posting requires the main thread, which viewModelScope
        // provides for forceLogout.
        logoutDoneLD.value = true
        postEventBus(ActionEvent(ActionEvent.Action.USER_LOGOUT_DONE, UserProfile(0)))
    }

    /**
     * Consult, conversation and profile are read at call time, so the recipients are the members
     * of the latest consult.
     */
    fun buildMessage(type: MsgType, content: MessageContent, localId: String, sentAt: BigDecimal): ChatMessageV2 {
        return ChatMessageV2(
            user = patientProfile?.userUUID,
            type = type.code,
            message = content,
            metadata = MsgMetadata(
                consultId = consult?.id,
                consultType = consult?.consultType,
                senderName = patientProfile?.fullName,
                conversationID = conv?.id,
                customerSupportId = customerSupportId,
                localId = localId,
            ),
            sentAt = sentAt,
            recipient = consult?.memberUUIDs,
        )
    }

    private fun handleSendError(localId: String) {
        // A localId with no matching row leaves the list untouched.
        val (index, msg) = messageDataSource.findMessageByLocalId(localId)
        msg ?: return
        messageDataSource.replace(index, msg.copy(sendStatus = MessageSendStatus.FAILED))
        notifyNewListData()
    }

    fun publishTextMessage(text: String, failMsg: MessageClient? = null) {
        // Passing the failed message lets the retry reuse its sentAt and localId, so errors still
        // point to the same row.
        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            val message = buildMessage(MsgType.TEXT, MessageContent(text), localId, sentAt)
            // The local row is added before publishing, and the Bundle keeps the raw text that
            // resendMsg reads back.
            addMockMessages(message.toMsgClient(Bundle().apply { addInputText(text) }))
            publishMessage(MsgType.TEXT, MessageContent(text), localId, sentAt)
        }
    }

    fun sendFile(file: File, failMsg: MessageClient? = null) {
        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            val message = buildMessage(MsgType.FILE, MessageContent(file.name), localId, sentAt)
            addMockMessages(message.toMsgClient(Bundle().apply { addInputFile(file) }))
            // The upload must finish before publishing, because the published content carries the
            // uploaded result; an upload failure reaches handleSendError.
            val uploaded = fileService.uploadFileSync(file.toMultipartBody(), "0".toRequestBody())
            publishMessage(MsgType.FILE, MessageContent(file.name, listOf(uploaded)), localId, sentAt)
        }
    }

    fun resendMsg(msg: MessageClient) {
        // Text is checked first; a message holding neither input is not resent.
        val inputText = msg.sendInput?.getInputText()
        val file = msg.sendInput?.getInputFile()
        if (inputText != null) {
            publishTextMessage(inputText, msg)
        } else if (file != null) {
            sendFile(file, msg)
        }
    }

    /**
     * publish message
     */
    suspend fun publishMessage(msgType: MsgType, msgContent: MessageContent, localId: String, sentAt: BigDecimal) {
        // Without an own UUID no message can be attributed to a sender, so the user is logged out
        // instead.
        if (patientProfile?.userUUID == null) {
            forceLogout()
            return
        }

        // Without a channel nothing is published, and the row with this localId is marked FAILED
        // so it can be resent.
        val channelId = conv?.channelId ?: run {
            handleSendError(localId)
            return
        }
        // The message is built again here, so its metadata reflects the conversation at publish
        // time.
        val message = buildMessage(msgType, msgContent, localId, sentAt)

        pubsubClient.publishMessages(channelId, message)
    }

    fun addMockMessages(mes: MessageClient) {
        // Going through syncMessages also resolves the sender and rebuilds the rows.
        messageDataSource.addOne(mes)
        syncMessages(listOf(mes))
    }

    /**
     * Dagger generates this factory so the assisted ViewModelArgs can be supplied at creation
     * time.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<OnlineSupportChatVM>

}
