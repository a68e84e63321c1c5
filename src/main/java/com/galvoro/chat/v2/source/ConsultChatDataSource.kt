/*
 * Keeps an in-memory, time-sorted list of chat messages for one consult or conversation and turns
 * it into display rows posted through rowsLV. Messages come from paged server loads (loadPrevious,
 * loadMessagesToTimeStamp, reloadMessages), from PubNub callbacks in onMessage, and from direct
 * addMsgClient or deleteMsg calls. Each path ends in notifyNewListData, which rebuilds every row
 * from the whole list. Pub/sub events go to handleEvent, which may refetch the consult and hand it
 * back through updateConsult. The conversation, consult and consult id are read through the
 * constructor lambdas on every use, and launched work runs one task at a time on bgScope until
 * destroy.
 */
package com.galvoro.chat.v2.source

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.velvezo.ThreadUtils
import co.velvezo.coroutines.executeInGlobal
import co.velvezo.coroutines.withMain
import com.google.gson.Gson
import com.evrovik.api.graphql.GRAPH__CHAT_CONSULT_DETAILS__EVENT_INVITATION
import com.evrovik.api.graphql.GRAPH__CHAT_CONSULT_DETAILS__EVENT_UPDATE_STATUS
import com.evrovik.api.graphql.GraphParam
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.mergeWithTarget
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.evrovik.entities.teleconsult.pubsub.UpdateConsultInfo
import com.galvoro.chat.v2.event.EventInviteDoctor
import com.galvoro.chat.v2.ui.MessageToRowTool
import com.galvoro.chat.v2.util.MessageHolder
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.chatv2.util.ChatDataKeeper
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.extensions.toDecimalString
import com.galvoro.date_converter.formatAsServer
import com.galvoro.evrovik.R
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * mergeCachedMessages treats a getConsultId result of -1 as having no consult, so getConsultId
 * should return -1 in that case.
 */
class ConsultChatDataSource(
    private val context: Context,
    private val patientUUID: String?,
    private val getConv: () -> Conversation?,
    private val getConsult: () -> ConsultV2?,
    private val consultService: TeleConsultService,
    private val getConsultId: () -> Int,
    private val updateConsult: (Conversation, ConsultV2?) -> Unit,
    private val openPopUpPayment: (MessageClient?) -> Unit,
    private val appLocale: Locale
) : OnMessageListener {

    /**
     * MODE_BACKWARD and MODE_FORWARD are passed to getMessages as the direction, and
     * mergeNewMessages uses them to decide whether a page is prepended or appended. The STOP_
     * values are stored in loadMsgFlag.
     */
    companion object {
        const val MODE_BACKWARD = 0
        const val MODE_FORWARD = 1
        const val MSG_PAGE_SIZE = 20
        const val STOP_LOAD_MORE = 1
        const val STOP_LOAD_PREVIOUS = 2
    }

    /**
     * Set only after a load call returns, and cleared again by resetState.
     */
    var everLoadMessages = false
        private set
    /**
     * Guards against overlapping loads: a loadMessages call made while this is true returns null
     * without querying the server.
     */
    var loadingMsg: Boolean = false
    /**
     * Parallelism of one makes launched adds, deletes and reloads run one after another instead of
     * interleaving.
     */
    private val bgScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))
    /**
     * Single calls are synchronized, but iteration in deleteMsg and mergeNewMessages still locks
     * the list explicitly.
     */
    private val messages = Collections.synchronizedList(ArrayList<MessageClient>())
    private val mutableRowsLV = MutableLiveData<List<RowContainer<*, *>>>()
    val rowsLV: LiveData<List<RowContainer<*, *>>> get() = mutableRowsLV
    /**
     * Holds the first element after sorting, which is the earliest sentAt. It is the anchor for
     * loadPrevious and is refreshed only in notifyNewListData.
     */
    val oldestMessage = AtomicReference<MessageClient?>()
    val chatDataKeeper = ChatDataKeeper()
    /**
     * Filled by MessageToRowTool during each rebuild and read by getRowPosOfTag.
     */
    private val tagMap = mutableMapOf<String, Int>()
    /**
     * Gains STOP_LOAD_PREVIOUS once a backward page comes back short. Only resetState clears it.
     */
    private val loadMsgFlag = mutableSetOf<Int>()

    /**
     * Maps each sender uuid to a ChatUser: the patient is outgoing, "bot" is the bot, and each
     * consult doctor is incoming. A doctor sharing a uuid with an earlier key overwrites that
     * entry.
     */
    private fun notifyNewListData() {
        val botDoctorList = mutableMapOf<String?, ChatUser>(
            Pair(patientUUID, ChatUser.OutgoingUser),
            Pair("bot", ChatUser.Bot)
        )
        val consult = getConsult()
        val doctors = consult?.doctors ?: listOf()
        doctors.forEach {
            botDoctorList[it.uuid] = ChatUser.IncomingUser(avatar = it.avatar, name = it.fullName)
        }

        val messageToRowTool = MessageToRowTool(
            patientUUID, consult, botDoctorList, context, chatDataKeeper, tagMap, appLocale
        )
        // Taken from the live list before the snapshot below, so hasMessages and loadPrevious only
        // see messages that have been through a rebuild.
        oldestMessage.getAndSet(messages.getOrNull(0))
        val newRows = messageToRowTool.buildRows(messages.toList())
        // postValue allows the rebuild to run off the main thread, which bgScope relies on.
        mutableRowsLV.postValue(newRows)
        // Uses the payment candidate MessageToRowTool picked out while building rows.
        checkMsgPayment(messageToRowTool.getDataPaymentCheck())
    }

    /**
     * tagMap and chatDataKeeper are not cleared here, so they keep their values until the next
     * rebuild.
     */
    private fun resetState() {
        everLoadMessages = false
        messages.clear()
        oldestMessage.getAndSet(null)
        loadingMsg = false
        loadMsgFlag.clear()
    }

    fun addMockMsgClient(msgClient: MessageClient?) {
        addMsgClient(msgClient)
    }

    /**
     * Works as an upsert. A null message is ignored, and the list is re-sorted and fully rebuilt
     * after every call.
     */
    fun addMsgClient(msgClient: MessageClient?) {
        val collectionFind =
            msgClient ?: return
        // Match by local id when both sides have one, otherwise by server id
        val existIndex = messages.indexOfFirst { col ->
            val mesLocalId = col.metadata?.localId
            val mesClientLocalId = collectionFind.metadata?.localId
            if (mesLocalId != null && mesClientLocalId != null) {
                mesLocalId == mesClientLocalId
            } else {
                col.id?.let {
                    collectionFind.id?.let { it1 -> it == it1 }
                } ?: false
            }
        }
        // Example: a locally sent message with localId "a" and no id is later received from the
        // server with localId "a" and id 42, so it replaces the old entry in place. If both ids
        // are null, nothing matches and the message is appended.
        if (existIndex != -1) {
            messages[existIndex] = collectionFind
        } else {
            messages.add(collectionFind)
        }
        //need to sort after new message come
        if (messages.size > 1) {
            // sortBy is stable and puts null sentAt values first.
            messages.sortBy { it.sentAt }
        }
        //update data list view
        notifyNewListData()
    }

    /**
     * Only the first action is inspected. It returns true when that action is one of the four
     * payment or order actions, and false for a null or empty list.
     */
    fun checkAction(actions: List<BotAction>?): Boolean {
        if (!actions.isNullOrEmpty()) {
            val clientAction = actions.firstOrNull()
            return (clientAction is BotAction.UnlockMemo || clientAction is BotAction.MakePOSPayment
                    || clientAction is BotAction.OrderMedicineRequest
                    || clientAction is BotAction.OrderPrescription)
        }
        return false
    }

    /**
     * Null data leaves actions null, so checkAction fails and no popup opens. A message already
     * marked seenPopup never triggers the popup.
     */
    fun checkMsgPayment(data: Pair<MessageClient, List<BotAction>?>?) {
        val msg = data?.first
        val actions = data?.second
        val seenPopup = msg?.metadata?.seenPopup ?: false
        if (!seenPopup && checkAction(actions)) {
            openPopUpPayment(msg)
        }
    }

    /**
     * Matches by uniqueId and removes only the last match. The rows are rebuilt even when nothing
     * was removed.
     */
    fun deleteMsg(msg: MessageClient) {
        synchronized(messages) {
            val idx = messages.indexOfLast { msg.uniqueId == it.uniqueId }
            if (idx != -1) {
                messages.removeAt(idx)
            }
        }
        notifyNewListData()
    }

    /**
     * Only bgScope is cancelled, and later launches on it do not run. Requests started in
     * fetchConsult go through executeInGlobal instead.
     */
    fun destroy() {
        bgScope.cancel()
    }

    /**
     * A null id is a no-op. The fetched consult is merged into the current one using
     * graphParam.paramConsults, and updateConsult runs on main only when the fetched data carries
     * a conversation. When loadMessages is true, messages are then reloaded from scratch on
     * bgScope.
     */
    private fun fetchConsult(consultId: Int?, graphParam: GraphParam, loadMessages: Boolean) {
        if (consultId == null) {
            return
        }
        flow {
            emit(consultService.getConsultById(consultId, graphParam.toConsultParams())?.data!!)
        }.executeInGlobal(onSuccess = { consultInfo ->
            getConsult()?.mergeWithTarget(consultInfo, graphParam.paramConsults)
                .let { newConsult -> consultInfo.conversation?.let { conv -> withMain { updateConsult(conv, newConsult) } } }
            if (loadMessages) {
                bgScope.launch {
                    reloadMessages()
                }
            }
        })
    }

    /**
     * When nothing matches, the result is (-1, null), because getOrNull(-1) is null.
     */
    fun findMes(predicate: (MessageClient) -> Boolean): Pair<Int, MessageClient?> {
        val idx = messages.indexOfFirst(predicate)
        return idx to messages.getOrNull(idx)
    }

    /**
     * Returns null for a tag that the last rebuild did not record.
     */
    fun getRowPosOfTag(tag: String): Int? {
        return tagMap[tag]
    }

    /**
     * Every event is ignored unless a consult with an id is present.
     */
    fun handleEvent(event: OEventMessage<*>) {
        val consult = getConsult() ?: return
        val consultId = consult.id ?: return
        if (event is OEventMessage.UpdateConsultEvent) {
            val eventData = event.data as UpdateConsultInfo
            val evInfoUpdateConsult = eventData
            val activeConsultId = evInfoUpdateConsult.consultId ?: 0
            val evTelechatId = evInfoUpdateConsult.convId
            // Matches on either the consult id or the conversation id; a missing event consult id
            // becomes 0 for matching, and the current consult is fetched then.
            if (activeConsultId == consultId || getConv()?.id == evTelechatId) {
                // Only the ACCEPTED status makes the refetch reload messages. Any other status
                // refreshes the consult alone.
                val status = ConsultStatusEnum.getByValue(evInfoUpdateConsult.status)
                fetchConsult(
                    evInfoUpdateConsult.consultId ?: consultId,
                    GRAPH__CHAT_CONSULT_DETAILS__EVENT_UPDATE_STATUS,
                    status == ConsultStatusEnum.ACCEPTED
                )
            }
        } else if (event is OEventMessage.InvitationEvent) {
            val evConsultId = event.data.invitationInfo?.consultId
            val evConversationId = event.data.invitationInfo?.conversationID

            // open invite doc dialog
            if (event.data.conversationID == getConv()?.id
                && event.data.conversationID != event.data.invitationInfo?.conversationID
                && consult.doctorConversationId == null
            ) {
                // Posted when the invitation arrives on the current conversation, points to a
                // different conversation, and the consult has no doctor conversation yet.
                // Otherwise an invitation for the current consult only refetches it.
                EventBus.getDefault()
                    .post(EventInviteDoctor(evConsultId, evConversationId, getConv()?.id))
            } else if (evConsultId != null && evConsultId == consultId) { // Current consult has invite event
                fetchConsult(evConsultId, GRAPH__CHAT_CONSULT_DETAILS__EVENT_INVITATION, false)
            }
        } else if (event is OEventMessage.JoinConsultEvent) {
            val data = event.data
            val evInfoJoinConsult = data
            val evConsultId = evInfoJoinConsult.consultId ?: return
            if (evConsultId != consultId) {
                return
            }
            // Changes the consult object from getConsult in place. No rows are rebuilt and
            // updateConsult is not called.
            consult.memberUUIDs = evInfoJoinConsult.memberUUIDs
        }
    }

    /**
     * Reads oldestMessage, which is set only during a rebuild, while isEmptyMessages reads the
     * list directly.
     */
    fun hasMessages() = oldestMessage.get() != null

    fun isEmptyMessages() = messages.isEmpty()

    /**
     * With endTime set, count becomes null, so the server returns the whole range from time to
     * endTime; otherwise it returns a page of 20. The query uses the consult id when there is no
     * conversation id and the conversation id otherwise. The raw page is returned, and any
     * exception propagates after finally clears the flag.
     */
    private suspend fun loadMessages(time: BigDecimal?, direction: Int, endTime: BigDecimal? = null): List<MessageInfo>? {
        if (loadingMsg) {
            // Another load is already in progress
            return null
        }
        loadingMsg = true
        val conversation = getConv()
        val consult = getConsult()
        val consultId = getConsultId()
        return try {
            var loadMesSize: Int? = MSG_PAGE_SIZE
            val loadEndTimeResult = endTime?.let {
                loadMesSize = null
                it.toDecimalString()
            }
            val result = if (conversation?.id == null) {
                consultService.getMessages(
                    consultId = consultId, convId = null, timeStamp = time?.toDecimalString(), direction = direction,
                    count = loadMesSize, consultType = null, endTimeStamp = loadEndTimeResult
                )
            } else {
                consultService.getMessages(
                    consultId = null,
                    convId = conversation?.id,
                    timeStamp = time?.toDecimalString(),
                    direction = direction,
                    count = loadMesSize,
                    consultType = null,
                    endTimeStamp = loadEndTimeResult
                )
            }
            // For a pending consult, messages held in MessageHolder are merged in as well.
            if (consult?.consultStatusEnum == ConsultStatusEnum.PENDING) {
                mergeCachedMessages(result?.data.orEmpty(), direction)
            } else {
                mergeNewMessages(result?.data, direction)
            }
            everLoadMessages = true
            loadingMsg = false
            result?.data
        } finally {
            loadingMsg = false
        }
    }

    /**
     * Loads everything from the earliest loaded message back to mesTS in one request, and does not
     * touch STOP_LOAD_PREVIOUS.
     */
    suspend fun loadMessagesToTimeStamp(mesTS: BigDecimal) {
        val lastMessage = messages.getOrNull(0)
        loadMessages(lastMessage?.sentAt, MODE_BACKWARD, mesTS)
        notifyNewListData()
    }

    /**
     * Does nothing before a rebuild has set oldestMessage, or after a short page. Example: a page
     * of 20 allows further paging, but a page of 13 sets STOP_LOAD_PREVIOUS. A null result from an
     * overlapping load returns without a rebuild.
     */
    suspend fun loadPrevious() {
        val firstMessage = oldestMessage.get() ?: return
        //Don't load previous message when the flag loadMsgFlag is set
        if (loadMsgFlag.contains(STOP_LOAD_PREVIOUS)) {
            return
        }
        val result = loadMessages(firstMessage.sentAt, MODE_BACKWARD) ?: return
        if (result.size != MSG_PAGE_SIZE) {
            loadMsgFlag.add(STOP_LOAD_PREVIOUS)
        }
        notifyNewListData()
    }

    /**
     * Adds each held message whose id is not already in the page, merges the combined list, and
     * then clears the holder for this consult.
     */
    fun mergeCachedMessages(msgList: List<MessageInfo>, direction: Int) {
        val consultId = getConsultId()
        if (consultId == -1) {
            return
        }
        val mutableList = msgList.toMutableList()
        MessageHolder.getInstance().getMessages(consultId).forEach {
            if (mutableList.firstOrNull { t -> t.id == it.id } == null) {
                mutableList.add(it)
            }
        }
        mergeNewMessages(mutableList, direction)
        MessageHolder.getInstance().clearMessages(consultId)
    }

    /**
     * Each page is sorted before insertion, but the full list is not re-sorted, so the order
     * depends on each page fitting before or after the existing messages. Example: the list
     * [5,6,7] with the backward page [4,5] becomes [4,5,5,6,7] and is then pruned to [4,5,6,7],
     * keeping the 5 from the new page.
     */
    fun mergeNewMessages(messageList: List<MessageInfo>?, direction: Int) = runBlocking {
        if (!messageList.isNullOrEmpty()) {
            val newList = ArrayList<MessageClient>()
            for (msgEntity in messageList) {
                newList.add(msgEntity.toMsgClient())
            }
            if (newList.size > 1) {
                newList.sortBy { item -> item.sentAt }
            }
            // Older pages go in front, newer ones at the end
            if (direction == MODE_BACKWARD) {
                messages.addAll(0, newList)
            } else {
                messages.addAll(newList)
            }
            // Prune duplicates
            synchronized(messages) {
                val seen = mutableSetOf<String?>()

                val res = mutableListOf<MessageClient>()
                for (item in messages) {
                    // Keeps the first copy of each id. Backward pages are inserted in front, so their
                    // copies replace existing ones; forward pages go at the end, so existing copies
                    // win. Every message with a null id is kept.
                    if (item.id == null || seen.add(item.id)) {
                        res.add(item)
                    }
                }
                messages.clear()
                messages.addAll(res)
            }
        }
    }

    /**
     * Rebuilds the rows on bgScope without loading anything.
     */
    fun refreshMessages() {
        bgScope.launch {
            notifyNewListData()
        }
    }

    /**
     * Clears all loaded state, loads the newest page (time null) backward, and rebuilds the rows.
     */
    suspend fun reloadMessages() = runBlocking {
        resetState()
        loadMessages(null, MODE_BACKWARD)
        notifyNewListData()
    }

    /**
     * Writes directly, with no sorting or rebuild, so the rows show the change only after the next
     * notifyNewListData.
     */
    fun replace(index: Int, newMes: MessageClient) {
        messages[index] = newMes
    }

    /**
     * Builds a copy of the conversation whose participant shows this message as the latest one.
     * The message count goes up only for messages sent by the patient, and unreadCount is reset to
     * 0. A null participant stays null.
     */
    fun updateLatestMessage(msgClient: MessageClient?) {
        val conversation = getConv() ?: return
        val msg = msgClient ?: return

        // sentAt is read as epoch milliseconds for Date. A message without sentAt uses the current
        // time.
        val now = msg.sentAt?.toLong() ?: System.currentTimeMillis()
        val textMessage = msg.getTextMessage()
            ?: if (MsgType.fromCode(msg.type) == MsgType.MEDIA) context.getString(R.string.text_have_a_media) else context.getString(
                R.string.text_have_a_message
            )

        val currentParticipant = conversation.participant
        val msgCount = currentParticipant?.msgCount ?: 0
        val newMessCount = if (patientUUID == msg.user) msgCount + 1 else msgCount

        val newConversation = conversation.copy(
            participant = currentParticipant?.copy(
                latestMessage = textMessage,
                latestTime = Date(now).formatAsServer(),
                msgCount = newMessCount,
                unreadCount = 0
            )
        )
        ThreadUtils.onMain {
            updateConsult(newConversation, getConsult())
        }
    }

    /**
     * Event payloads go to handleEvent and stop there. Unknown types, video-call and timeout
     * messages, and messages for another conversation or consult are dropped. Deleted messages are
     * removed, and any other message is added as SENT and updates the conversation preview.
     */
    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        val gSon = Gson()
        val objCollection = message.message
        val messageInfo = gSon.fromJson(objCollection, MessageInfo::class.java)
        val wrapperEvMsg = OEventMessage.parse(objCollection.toString())
        if (wrapperEvMsg != null) {
            handleEvent(wrapperEvMsg)
            return
        }

        val msgType = MsgType.fromCode(messageInfo.type) ?: return

        if (msgType == MsgType.VIDEO_CALL || msgType == MsgType.TIMEOUT_CONSULT) {
            return
        }
        // Either a matching conversation id or a matching consult id is enough to keep the
        // message.
        if (getConv()?.id == messageInfo.metadata?.conversationID
            || getConsultId() == messageInfo.metadata?.consultId
        ) {
        } else {
            return
        }

        val deleted = messageInfo.deleted ?: false
        if (deleted) {
            val deletedMsg = messageInfo.toMsgClient()
            bgScope.launch {
                deleteMsg(deletedMsg)
            }
            return
        }

        // The copy with the same channel is converted with a SENT status, so incoming messages
        // never show as pending.
        val newMsg =
            messageInfo.copy(channel = messageInfo.channel)
                .toMsgClient(sendStatus = MessageSendStatus.SENT)
        bgScope.launch {
            addMsgClient(newMsg)
            updateLatestMessage(newMsg)
        }
    }

}
