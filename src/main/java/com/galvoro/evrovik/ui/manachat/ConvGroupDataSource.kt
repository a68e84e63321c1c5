/*
 * Loads group conversations from the consult service page by page into one in-memory list and
 * publishes a copy of that list through LiveData. It also listens for PubNub messages and rewrites
 * the matching group's latest message and time. The paging methods and the message handler all
 * lock on allGroups, so a page load and an incoming message never change the list at the same
 * time. A request at size 0 empties the list first, so loading the first page again works as a
 * refresh.
 */
package com.galvoro.evrovik.ui.manachat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.json.toObject
import com.galvoro.manachat.model.ConvGroup
import com.galvoro.manachat.model.toConvGroup
import com.galvoro.pagination.v3.AbstractPaginationHelper
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import java.util.Date

class ConvGroupDataSource(val consultService: TeleConsultService) : AbstractPaginationHelper<Any>(),
    OnMessageListener {
    private val allGroups = ArrayList<ConvGroup>()
    private val _allGroupsLV = MutableLiveData<List<ConvGroup>>()
    val allGroupsLV: LiveData<List<ConvGroup>> get() = _allGroupsLV

    //region Dataset
    override fun pageSize(): Int {
        return 20
    }

    /**
     * The page number is derived from the rows already held: with 40 rows loaded and a page size
     * of 20, page 40/20+1 = 3 is requested.
     */
    override suspend fun makeRequest(currentSize: Int, pageSize: Int): Any {
        val response = this.consultService.getConversations(
            "group",
            currentSize / pageSize + 1,
            pageSize,
            null
        )
        val listInfo: List<ConvGroup>
        synchronized(allGroups) {
            // A null response still passes through here, so a first-page load that fails clears
            // the list and leaves it empty.
            if (currentSize == 0) {
                //clear list
                allGroups.clear()
            }
            listInfo = response?.data.orEmpty().map { it.toConvGroup()!! }
            allGroups.addAll(listInfo)
            // A copy is posted so that observers never see later changes made to allGroups.
            _allGroupsLV.postValue(allGroups.toList())
        }

        // Only this page's rows are returned, not the whole accumulated list.
        return listInfo
    }

    override fun getSizeOfList(): Int {
        return synchronized(allGroups) { allGroups.size }
    }

    override fun getDataList(): List<ConvGroup> {
        return synchronized(allGroups) { allGroups.toList() }
    }

    /**
     * The scan stops at the first group whose id matches, and nothing is posted when no group
     * matches.
     */
    fun findAndUpdate(msgInfo: MessageInfo) = synchronized(allGroups) {
        for ((index, group) in allGroups.withIndex()) {
            if (group.id == msgInfo.metadata?.conversationID) {
                val sentAt = msgInfo.sentAt
                allGroups[index] = group.copy(
                    latestMes = msgInfo.displayText,
                    latestTime = if (sentAt == null) Date() else Date(sentAt.toLong()) // Update thông tin mới nhất của tin nhắn
                )
                _allGroupsLV.postValue(allGroups.toList())
                break
            }
        }
    }
    //endregion

    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        val rawMessage = message.message.toString()

        //Check message type
        val oeMessage = OEventMessage.parse(rawMessage)
        // A message that parses as an event message is not a chat message, so it never updates the
        // list.
        if (oeMessage != null) return

        // The same payload is parsed twice, and the message is dropped if either parse fails.
        val msgInfo = rawMessage.toObject(MessageInfo::class) ?: return

        val msgV2 = rawMessage.toObject(ChatMessageV2::class) ?: return

        if (msgInfo.metadata?.conversationID == null) return

        // msgV2 không truyền "deleted" trả về => mặc định msgInfo.message_type là tin nhắn ko bị xóa
        // msgV2 ko bị xóa thì hiện tin nhắn lên phòng chat
        // msgV2 đã bị xóa thì ko hiện tin nhắn lên phòng chat
        if (msgV2.deleted == true) return

        // Only messages with a conversation id that are not flagged deleted reach this point.
        findAndUpdate(msgInfo)
    }
}
