/*
 * Runs a consult chat screen: it feeds pubsub messages into a ConsultChatDataSource and sends
 * outgoing text, file and location messages. Outgoing messages are inserted as local rows tagged
 * with a localId before they are published. If sending fails, that localId finds the row and marks
 * it FAILED, and a resend rebuilds the message from the input Bundle stored on the row. Consult
 * and conversation state live in `whole`, and `whole` must be assigned before any getter reads it.
 * init() must run before loading or sending, since chatDataSource is lateinit. Payment, cancel,
 * read-marking and logout results reach the screen through single-shot LiveData events.
 */
package com.galvoro.chat.v2.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.velvezo.DownloadUtils
import co.velvezo.coroutines.aFlow
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.executeInGlobal

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evrovik.api.service.FileService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultPatient
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.messages.MarkMsgAsReadBody
import com.evrovik.entities.teleconsult.messages.MarkMsgAsReadMetadata
import com.evrovik.entities.teleconsult.pubsub.Attachment
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.evrovik.entities.teleconsult.pubsub.Coordinate
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MsgMetadata
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chat.data.emc.PayEmcBody
import com.galvoro.core.util.ScalingUtilities
import com.galvoro.chat.v2.event.EventBusUpdateConsult
import com.galvoro.chat.v2.source.ConsultChatDataSource
import com.galvoro.chat.view.filepicker.Util
import com.galvoro.core.util.toFile
import com.galvoro.core.util.toMultipartBody
import com.galvoro.core.util.toRequestBody
import com.galvoro.chatv2.message.LocationInput
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.addInputFile
import com.galvoro.chatv2.message.addInputLocation
import com.galvoro.chatv2.message.addInputText
import com.galvoro.chatv2.message.getInputFile
import com.galvoro.chatv2.message.getInputLocation
import com.galvoro.chatv2.message.getInputText
import com.galvoro.chatv2.message.getLocalId
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.chatv2.ui.ChatToolVM
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.doOnWorker
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.core.util.PhotoUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.register.UserProfile
import com.galvoro.evrovik.data.model.teleconsult.MakePaymentBody
import com.galvoro.evrovik.data.model.teleconsult.POSDetail
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.deeplink.deepLinkToIntent
import com.galvoro.evrovik.eventbus.ActionEvent
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.evrovik.utils.Const
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.math.BigDecimal
import java.util.Locale

/**
 * Created through the assisted Factory below and also acts as the pubsub message listener; consult
 * and conversation state are not held here but read through `whole`.
 */
class ConsultChatV2VM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val pubsubClient: IPubsubClient,
    private val consultService: NewTeleConsultService,
    private val fileService: FileService,
    private val dataManager: DataManager,
    val lockNotiHandler: LockNotiHandler,
    private val consultUseCase: ConsultUseCase,
    internal val currencyConverter: CurrencyConverter,
    val remoteBundle: RemoteBundle,
    private val userInfoUseCases: UserInfoUseCases,
    private val logoutUseCase: LogoutUseCase,
    private val teleConsultService: TeleConsultService,
    private val appLocale: Locale,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application), OnMessageListener {

    init {
        // Registration happens at construction, so messages can arrive before init() creates
        // chatDataSource; onMessage drops them until then.
        pubsubClient.listenerManager.observeMessage(this, this)
    }

    /**
     * Both getters go through the lateinit `whole`, so reading them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    val consultLD: LiveData<ConsultV2?> get() = whole.consultLD
    val convLD: LiveData<Conversation> get() = whole.convLD

    /**
     * Snapshots of the current LiveData values; null until `whole` has set them.
     */
    val conv: Conversation? get() = convLD.value
    val consult: ConsultV2? get() = consultLD.value

    //region field
    internal lateinit var whole: ConsultWholeVM

    /**
     * Recreated on every init() call; the private setter keeps init() as the only place that swaps
     * it.
     */
    lateinit var chatDataSource: ConsultChatDataSource
        private set

    /**
     * Seeded from cached prefs in init(), then replaced by the fetched profile when prefs held
     * none.
     */
    internal var patientProfile: ConsultPatient? = null

    val doctor: DoctorInfoNewChat? get() = consult?.doctor

    /**
     * Sender id of every outgoing message; publishMessage forces a logout when this is null.
     */
    val userUUID: String? get() = patientProfile?.userUUID
    //endregion

    //region livedata
    internal val paymentEmcLV = SingleLiveEvent<String?>()

    internal val errorMessageLV = MutableLiveData<String?>()

    internal val updateAcceptLV = SingleLiveEvent<Int?>()

    internal val cancelConsultLV = SingleLiveEvent<Int?>()

    internal val posPaymentLD = SingleLiveEvent<POSDetail?>()

    internal val paymentMemoLV = SingleLiveEvent<Int?>()

    internal val logoutDoneLD = SingleLiveEvent<Boolean>()

    /**
     * Forwards rows of whichever chatDataSource init() created last; the source is detached and
     * re-added on each init().
     */
    internal val rowsMediatorLD = MediatorLiveData<List<RowContainer<*, *>>>()

    internal val loadPrevMessagesLD = MutableLiveData<Status>()

    /**
     * Read from prefs once, on first access, so it does not follow later changes to patientProfile
     * the way userUUID does.
     */
    val yourUUID by lazy { userPrefs.patientProfile?.userUUID }

    internal val openPopUpPayment = SingleLiveEvent<MessageClient>()

    internal val scrollToBottomSF = SingleLiveEvent<Boolean>()
    //endregion

    //region EMC state
    internal var lastConsutlStatus: ConsultStatusEnum? = null
    //endregion

    //region other field

    var focusMesId: String? = null

    /**
     * Reply target picked in the UI; each send copies it into the message parent and then clears
     * it.
     */
    internal var parentMsg: MessageClient? = null

    /**
     * Throws if init() has not run yet.
     */
    fun everLoadMessages() = chatDataSource.everLoadMessages

    /**
     * The profile fetch is asynchronous, so when prefs are empty the data source below is created
     * with a null userUUID; the fetched profile updates patientProfile only.
     */
    fun init() {
        val user = userPrefs.patientProfile
        patientProfile = user
        if (user == null) {
            execute(userInfoUseCases.fetchConsultProfile(), onSuccess = { patient ->
                patientProfile = patient
            })
            FirebaseCrashlytics.getInstance().recordException(NullPointerException("User info is invalid"))
        }

        // The old source is unhooked from the mediator and destroyed first, so rows from it stop
        // reaching the screen once the new one is attached.
        if (::chatDataSource.isInitialized) {
            rowsMediatorLD.removeSource(chatDataSource.rowsLV)
            chatDataSource.destroy()
        }

        // The lambdas give the source live reads of conversation, consult and consultId instead of
        // snapshots, a way to push an updated conversation and consult back into `whole`, and a
        // hook that opens the payment popup when it passes a non-null message.
        chatDataSource = ConsultChatDataSource(
            context(),
            patientProfile?.userUUID,
            { convLD.value },
            { consultLD.value },
            teleConsultService,
            { whole.consultId },
            { conversation, v ->
                whole.updateConversation(conversation)
                whole.updateConsult(v)
            },
            { it?.let(::checkMsgPayment) },
            appLocale
        )
        // postValue lets the source emit rows from any thread.
        rowsMediatorLD.addSource(chatDataSource.rowsLV) { items ->
            rowsMediatorLD.postValue(items)
        }
    }

    //endregion

    fun loadMessages() {
        runAPI(true, {
            chatDataSource.reloadMessages()
        })
    }

    /**
     * LOADING is set at once on the calling thread; the onFinally block waits 500 ms before
     * posting SUCCESS.
     */
    fun onLoadPrevious() {
        loadPrevMessagesLD.value = Status.LOADING
        runAPI(false, {
            chatDataSource.loadPrevious()
        }, onFinally = {
            delay(500L)
            loadPrevMessagesLD.postValue(Status.SUCCESS)
        })
    }

    /**
     * The payment result is not exposed here; analytics logs the spent points only when isUsePoint
     * is true and analytics is initialized, with the points count as the value.
     */
    fun makePOSPayment(posId: Int?, sourceId: String?, isUsePoint: Boolean?, points: Int?) {
        val body = MakePaymentBody(sourceId, isUsePoint)
        shortCallV2(consultService.makePayment(posId, body), onSuccess = {
            if (isUsePoint != true || !isAnalyticsInitialized()) return@shortCallV2
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY) {
                paramNullable(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, "points")
                paramNullable(FirebaseAnalytics.Param.VALUE, points)
                paramNullable(FirebaseAnalytics.Param.ITEM_NAME, "Point of sale")
            }
        })
    }

    private fun checkMsgPayment(data: MessageClient) {
        openPopUpPayment.postValue(data)
    }

    /**
     * A null currency falls back to the Singapore dollar code, and a null fee falls back to zero.
     * So (null, null) yields the converter's atomic amount for 0 in that code, plus 0 and the code
     * itself.
     */
    fun createPayAmount(displayFee: BigDecimal?, currency: String?): PayAmount {
        val currencyCode = currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code
        val fee = displayFee ?: BigDecimal.ZERO
        return PayAmount(currencyConverter.convertToAtomic(fee, currencyCode), fee, currencyCode)
    }

    /**
     * Routes the chat tool's tap, delete, resend and link callbacks back into this ViewModel.
     */
    internal val chatToolVM = ChatToolVM(
        ::context,
        { msg -> onClickNormalMessage(msg) },
        { msg -> deleteLocalMsg(msg) },
        { msg -> resendMessage(msg) },
        ::openUrl
    )

    /**
     * Both id and timestamp are required. If the row is already listed, the same list is re-posted
     * so observers run again and can scroll to focusMesId; otherwise messages are loaded back to
     * the timestamp.
     */
    fun focusOnMessage(mesId: String?, mesTS: BigDecimal?) {
        mesId ?: return
        mesTS ?: return
        focusMesId = mesId

        // messsage in current list already
        if (chatDataSource.getRowPosOfTag(mesId.toMessageIdTag()) != null) {
            rowsMediatorLD.postValue(rowsMediatorLD.value)
            return
        }

        // message not in list yet (can be too old). Try load by timestamp
        runAPI(false, {
            chatDataSource.loadMessagesToTimeStamp(mesTS)
        })
    }

    /**
     * The access token goes with the request so the media path can be fetched with the user's
     * session; a null media does nothing.
     */
    fun downloadMedia(media: Media?) {
        val m = media ?: return
        DownloadUtils.downloadToExtPublicDir(
            DownloadUtils.Request(
                m.originalPath,
                m.decodedName,
                m.mime,
                userPrefs.getAccessToken()
            ),
            context()
        )
    }

    /**
     * The logout call runs on IO. Success and any thrown exception both end in onLogoutSuccess, so
     * the screen always gets the logout-done event.
     */
    fun forceLogout() {
        // the user is still signed out locally when the logout call fails
        val handler = CoroutineExceptionHandler { _, _ -> onLogoutSuccess() }
        viewModelScope.launch(handler) {
            withContext(Dispatchers.IO) {
                logoutUseCase.logout()
            }
            onLogoutSuccess()
        }
    }

    /**
     * Uses setValue, so it relies on running on the main thread, the default for viewModelScope.
     */
    private fun onLogoutSuccess() {
        logoutDoneLD.value = true
        postEventBus(ActionEvent(ActionEvent.Action.USER_LOGOUT_DONE, UserProfile(0)))
    }

    //region onMessage

    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        // Messages that arrive before init() are dropped, not queued.
        if (!::chatDataSource.isInitialized) return
        chatDataSource.onMessage(pubnub, message)
    }

    internal val urlIntentLD = SingleLiveEvent<Intent>()

    /**
     * Returns whether the URL resolved to an intent; only then is the intent posted for the screen
     * to launch.
     */
    private fun openUrl(url: String): Boolean {
        val (intent, result) = url.deepLinkToIntent()
        if (result)
            urlIntentLD.postValue(intent)

        return result
    }

    /**
     * Rewrites the picked file with its orientation fixed. It then passes it to resizePhoto with
     * 1024 by 1024 as limits and a new timestamped file as target, whose result replaces the file.
     */
    private fun processBeforeUpload(file: File) {

        val bitmap =
            PhotoUtils.fixOrientation(
                Uri.fromFile(file),
                context()
            )
        // A null bitmap from fixOrientation throws here and stops the send.
        Util.saveBitmap(file, bitmap!!)
        val target = PhotoUtils.generateTimeStampPhotoFile(context())
        val resized = ScalingUtilities.resizePhoto(
            file,
            target,
            1024,
            1024
        )
        // Only a finished resize replaces the picked file; the target never stays behind.
        if (resized) target.copyTo(file, overwrite = true)
        target.delete()
    }

    //endregion

    //region send message

    /** Builds the outgoing message; a resent message keeps its original parent, otherwise the selected reply target is used. */
    private fun buildMessage(
        msgType: MsgType,
        msgContent: MessageContent,
        localId: String?,
        sentAt: BigDecimal?,
        failMsg: MessageClient?
    ): ChatMessageV2? {
        // Without a loaded conversation or consult, nothing is built and the caller gets null.
        val conv = conv ?: return null
        val consult = consult ?: return null
        // On resend the failed message's own parent wins, even when it is null only then is
        // parentMsg used; a parentMsg without an id gives no parent.
        val parent = failMsg?.rawMessage?.parent ?: run {
            val p = parentMsg
            if (p?.id == null) null
            else ChatMessageV2(p.user, p.type, p.message, p.metadata, p.sentAt, p.id)
        }
        val metadata = MsgMetadata(
            consultId = consult.id,
            consultType = consult.consultType,
            senderName = patientProfile?.fullName,
            conversationID = conv.id,
            localId = localId
        )
        // Recipients are the consult's member UUIDs, and the sender is the patient's UUID.
        return ChatMessageV2(
            patientProfile?.userUUID,
            msgType.code,
            msgContent,
            metadata,
            sentAt,
            recipient = consult.memberUUIDs,
            parent = parent
        )
    }

    /**
     * A null sender forces a logout instead of publishing; the local row stays as it was added.
     */
    private suspend fun publishMessage(msg: ChatMessageV2?) {
        if (patientProfile?.userUUID == null) {
            forceLogout()
            return
        }
        // Without a channel nothing is published, and the local row is marked FAILED so it can be
        // resent.
        val channelId = conv?.channelId ?: run {
            msg?.metadata?.localId?.let { handleSendError(it) }
            return
        }
        // A null message with a valid channel is skipped silently, without marking the row FAILED.
        msg ?: return
        pubsubClient.publishMessages(channelId, msg)
    }

    fun publishTextMsg(text: String, failMsg: MessageClient? = null) {
        // On resend getLocalId receives the failed message. The same localId tags both the local
        // row and the published message, so handleSendError can find the row.
        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            // Two builds from the same inputs: one becomes the local row carrying the input Bundle
            // that resend needs, the other is published.
            val localMsg = buildMessage(MsgType.TEXT, MessageContent(text), localId, sentAt, failMsg)
            val msgClient = localMsg?.toMsgClient(Bundle().apply { addInputText(text) })
            chatDataSource.addMsgClient(msgClient)
            val sendMsg = buildMessage(MsgType.TEXT, MessageContent(text), localId, sentAt, failMsg)
            // Cleared only after both builds, so both carry the same reply parent.
            parentMsg = null
            publishMessage(sendMsg)
        }
    }

    /**
     * The picked file is copied, orientation-fixed and resized, and then shown locally. A
     * synchronous upload follows, and only after it does a second message carrying the returned
     * media get published.
     */
    fun sendFileMessage(fileUri: Uri?, failMsg: MessageClient? = null) {
        fileUri ?: return
        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            val file = fileUri.toFile(context()) ?: return@doOnWorker
            processBeforeUpload(file)
            val sendInput = Bundle().apply { addInputFile(file) }
            val localMsg = buildMessage(MsgType.FILE, MessageContent(file.name), localId, sentAt, failMsg)
            chatDataSource.addMsgClient(localMsg?.toMsgClient(sendInput))
            // The upload blocks this worker, so the local row shows the file before the upload
            // finishes.
            val media = fileService.uploadFileSync(file.toMultipartBody(), "0".toRequestBody())
            val sendMsg = buildMessage(MsgType.FILE, MessageContent(file.name, listOf(media)), localId, sentAt, failMsg)
            parentMsg = null
            publishMessage(sendMsg)
        }
    }

    /**
     * Called by resendMessage with the file kept in the send input; it runs no orientation or
     * resize step before uploading.
     */
    fun sendFileMessage(file: File, failMsg: MessageClient? = null) {
        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            val sendInput = Bundle().apply { addInputFile(file) }
            val localMsg = buildMessage(MsgType.FILE, MessageContent(file.name), localId, sentAt, failMsg)
            chatDataSource.addMsgClient(localMsg?.toMsgClient(sendInput))
            val media = fileService.uploadFileSync(file.toMultipartBody(), "0".toRequestBody())
            val sendMsg = buildMessage(MsgType.FILE, MessageContent(file.name, listOf(media)), localId, sentAt, failMsg)
            parentMsg = null
            publishMessage(sendMsg)
        }
    }

    /**
     * No upload step is needed, so one built message serves as both the local row and the
     * published message. For latitude 1.3 and longitude 103.8 the link ends in
     * "q=1.3,103.8&iwloc=A".
     */
    fun sendLocationMessage(address: String?, latitude: Double?, longitude: Double?, failMsg: MessageClient? = null) {
        val (sentAt, localId) = getLocalId(failMsg)
        doOnWorker({ handleSendError(localId) }) {
            val content = MessageContent(
                attachment = Attachment(address, null, null, "http://maps.google.com/maps?q=$latitude,$longitude&iwloc=A",
                    Coordinate(latitude, longitude), null, null, null)
            )
            val msg = buildMessage(MsgType.LOCATION, content, localId, sentAt, failMsg)
            val sendInput = Bundle().apply { addInputLocation(LocationInput(address, latitude, longitude)) }
            chatDataSource.addMsgClient(msg?.toMsgClient(sendInput))
            parentMsg = null
            publishMessage(msg)
        }
    }

    /** Sends a failed message again from the input it was created with. */
    private fun resendMessage(msg: MessageClient) {
        // Text is checked first, then file, then location; a message whose input holds none of
        // them is not resent.
        val inputText = msg.sendInput?.getInputText()
        val inputFile = msg.sendInput?.getInputFile()
        val inputLocation = msg.sendInput?.getInputLocation()
        when {
            inputText != null -> publishTextMsg(inputText, msg)
            inputFile != null -> sendFileMessage(inputFile, msg)
            inputLocation != null -> sendLocationMessage(
                inputLocation.address,
                inputLocation.latitude,
                inputLocation.longitude,
                msg
            )
        }
    }

    //endregion

    //region EMC

    fun payEmc(certId: String, paymentSourceId: String?) {
        val body = PayEmcBody(paymentSourceId)
        // On success the certificate id is posted so the screen knows which EMC was paid.
        shortCallV2(dataManager.payEmcFee(certId, body), onSuccess = {
            paymentEmcLV.postValue(certId)
        })
    }

    //endregion

    fun payMemo(memoId: Int?, paymentSourceId: String?, isUsePoint: Boolean?, points: Int?) {
        val body = MakePaymentBody(paymentSourceId, isUsePoint)
        // The memo id is posted before analytics runs, so the screen is told even when no points
        // event is logged.
        shortCallV2(consultService.payMemo(memoId, body), onSuccess = {
            paymentMemoLV.postValue(memoId)

            if (isUsePoint != true || !isAnalyticsInitialized()) return@shortCallV2
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY) {
                paramNullable(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, "points")
                paramNullable(FirebaseAnalytics.Param.VALUE, points)
                paramNullable(FirebaseAnalytics.Param.ITEM_NAME, "Memorandum")
            }
        })
    }

    fun cancelConsult() {
        val c = consult ?: return
        // The consult is updated and its id posted only when t1 is true; otherwise success changes
        // nothing here.
        shortCallV2(consultUseCase.cancelConsult(c), onSuccess = {
            if (it.t1) {
                whole.updateConsult(it.t2)
                cancelConsultLV.postValue(it.t2?.id)
            }
        })
    }

    fun onClickNormalMessage(msg: MessageClient) {

    }

    /**
     * Always the fixed default location constant, not the user's position.
     */
    val latLng: LatLng
        get() = Const.DEFAULT_LOCATION.run { LatLng(latitude, longitude) }

    /**
     * Conversation, consult and user UUID are all required. The read call runs in a global scope,
     * so it is not cancelled with this ViewModel. The local unread reset is posted at once,
     * whatever the server answers.
     */
    fun updateReadMsgTime() {
        val t1 = conv ?: return
        val t2 = consult ?: return
        val userUUID = patientProfile?.userUUID ?: return
        val metadata = MarkMsgAsReadMetadata(t2.id, t2.consultType, t1.id)
        val body = MarkMsgAsReadBody("read", userUUID, metadata)
        aFlow { teleConsultService.markMessagesAsRead(body) }.executeInGlobal()

        EventBus.getDefault().post(
            // reset unreadCount in local state
            EventBusUpdateConsult(t2, t1.copy(
                participant = t1.participant?.copy(unreadCount = 0)
            ))
        )
    }

    /**
     * Republishes the original raw message on the conversation channel with isPaymentChecked set,
     * so every subscriber sees it as checked; it needs both oldMes and a channel.
     */
    fun updateCheckedPayment(data: MessageClient?) {

        val targetMsg = data?.oldMes ?: return
        val channelId = conv?.channelId ?: return
        val targetMsg22 = targetMsg.copy(
            metadata = targetMsg.metadata?.copy(
                isPaymentChecked = true
            )
        )
        runAPI(false, {
            pubsubClient.publishMessages(channelId, targetMsg22)
        })
    }

    fun onMakePayment(payment: BotAction.MakePOSPayment) {
        // The POS detail comes from the current consult id and the action's posId, and is set
        // straight onto posPaymentLD for the screen to open payment.
        shortCallV2(
            consultService.getPOSDetail(consult?.id, payment.data?.posId),
            onSuccess = { response ->
            posPaymentLD.value = response.data
        })
    }

    private fun deleteLocalMsg(msg: MessageClient) {
        // Deletion runs in a coroutine with coreErrorHandler.
        viewModelScope.launch(coreErrorHandler) {
            chatDataSource.deleteMsg(msg)
        }
    }

    fun refreshMessages() {
        chatDataSource.refreshMessages()
    }

    /**
     * Finds the local row by localId and swaps in a FAILED copy so the row offers a resend. When
     * no row matches, nothing changes.
     */
    private fun handleSendError(localId: String?) {
        val (index, msg) = chatDataSource.findMes { it.metadata?.localId == localId }
        msg ?: return
        chatDataSource.replace(
            index,
            msg.copy(sendStatus = MessageSendStatus.FAILED)
        )
        // Refresh is needed after replace so observers receive the changed row.
        chatDataSource.refreshMessages()
    }

    override fun onCleared() {
        super.onCleared()
        // Guarded because onCleared can run without init() ever having created a data source.
        if (::chatDataSource.isInitialized) {
            chatDataSource.destroy()
        }
    }

    /**
     * Lets DI build this ViewModel with runtime ViewModelArgs alongside the injected dependencies.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ConsultChatV2VM>
}
