/*
 * Drives a patient-side group chat screen: it loads one conversation group, pages its messages,
 * merges live pubsub messages for that group and sends text and file messages as the current
 * patient. Every change to the message list ends in notifyNewListData, which rebuilds all rows
 * from messageDataSource, userMap and chatDataKeeper and posts them to rowsLV. Sender display info
 * in userMap is filled lazily, from message metadata for patients and by per-user API lookups for
 * everyone else. init must run before sending, because patientProfile is read there. Outgoing
 * messages are shown locally first and marked FAILED if the send throws.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.DownloadUtils
import co.velvezo.coroutines.coreErrorHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evrovik.api.service.FileService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultPatient
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.pubsub.MsgMetadata
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.MessageDataSource
import com.galvoro.chatv2.message.MessagePagination
import com.galvoro.chatv2.message.addInputText
import com.galvoro.chatv2.message.getInputFile
import com.galvoro.chatv2.message.getInputText
import com.galvoro.chatv2.message.getLocalId
import com.galvoro.chatv2.message.toChatMessageV2
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.EvrovikUserType
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.chatv2.ui.ChatToolVM
import com.galvoro.chatv2.util.extensions.getErrMessage
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.doOnWorker
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.toFile
import com.galvoro.json.toObject
import com.galvoro.manachat.model.ConvGroup
import com.galvoro.manachat.model.CurrentParticipant
import com.galvoro.manachat.model.toConvGroup
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.io.File
import java.math.BigDecimal
import java.util.Locale

/**
 * Implements OnMessageListener so pubsub messages arrive in onMessage once init has registered
 * this instance.
 */
class GroupDetailVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val consultService: NewTeleConsultService,
    internal val pubsubClient: IPubsubClient,
    internal val fileService : FileService,
    val lockNotiHandler: LockNotiHandler,
    private val userPrefs: UserPrefs,
    private val userInfoUseCases: UserInfoUseCases,
    internal val logoutUseCase: LogoutUseCase,
    internal val teleConsultService: TeleConsultService,
    private val appLocale: Locale,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel(schedulersFacade, application),
    OnMessageListener {

    /**
     * Read only by getConvGroupDetail; nothing in this class assigns it, so the caller sets it
     * first.
     */
    var convGroupId: Int? = null
    /**
     * Current user; its userUUID keys the outgoing entry in userMap and fills outgoing messages,
     * and a null value makes every send path force a logout.
     */
    private var patientProfile: ConsultPatient? = null

    private val _convGroupLV: MutableLiveData<ConvGroup?> = MutableLiveData()
    val convGroupLV: LiveData<ConvGroup?> get() = _convGroupLV

    internal val rowsLV: MutableLiveData<List<RowContainer<*, *>>> = MutableLiveData()
    internal val logoutDoneLD = SingleLiveEvent<Boolean>()

    internal val messageDataSource = MessageDataSource()

    /**
     * Wires row clicks, local delete and resend to this class; the trailing lambda always answers
     * false.
     */
    internal val chatToolVM = ChatToolVM(
        this::context,
        ::onClickNormalMessage,
        ::deleteLocalMsg,
        ::resendMessage,
    ) { false }

    /**
     * The pagination callbacks mirror each change into messageDataSource, so the rows built from
     * that source follow the pagination state.
     */
    private val mesPagination: MessagePagination by lazy {
        MessagePagination(
            createRequest = { timestamp, limit -> mesPaginationFetch(this, timestamp, limit) },
            onClear = { messageDataSource.clear() },
            onAddAll = { messageDataSource.appendAll(it) },
            onRemove = { messageDataSource.remove(it) },
            onAddOne = { messageDataSource.addOne(it) }
        )
    }

    /**
     * this map is used for caching users, to avoid calling api for every msg
     */
    private val userMap: MutableMap<String?, ChatUser> = mutableMapOf()
    /**
     * The same keeper object is read by onClickNormalMessage and by MessageToRowTool when rows are
     * built.
     */
    private val chatDataKeeper = messageDataSource.chatDataKeeper

    /**
     * Issues one searchUserByUUID call per id, and each success rebuilds the rows on its own.
     * Doctors get their avatar and full name; any other type gets the local patient placeholder
     * and the alias name.
     */
    private fun fetchUsers(unFetchUsers: Set<String?>) {
        if (unFetchUsers.isEmpty()) return
        unFetchUsers.forEach { userId ->
            silentCallAPI(consultService.searchUserByUUID(userId), {
                val simpleUser = it.data
                val isDoctor = EvrovikUserType.fromCode(simpleUser.userType) == EvrovikUserType.DOCTOR
                val avatar =
                    if (isDoctor) simpleUser.avatar
                    else "res:/${R.drawable.ic_avatar_holder_patient}"

                val name =
                    if (isDoctor) simpleUser.fullName
                    else simpleUser.aliasName
                userMap[userId] = ChatUser.IncomingUser(avatar, name)

                notifyNewListData()
            })
        }
    }

    /**
     * If no cached profile exists, a non-fatal is recorded at once, and the user map and rows are
     * rebuilt only when the refetched profile arrives. The listener is registered in either case.
     */
    fun init() {
        patientProfile = userPrefs.patientProfile
        if (patientProfile == null) {
            // bad case, re-fetch profile
            userInfoUseCases.fetchConsultProfile().execute({
                patientProfile = it
                rebuildUserMap()
                notifyNewListData()
            })
            FirebaseCrashlytics.getInstance().recordException(
                NullPointerException("MaNaChat User info is invalid")
            )
        }

        pubsubClient.listenerManager.observeMessage(this, this)
    }

    /**
     * Maps the current user's UUID to OutgoingUser; with no profile the entry lands under the null
     * key.
     */
    private fun rebuildUserMap() {
        userMap[patientProfile?.userUUID] = ChatUser.OutgoingUser
    }

    /**
     * postValue applies on the main thread later, so convGroup may still return the previous group
     * right after this call.
     */
    private fun updateConvGroup(convGroup: ConvGroup?) {
        _convGroupLV.postValue(convGroup)
        rebuildUserMap()
    }

    /**
     * syncMessages is used for all kind of changes of messages: received, sent and fetched
     */
    private fun syncMessages(newMessages: List<MessageClient>) {
        checkNewMessages(newMessages)
        notifyNewListData()
    }

    /**
     * Uncached patient senders are resolved from message metadata with no API call, while every
     * other type, unknown codes included, is queued for fetchUsers. For example, three messages
     * from one uncached doctor add that id to the set once, giving a single request.
     */
    private fun checkNewMessages(newMessages: List<MessageClient>) {
        val unFetchUsers = mutableSetOf<String?>()

        newMessages.forEach { message ->
            if (userMap[message.user] == null) {
                val metadata = message.metadata
                val userType = EvrovikUserType.fromCode(metadata?.userType)
                if (userType == EvrovikUserType.PATIENT) {
                    userMap[message.user] = ChatUser.IncomingUser(
                        avatar = "res:/${R.drawable.ic_avatar_holder_patient}",
                        name = metadata?.senderName,
                    )
                } else {
                    unFetchUsers.add(message.user)
                }
            }
        }

        fetchUsers(unFetchUsers)
    }

    /**
     * If the local id no longer matches a message, for example after a local delete, nothing
     * changes; otherwise a FAILED copy replaces it at the same index.
     */
    private fun handleSendError(localId: String) {
        val (index, mesToSend) = messageDataSource.findMessageByLocalId(localId)
        if (mesToSend == null) return
        val copy = mesToSend.copy(sendStatus = MessageSendStatus.FAILED)
        messageDataSource.replace(index, copy)
        notifyNewListData()
    }

    /**
     * Rows are rebuilt from the whole message list on each call, and postValue lets this run from
     * worker threads.
     */
    internal fun notifyNewListData() {
        val rows = MessageToRowTool(
            this.userMap,
            this.chatDataKeeper,
            appLocale
        ).buildRows(messageDataSource.messages)

        rowsLV.postValue(rows)
    }

    /**
     * Loads the group first and only then the first message page, so messages load with the group
     * already posted.
     */
    fun getConvGroupDetail() {
        runAPI(false, {
            teleConsultService.getConversation(convGroupId)?.data
        }, {
            updateConvGroup(
                it.toConvGroup()
            )

            getMessages()
        })
    }

    /**
     * callFromStart restarts paging, and its onClear callback empties messageDataSource before the
     * new page is synced.
     */
    private fun getMessages() {
        runAPI(false, {
            mesPagination.callFromStart()
        }, {
            syncMessages(it)
        })
    }

    /**
     * After joining, the whole group and its first page are fetched again, so the participant
     * state comes from the server.
     */
    fun joinConvGroup() {
        runAPI(false, {
            teleConsultService.joinConvGroup(convGroup?.id)
        }, {
            getConvGroupDetail()
        })
    }

    /**
     * On success only the local copy changes: the current participant is cleared without a
     * refetch.
     */
    fun leaveConversation() {
        runAPI(false, {
            teleConsultService.leaveConvGroup(convGroup?.id)
        }, {
            _convGroupLV.postValue(
                convGroup?.copy(
                    currentParticipant = null
                )
            )
        })
    }

    /**
     * When callNextPage returns null, nothing is requested.
     */
    fun onLoadPrevious() {
        mesPagination.callNextPage()?.let { messagesFlow ->
            messagesFlow.execute(this::syncMessages)
        }
    }

    override fun onMessage(pubnub: PubNub, result: PNMessageResult) {
        handleMessage(pubnub, result)
    }

    /**
     * Sender fields come from patientProfile and the current group, userType is always PATIENT,
     * and localId lets handleSendError find the local copy later.
     */
    internal fun buildMessage(
        msgType: MsgType,
        msgContent: MessageContent,
        localId: String?,
        sentAt: BigDecimal,
    ): ChatMessageV2 {

        return ChatMessageV2(
            user = patientProfile?.userUUID,
            type = msgType.code,
            message = msgContent,
            metadata = MsgMetadata(
                senderName = patientProfile?.aliasName,
                groupName = convGroup?.name,
                conversationID = convGroup?.id,
                userType = EvrovikUserType.PATIENT.code,
                localId = localId,
            ),
            sentAt = sentAt
        )
    }

    /**
     * Adds the message straight to the data source rather than through pagination, then resolves
     * its sender and rebuilds the rows.
     */
    internal fun addMockMessages(mes: MessageClient) {
        val messages = listOf(mes)
        // sync messages
        messageDataSource.addOne(mes)
        syncMessages(messages)
    }

    /**
     * The local copy is shown before publishing, and any exception in the worker block marks that
     * copy FAILED through handleSendError.
     */
    fun publishTextMsg(
        text: String,
        failMsg: MessageClient? = null,
    ) {
        val userUUId = patientProfile?.userUUID
        if (userUUId == null) {
            forceLogout()
            return
        }

        // sentAt and localId come from getLocalId, which receives the failed message when this is
        // a resend.
        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            val message = buildMessage(
                msgType = MsgType.TEXT,
                msgContent = MessageContent(text),
                localId = localId,
                sentAt = sentAt,
            )

            // The text is stored on the message so resendMessage can read it back with
            // getInputText.
            val inputBundle = Bundle().apply { addInputText(text) }
            addMockMessages(message.toMsgClient(inputBundle))
            pubsubClient.publishMessages(
                convGroup?.channelId,
                message,
            )
        }
    }

    /**
     * Blank paths are ignored, and without a profile UUID the user is logged out instead of
     * sending.
     */
    fun sendFile(filePath: String?) {
        if (filePath.isNullOrBlank()) return
        val userUUId = patientProfile?.userUUID
        if (userUUId == null) {
            forceLogout()
            return
        }

        startSendFile(
            file = File(filePath),
        )
    }

    /**
     * A null file, which the Uri overload can pass, does nothing; otherwise it follows the same
     * local-id and FAILED handling as text sends.
     */
    private fun startSendFile(file: File?, failMsg: MessageClient? = null) {
        if (file == null) {
            // không xử lý gì hết
            return
        }

        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            startSendFileInternal(file, localId, sentAt)
        }
    }

    /**
     * Removes the message only from the local list; nothing is published.
     */
    internal fun deleteLocalMsg(msg: MessageClient) {
        viewModelScope.launch(coreErrorHandler) {
            messageDataSource.remove(msg)
            notifyNewListData()
        }
    }

    /**
     * Publishes a copy flagged deleted and leaves the local list alone; handleMessage removes the
     * message when a flagged copy arrives on the channel. Errors are shown as a message.
     */
    fun deleteMsg(message: MessageClient) {
        val chatMessageV2 = message.toChatMessageV2().copy(deleted = true)

        runAPI(false, {
            pubsubClient.publishMessages(convGroup?.channelId, chatMessageV2)
        }, onError = {
            showMessage(context().getErrMessage(it))
        })
    }

    /**
     * Messages are dropped when they parse as event messages, fail to parse as MessageInfo, or
     * belong to a conversation other than the current group.
     */
    private fun handleMessage(pubnub: PubNub, message: PNMessageResult) {
        val messageStr = message.message.toString()

        // event messages are not chat messages
        if (OEventMessage.parse(messageStr) != null) return

        val messageInfo = messageStr.toObject(MessageInfo::class) ?: return
        val convGroupId = messageInfo.metadata?.conversationID
        if (convGroupId != convGroup?.id) return

        // check whether the message has been deleted
        val chatMessageV2 = messageStr.toObject(ChatMessageV2::class)
        val mesClient = messageInfo.toMsgClient(MessageSendStatus.SENT)

        // Deleted messages are removed through pagination and the rows rebuilt without any sender
        // lookup.
        if (chatMessageV2?.deleted == true) {
            mesPagination.removeMessage(mesClient)
            notifyNewListData()

            return
        }

        // New messages go through pagination, which mirrors them into messageDataSource, and then
        // through syncMessages for senders and rows.
        mesPagination.addMessage(mesClient)
        syncMessages(listOf(mesClient))
    }

    /**
     * A missing or null enableNoti counts as off, so the call turns notifications on. The group is
     * captured before the call, so the success handler updates that snapshot; with no current
     * participant the posted participant stays null.
     */
    fun turnOnOffNoti() {
        val enableNoti = convGroup?.currentParticipant?.enableNoti == true
        val newState = !enableNoti

        val convGroup = convGroup
        runAPI(false, {
            turnOnOffNotiInternal(newState)
        }, {
            val newParticipant: CurrentParticipant? = convGroup?.currentParticipant?.copy(
                enableNoti = newState,
            )
            _convGroupLV.postValue(
                convGroup?.copy(
                    currentParticipant = newParticipant
                )
            )
        })
    }

    /**
     * The access token is passed with the request so the download can use the user's credentials.
     */
    fun downloadMedia(media: Media?) {
        if (media == null) return
        val downloadRequest = DownloadUtils.Request(
            url = media.originalPath,
            fileName = media.name,
            mimeType = media.mime,
            token = userPrefs.accessToken,
        )

        DownloadUtils.downloadToExtPublicDir(downloadRequest, context())
    }

    /**
     * Logout errors are shown as a message; success runs onLogoutSuccess inside the same
     * coroutine.
     */
    private fun forceLogout() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            showMessage(context().getErrMessage(throwable))
        }
        viewModelScope.launch(exceptionHandler) {
            logoutUseCase.logout()
            onLogoutSuccess()
        }
    }

    /**
     * Sets value directly, so this must run on the main thread, as the viewModelScope launch in
     * forceLogout does by default. The event carries a new empty UserProfile.
     */
    internal fun onLogoutSuccess() {
        logoutDoneLD.value = true
        val user = UserProfile()
        postEventBus(ActionEvent(ActionEvent.Action.USER_LOGOUT_DONE, user))
    }

    /**
     * Text takes precedence over a file; a message holding neither is not resent.
     */
    internal fun resendMessage(msg: MessageClient) {
        val text = msg.sendInput?.getInputText()
        val file = msg.sendInput?.getInputFile()

        if (text != null) {
            publishTextMsg(text, msg)
        } else if (file != null) {
            startSendFile(file, msg)
        }
    }

    /**
     * Same checks as the path overload, with the Uri converted through toFile before sending.
     */
    fun sendFile(uri: Uri?) {
        if (uri == null) return
        val userUUId = patientProfile?.userUUID
        if (userUUId == null) {
            forceLogout()
            return
        }

        startSendFile(
            file = uri.toFile(context()),
        )
    }

    /**
     * Messages whose ids chatDataKeeper holds as hard are ignored; others toggle their soft state
     * and the rows are rebuilt.
     */
    internal fun onClickNormalMessage(msg: MessageClient) {
        if (chatDataKeeper.containHardMsg(msg.uniqueId)) return
        chatDataKeeper.toggleSoftMsg(msg.uniqueId)
        viewModelScope.launch(coreErrorHandler) {
            notifyNewListData()
        }
    }

    /**
     * Reads the LiveData's current value, which lags any pending postValue.
     */
    val convGroup: ConvGroup? get() = _convGroupLV.value

    /**
     * Lets the injection setup build this class with the per-screen ViewModelArgs.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<GroupDetailVM> {

    }
}
