/*
 * Builds the rows of a consult list by putting an optional header row for the patient's unhandled
 * request (fetched from NewTeleConsultService) in front of the paged conversations held by
 * ConsultDataSourceV2. rowsLD watches both LiveData sources, and any change to either one rebuilds
 * every row on a worker thread. Pubsub messages, pubsub update events and EventBus updates are
 * filtered and then passed to the data source, which in turn refreshes dataLD. onlyFirstLoad must
 * be called before incoming chat messages are forwarded, because until then they are dropped.
 */
package com.galvoro.chat.v2.ui.consult

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.velvezo.coroutines.aFlow
import co.velvezo.coroutines.launchSafe
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.avatar.AvatarColorImpl
import com.galvoro.avatar.UserAvatar
import com.galvoro.chat.v2.event.EventBusUpdateConsult
import com.galvoro.chat.v2.ui.ConsultUtils
import com.galvoro.chat.v2.util.MessageUtil
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.model.teleconsult.getSortingTime
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.runOnWorker
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.json.toObject
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe

class ChatConsultGroupsVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    pubsubClient: IPubsubClient,
    private val newConsultService: NewTeleConsultService,
    internal val consultDataSourceV2: ConsultDataSourceV2,
    private val appLocale: Locale,
    @Named("background") private val bgScope: CoroutineScope
) : BaseViewModel(schedulersFacade, application), OnMessageListener {

    /**
     * Each change to either source rebuilds the whole list from that source's new value and the
     * other source's current value, so neither source can overwrite the other's rows.
     */
    val rowsLD = MediatorLiveData<List<RowContainer<*, *>>>()
    private val unhandledConsultLD = MutableLiveData<Conversation>()
    internal val firstLoadLD = SingleLiveEvent<Boolean>()

    /**
     * The patient id is read from prefs on first use and then cached for the lifetime of this
     * ViewModel.
     */
    private val yourPatientId: Int by lazy { userPrefs.patientId }

    init {
        pubsubClient.listenerManager.observeMessage(this, this)
        rowsLD.addSource(consultDataSourceV2.dataLD) {
            // The rows are built off the main thread and delivered back through postValue inside
            // buildUiRows.
            runOnWorker {
                buildUiRows(unhandledConsultLD.value, it)
            }
        }
        rowsLD.addSource(unhandledConsultLD) {
            runOnWorker {
                buildUiRows(it, consultDataSourceV2.dataLD.value)
            }
        }
        this.registerEventBus(this)
    }

    @androidx.annotation.WorkerThread
    fun buildUiRows(ptConv: Conversation?, convs: List<Conversation>?) {
        val colorAvatar = AvatarColorImpl(context())
        val rows = mutableListOf<RowContainer<*, *>>()
        ptConv?.latestConsult?.consultStatusEnum?.let {
            val list =
                arrayOf(ConsultStatusEnum.PENDING, ConsultStatusEnum.TIMEOUT)
            if (list.contains(it)) {
                val topBar = ptConv.createUIRow(
                    colorAvatar.getColorAvatar(),
                    colorAvatar.getColorAvatar(), colorAvatar.getColorAvatar()
                )
                val rowContainer = RowContainer(
                    if (it == list[0]) ITEM_PENDING else ITEM_TIMEOUT
                    , ptConv,
                    topBar
                )
                rows.add(rowContainer)
            }
        }
        convs?.let { list ->
            val items = list.map { conv ->
                val row = conv.createUIRow(
                    colorAvatar.getColorAvatar(), colorAvatar.getColorAvatar(), colorAvatar.getColorAvatar()
                )
                RowContainer(ITEM_NORMAL, conv, row)
            }
            rows.addAll(items)
        }
        // A read-only copy is posted, so later changes to the local builder list never reach
        // observers.
        rowsLD.postValue(rows.toList())
    }

    /**
     * Each avatar slot receives its own color pair from the caller. The patient avatar is filled
     * in only when the consult is for a patient other than the user's own.
     */
    fun Conversation.createUIRow(
        drColorAvatar: Pair<Int, Int>,
        patientColorAvatar: Pair<Int, Int>,
        secondDoctorAvatar: Pair<Int, Int>
    ): UIConsultGroup {
        val lastConsult = this.latestConsult
        val pair = ConsultUtils.getDoctorNameAndAva(
            lastConsult,
            context(),
            R.drawable.ic_logo_5
        )
        val drAva = pair.second
        val drFullName = pair.first
        var patientAva: String? = null
        var patientFullName: String? = null

        // If forPatient is null, its id is null and differs from yourPatientId, but the fields
        // read below are then null too, so no patient avatar is built.
        if (lastConsult?.forPatient?.id != yourPatientId) {
            patientAva = lastConsult?.forPatient?.avatar
            patientFullName = lastConsult?.forPatient?.fullName
        }
        var status: Int
        var priColor: Int
        var background: Int
        var lastMessage: String?
        val consultStatus = ConsultStatusEnum.getByValue(lastConsult?.status)
        val isActiveStatus: Boolean
        // The unread count is taken only for ACCEPTED consults, and every other status keeps 0.
        var unreadCount = 0
        when (consultStatus) {
            ConsultStatusEnum.ACCEPTED -> {
                status = R.string.status_active
                priColor = R.color.blue_3
                background = R.drawable.bg_status_active
                unreadCount = participant?.unreadCount ?: 0
                isActiveStatus = true
            }
            ConsultStatusEnum.PENDING -> {
                status = R.string.status_request
                priColor = R.color.text_orange_85
                background = R.drawable.bg_status_pending
                isActiveStatus = true
            }
            ConsultStatusEnum.TIMEOUT -> {
                status = R.string.status_refused
                priColor = R.color.black_2
                background = R.drawable.bg_status_ended
                isActiveStatus = false
            }
            ConsultStatusEnum.CANCELED -> {
                status = R.string.status_cancelled
                priColor = R.color.black_2
                background = R.drawable.bg_status_ended
                isActiveStatus = false
            }
            ConsultStatusEnum.NO_CALL -> {
                status = R.string.status_no_call
                priColor = R.color.black_2
                background = R.drawable.bg_status_ended
                isActiveStatus = false
            }
            ConsultStatusEnum.ENDED -> {
                status = R.string.status_ended
                priColor = R.color.black_2
                background = R.drawable.bg_status_ended
                isActiveStatus = false
            }
            else -> {
                // A null or unlisted status gives zero resource ids and an inactive row, so the UI
                // has to treat 0 as "no status".
                isActiveStatus = false
                status = 0
                priColor = 0
                background = 0
            }
        }

        val chatTime =
            this.getSortingTime()
        val messageToDisplay = MessageUtil.getMsgTimeToDisplay(
            chatTime?.time,
            context().getString(R.string.text_yesterday), appLocale
        )
        // While the consult is in the pool or still pending, the consult reason is shown.
        // Otherwise the latest message is shown, falling back to the reason when there is no
        // message.
        val isShowLastMsgHigher =
            lastConsult?.activeInPool() == true || ConsultStatusEnum.PENDING == consultStatus
        if (isShowLastMsgHigher) {
            lastMessage = lastConsult?.reason
        } else {
            lastMessage = participant?.latestMessage ?: lastConsult?.reason
        }

        // The id of the consult's main doctor is passed to secondDoctor.
        val secondDr = secondDoctor(lastConsult?.doctor?.id)
        val uiSecondDoctor = secondDr?.let {
            UserAvatar(
                it.avatar, it.fullName,
                secondDoctorAvatar
            )
        }
        return UIConsultGroup(
            if (patientFullName.isNullOrEmpty()) null else UserAvatar(
                patientAva, patientFullName,
                patientColorAvatar
            ), UserAvatar(drAva, drFullName, drColorAvatar),
            uiSecondDoctor,
            status, priColor, background, isActiveStatus, unreadCount, messageToDisplay, lastMessage
        )
    }

    fun hasFirstLoad(): Boolean {
        // This becomes true once firstLoadLD holds any value. Because postValue is applied later
        // on the main thread, it can stay false for a short time after onlyFirstLoad.
        return firstLoadLD.value != null
    }

    /**
     * Repeated calls do nothing, so the one-shot event fires at most once per ViewModel, given the
     * posted value has already landed.
     */
    fun onlyFirstLoad() {
        if (hasFirstLoad()) {
            return
        }
        firstLoadLD.postValue(true)
    }

    fun clearData() {
        consultDataSourceV2.clear()
    }

    fun getFirstPage() {
        firstPage().execute()
    }

    fun getUnhandledRequest() = aFlow { executeGetUnhandledRequest() }.executeV2()

    suspend fun executeGetUnhandledRequest() {
        val consult = try {
            // Any failure is logged and turned into a null consult rather than being rethrown.
            newConsultService.getUnhandledRequest(yourPatientId).data
        } catch (e: Exception) {
            appLogger.error("get unhandled request failed", e)
            null
        }
        // A Conversation is always posted, even on failure. A null latestConsult then produces no
        // header row.
        unhandledConsultLD.postValue(Conversation().copy(latestConsult = consult))
    }

    fun isInterestedConsultType(consultType: ConsultTypeEnum?): Boolean {
        return consultType == ConsultTypeEnum.CHAT_CONSULT || consultType == ConsultTypeEnum.FOLLOW_UP
    }

    fun dismissRequest(consultId: Int?) {
        // The header is cleared at once, and the dismiss call runs on the background scope without
        // waiting for the server.
        unhandledConsultLD.postValue(null)
        bgScope.launchSafe { newConsultService.dismissRequest(consultId) }
    }

    /**
     * Update events are handled apart from chat messages. Chat messages are then filtered out if
     * they are unparseable, of an unknown type, video calls, of a consult type other than chat or
     * follow-up, or new-request messages. Only the remaining messages reach the data source.
     */
    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        val messageObj = message.message
        val pnEvent = OEventMessage.parse(messageObj.toString())
        if (pnEvent != null) {
            handlePNEvent(pnEvent)
            return
        }

        val info = messageObj.toObject(MessageInfo::class) ?: return
        val msgType = MsgType.fromCode(info.type) ?: return
        if (msgType == MsgType.VIDEO_CALL) {
            return
        }
        if (isInterestedConsultType(
                ConsultTypeEnum.fromValue(info.metadata?.consultType)
            ).not()
        ) {
            return
        }
        val msg = info.toMsgClient(MessageSendStatus.SENT)
        // Messages about unhandled or new requests are not forwarded to the list.
        if (ConsultStatusEnum.isOneOfUnhandledRequest(info.metadata?.consultStatus)
            || msgType == MsgType.NEW_REQUEST
            || msg.message?.attachment?.id == AttachmentId.NEW_REQUEST.value
        ) {
            return
        }
        // Messages that arrive before the first load are dropped, not queued.
        if (hasFirstLoad().not()) {
            return
        }
        runOnWorker {
            consultDataSourceV2.onNewMessage(msg)
        }
    }

    /**
     * Every UpdateConsultEvent triggers a refetch of the unhandled request before the type checks
     * run, so the header is refreshed even for consult types the list ignores.
     */
    fun handlePNEvent(event: OEventMessage<*>) {
        if (event !is OEventMessage.UpdateConsultEvent) {
            return
        }

        val data = event.data
        getUnhandledRequest()
        if (isInterestedConsultType(ConsultTypeEnum.fromValue(data.consultType))
                .not()
        ) {
            return
        }
        // PENDING updates are not pushed into the list's data source.
        if (data.consultStatus == ConsultStatusEnum.PENDING) {
            return
        }
        runOnWorker {
            consultDataSourceV2.updateConsult(data)
        }
    }

    fun loadMore() {
        // callNextPage can return null, and in that case nothing runs.
        consultDataSourceV2.callNextPage()?.let {
            it.execute()
        }
    }

    /**
     * This is delivered through the EventBus registration made in init.
     */
    @Subscribe
    fun onUpdateConsult(event: EventBusUpdateConsult) {
        runOnWorker {
            consultDataSourceV2.updateConsult(event)
        }
    }

    companion object {
        /**
         * These are the row view types passed to RowContainer; the header uses PENDING or TIMEOUT
         * and conversations use NORMAL.
         */
        const val ITEM_PENDING = 9
        const val ITEM_TIMEOUT = 7
        const val ITEM_NORMAL = 0
    }
}
