/*
 * Keeps display rows for the customer's support conversations in step with ChatSupportDataSource:
 * whenever the source's LiveData changes, the rows are rebuilt on a worker thread and posted to
 * rowsLD. getFirstPage and loadMore only start calls on the data source, and their results come
 * back through that same LiveData. A ClearUnreadChatSupport event zeroes one conversation's unread
 * count in the data source, and the change reaches rowsLD by the same path.
 */
package com.galvoro.evrovik.ui.personalcare.support

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import co.velvezo.coroutines.aFlow
import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.evrovik.entities.teleconsult.chat_support.StatusSupportConversation
import com.galvoro.avatar.AvatarColorImpl
import com.galvoro.avatar.UserAvatar
import com.galvoro.chat.v2.util.MessageUtil
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.runOnWorker
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.json.GsonUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.ui.personalcare.support.ext.getTimeSort
import com.galvoro.evrovik.ui.personalcare.support.view_holder.UISupportConversation
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * The customer's support conversations, newest first, one row each; sourceSupport and orderInfo
 * are handed on to a new support request.
 */
class OnlineSupportVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val chatSupportDataSource: ChatSupportDataSource,
    pubsubClient: IPubsubClient,
    private val appLocale: Locale,
) : BaseViewModel(schedulersFacade, application) {

    var sourceSupport: String? = null
    var orderInfo: OrderInfo? = null
    /**
     * A MediatorLiveData so it can follow the data source's LiveData; buildRows uses postValue
     * because it runs off the main thread.
     */
    val rowsLD = MediatorLiveData<List<RowContainer<*, *>>>()

    init {
        rowsLD.addSource(chatSupportDataSource.dataLD) { runOnWorker { buildRows(it) } }
        // Needed so onClearUnread receives ClearUnreadChatSupport events.
        registerEventBus(this)
    }

    /** A request's chat, left, has had its messages read: its row counts none unread. */
    @Subscribe
    fun onClearUnread(event: ClearUnreadChatSupport) {
        runOnWorker {
            // The id arrives as a string and is parsed with toIntOrNull, so a null or non-numeric
            // id is passed on as null.
            chatSupportDataSource.updateCustomerSupport(event.customerSupportId?.toIntOrNull(), {
                // Each nested level is copied through safe calls, so a null conversation or
                // participant stays null and is not created.
                it.copy(conversation = it.conversation?.copy(participant = it.conversation.participant?.copy(unreadCount = 0)))
            })
        }
    }

    private fun buildRows(conversations: List<CustomerConversations>?) {
        // The palette object is made once per rebuild, and getColorAvatar is asked for a colour
        // pair once for each row.
        val colorAvatar = AvatarColorImpl(context())
        rowsLD.postValue(conversations.orEmpty().map {
            RowContainer(0, it, it.createUIRow(colorAvatar.getColorAvatar()))
        })
    }

    private fun CustomerConversations.createUIRow(avatarColor: Pair<Int, Int>): UISupportConversation {
        val (status, color, background) = when (getStatus_2()) {
            StatusSupportConversation.PENDING ->
                Triple(R.string.status_request, R.color.text_orange_85, R.drawable.bg_status_pending)
            StatusSupportConversation.ACCEPTED ->
                Triple(R.string.status_active, R.color.blue_3, R.drawable.bg_status_active)
            StatusSupportConversation.ENDED ->
                Triple(R.string.status_ended, R.color.black_2, R.drawable.bg_status_ended)
            // When getStatus_2 returns null, all three resource ids are 0.
            null -> Triple(0, 0, 0)
        }
        val participant = conversation?.participant
        // extraData is converted to a string and parsed as OrderExtraData; a null result leaves
        // the row's order avatar and order id null.
        val order = GsonUtils.parse(extraData.toString(), OrderExtraData::class.java)?.order
        return UISupportConversation(
            UserAvatar(order?.avatar, support?.name, avatarColor),
            status, color, background,
            getStatus_2() != StatusSupportConversation.ENDED,
            participant?.unreadCount ?: 0,
            MessageUtil.getMsgTimeToDisplay(getTimeSort()?.time, context().getString(R.string.text_yesterday), appLocale),
            participant?.latestMessage ?: reason,
            order?.orderId,
        )
    }

    fun getFirstPage() {
        aFlow { chatSupportDataSource.callFromStart() }.execute()
    }

    fun loadMore() {
        // A null flow means paging has ended or a page is loading.
        chatSupportDataSource.callNextPage()?.execute()
    }
}
