/*
 * Keeps a paged list of conversations current as consult status events, app events and chat
 * messages arrive. Each update either edits the cached conversation whose latest consult matches,
 * or fetches that consult from the service and inserts it. Fetches for the same consult id share
 * one in-flight job. After each update or page load the list is deduplicated by id, stripped of
 * conversations whose latest consult is inactive in the pool, and re-sorted newest first; updates
 * then notify listeners.
 */
package com.galvoro.chat.v2.ui.consult

import androidx.annotation.WorkerThread
import com.evrovik.api.graphql.GRAPH__CONSULT_LIST__EVENT_UPDATE_STATUS
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.pubsub.UpdateConsultInfo
import com.galvoro.chat.v2.event.EventBusUpdateConsult
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.date_converter.formatAsServer
import java.util.Date
import com.evrovik.entities.teleconsult.toConversation
import com.galvoro.chatv2.model.teleconsult.getSortingTime
import com.galvoro.logger.appLogger
import com.galvoro.pagination.datasource.BaseDataSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ConsultDataSourceV2(private val consultPagination: ConsultPagination, private val consultService: TeleConsultService) :
    BaseDataSource<Int?, Conversation>(consultPagination) {

    /**
     * Each loaded page goes through the same dedupe, filter and sort as updates, so new pages fit
     * the list's order.
     */
    override suspend fun afterCall(beforeCallSize: Int, pageSize: Int, response: List<Conversation>) {
        synchronizeData()
    }

    /**
     * Guards jobDeferred and is held only while the map is read or written, never while a fetch is
     * awaited.
     */
    private val mutex = Mutex()

    // Pending fetch per consult id, so concurrent updates share one request
    private val jobDeferred: MutableMap<Int?, Deferred<Unit>?> = mutableMapOf()

    /**
     * The !! makes an empty response throw, which updateConsult logs.
     */
    private suspend fun fetchNewConsult(consultId: Int?) {
        val consult = consultService.getConsultById(consultId, GRAPH__CONSULT_LIST__EVENT_UPDATE_STATUS.toConsultParams())?.data!!
        val conversation = consult.toConversation()
        consultPagination.updateData {
            // Only the first conversation showing this consult is removed, and return@run ends the
            // loop right after removal, so the changed list is not iterated further.
            run {
                consultPagination.dataList.forEach {
                    if (it.latestConsult?.id == consultId) {
                        consultPagination.removeItem(it.id)
                        return@run
                    }
                }
            }
            // Keyed by the fetched conversation's own id, which need not match the id of the entry
            // just removed.
            consultPagination.replaceItem(conversation.id, conversation)
        }
        synchronizeData()
        postNotifyList()
    }

    @WorkerThread
    private fun synchronizeData() {
        consultPagination.updateData {
            // distinctBy keeps the first entry per id, and a conversation with no latest consult
            // counts as active and stays.
            val cloneConsult = consultPagination.dataList.distinctBy { it.id }.filterNot { it.latestConsult?.inactiveInPool() ?: false }.toMutableList()
            if (cloneConsult.size > 1) {
                cloneConsult.sortByDescending { it.getSortingTime() }
            }
            consultPagination.clear()
            consultPagination.putAll(cloneConsult.map { it.id to it })
        }
    }

    /**
     * The fast path needs a conversation cached under convId whose latest consult is consultId.
     * Without foundUpdate the item is stored unchanged but still re-sorted and notified. Every
     * other case goes to a fetch.
     */
    suspend fun updateConsult(convId: Int?, consultId: Int?, foundUpdate: ((Conversation) -> Conversation)? = null) {
        coroutineScope {
            val target = consultPagination.getItem(convId)
            if (target != null && target.latestConsult?.id == consultId) {
                var item = target
                if (foundUpdate != null) {
                    item = foundUpdate.invoke(target)
                }
                consultPagination.replaceItem(item.id, item)
                synchronizeData()
                postNotifyList()
            } else {
                mutex.withLock {
                    // A missing or null entry starts a lazy job that is stored before it starts,
                    // so a second caller taking the lock finds and awaits the same job.
                    jobDeferred[consultId] ?: async(start = CoroutineStart.LAZY) {
                        try {
                            fetchNewConsult(consultId)
                        } catch (ex: Throwable) {
                            // Failures are logged and swallowed, so every awaiting caller returns
                            // normally.
                            appLogger.error("", ex)
                        } finally {
                            // NonCancellable lets the entry be cleared even for a cancelled job,
                            // so a later update for this consult fetches again.
                            withContext(NonCancellable) { mutex.withLock { jobDeferred[consultId] = null } }
                        }
                    }.also {
                        jobDeferred[consultId] = it
                        it.start()
                    }
                }.await()
            }
        }
    }


    /** A consult's status event: the cached conversation takes the new status, else the consult is fetched. */
    suspend fun updateConsult(info: UpdateConsultInfo) = updateConsult(info.convId, info.consultId) {
        it.copy(latestConsult = it.latestConsult?.copy(status = info.status))
    }

    /** A consult changed elsewhere in the app: the cached conversation takes the given consult and conversation. */
    suspend fun updateConsult(event: EventBusUpdateConsult) =
        updateConsult(event.conv?.id ?: event.consult?.conversationId, event.consult?.id) {
            (event.conv ?: it).copy(latestConsult = event.consult ?: it.latestConsult)
        }

    /** A new chat message moves its conversation up, showing the message as its latest. */
    suspend fun onNewMessage(msg: MessageClient) {
        // sentAt is read as epoch milliseconds; a message without it is stamped with the current
        // time.
        val time = Date(msg.sentAt?.toLong() ?: System.currentTimeMillis()).formatAsServer()
        val text = msg.getTextMessage()
        updateConsult(msg.metadata?.conversationID, msg.metadata?.consultId) {
            it.copy(
                latestMessage = text,
                latestTime = time,
                participant = it.participant?.copy(latestMessage = text, latestTime = time)
            )
        }
    }
}
