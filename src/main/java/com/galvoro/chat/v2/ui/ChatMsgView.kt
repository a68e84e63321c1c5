/*
 * Sets up the chat message list on chatHandler.rvMsgMain and routes taps on its rows back to the
 * caller. setupViews builds a MultipleTypeAdapter once, mapping each row view-type key (user and
 * content flags joined with Int `or`) to a view holder. Each holder gets callbacks that turn an
 * adapter position back into its MessageClient and forward it to the constructor lambdas,
 * chatHandler or MessageActionClickHandler. submitList feeds rows through the DiffUtil callback,
 * and the adapter's onInserted hook then either scrolls to the newest row or shows the
 * new-messages indicator. The ignoreAutoScroll flag links content clicks and focused submits to
 * that hook, and setupViews must run before any other call because adapter and layoutManager are
 * lateinit.
 */
package com.galvoro.chat.v2.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.ContentChildKey
import com.galvoro.chat.databinding.BotMessageItalicBinding
import com.galvoro.chat.databinding.ItemDialogBottomChatActionBinding
import com.galvoro.chat.databinding.ItemManachatMsgIncomingDocBinding
import com.galvoro.chat.databinding.ItemMessageSendStatusBinding
import com.galvoro.chat.databinding.LayoutItemTimeIndicatorBinding
import com.galvoro.chat.databinding.MsgBotFinishConsultBinding
import com.galvoro.chat.databinding.MsgBotNewRequestBinding
import com.galvoro.chat.databinding.MsgBotPosRequestBinding
import com.galvoro.chat.databinding.MsgCommonBotBinding
import com.galvoro.chat.databinding.MsgInComingAttachmentBinding
import com.galvoro.chat.databinding.MsgInComingBinding
import com.galvoro.chat.databinding.MsgInviteDoctorBinding
import com.galvoro.chat.databinding.MsgMediaCollectionIncomingBinding
import com.galvoro.chat.databinding.MsgMediaCollectionOutgoingBinding
import com.galvoro.chat.databinding.MsgMediaIncomingBinding
import com.galvoro.chat.databinding.MsgMediaOutgoingBinding
import com.galvoro.chat.databinding.MsgOutGoingAttachmentBinding
import com.galvoro.chat.databinding.MsgOutGoingBinding
import com.galvoro.chat.databinding.MsgOutGoingNewRequestBinding
import com.galvoro.chat.databinding.MsgPatientFinishConsultBinding
import com.galvoro.chat.databinding.NewConsultBinding
import com.galvoro.chat.v2.ui.viewholder.FinishConsultVh
import com.galvoro.chat.v2.ui.viewholder.IncomingAttachmentVH
import com.galvoro.chat.v2.ui.viewholder.InvitationMsgVH
import com.galvoro.chat.v2.ui.viewholder.InviteDocTorVH
import com.galvoro.chat.v2.ui.viewholder.OutGoingNewConsultVH
import com.galvoro.chat.v2.ui.viewholder.OutgoingArtDetailVH
import com.galvoro.chat.v2.ui.viewholder.OutgoingAttachmentVH
import com.galvoro.chat.v2.ui.viewholder.OutgoingLocationVH
import com.galvoro.chat.v2.ui.viewholder.PatientBotMessageVH
import com.galvoro.chat.v2.ui.viewholder.PatientPOSMessageVH
import com.galvoro.chatv2.itemdecoration.ChatItemDecorationV2
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.compareBothIds
import com.galvoro.chatv2.model.ATTACHMENT_TYPE_ITALIC
import com.galvoro.chatv2.model.ART_DETAIL
import com.galvoro.chatv2.model.BOT_ATTACHMENT_CONTENT
import com.galvoro.chatv2.model.BOT_ATTACHMENT_FINISH_CONSULT
import com.galvoro.chatv2.model.BOT_POS_REQUEST
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.BotAttmContent
import com.galvoro.chatv2.model.BotContent
import com.galvoro.chatv2.model.CONTENT_ATTACHMENT
import com.galvoro.chatv2.model.CONTENT_DOC
import com.galvoro.chatv2.model.CONTENT_INVITATION
import com.galvoro.chatv2.model.CONTENT_LOCATION
import com.galvoro.chatv2.model.CONTENT_MEDIA
import com.galvoro.chatv2.model.CONTENT_MEDIA_COLLECTION
import com.galvoro.chatv2.model.INVITE_DOCTOR
import com.galvoro.chatv2.model.NEW_CONSULT
import com.galvoro.chatv2.model.SEND_STATUS
import com.galvoro.chatv2.model.TIME_INDICATOR
import com.galvoro.chatv2.model.USER_BOT
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.chatv2.util.ActionClick
import com.galvoro.chatv2.viewholder.BotFinishConsultVH
import com.galvoro.chatv2.viewholder.BotNewRequestVH
import com.galvoro.chatv2.viewholder.IncomingMediaVH
import com.galvoro.chatv2.viewholder.IncomingMessageVH
import com.galvoro.chatv2.viewholder.IncomingMultiMediaVH
import com.galvoro.chatv2.viewholder.NewConsultVH
import com.galvoro.chatv2.viewholder.OutgoingMediaVH
import com.galvoro.chatv2.viewholder.OutgoingMessageVH
import com.galvoro.chatv2.viewholder.OutgoingMultiMediaVH
import com.galvoro.chatv2.viewholder.TimeIndicatorVH
import com.galvoro.chatv2.viewholderv2.BotItalicVH
import com.galvoro.chatv2.viewholderv2.IncomingDocVH
import com.galvoro.chatv2.viewholderv2.SendStatusVH
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.Utils
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.evrovik.databinding.ItemOutgoingArtDetailBinding
import com.galvoro.evrovik.databinding.MsgLocationOutgoingBinding
import com.galvoro.evrovik.databinding.PatientInvitationMsgBinding
import com.galvoro.evrovik.ui.feedback.ChatFeedbackFragment
import com.galvoro.evrovik.ui.widget.SpaceFirstItemDecoration

/**
 * Owners pass in lambdas for content taps, long-press actions, replied-message taps, location taps
 * and media downloads. The Boolean returned by onClickContentMsgListener is handed straight back
 * to the view holder that reported the tap.
 */
class ChatMsgView(
    val chatHandler: ChatHandler,
    val onClickContentMsgListener: (MessageClient, String?) -> Boolean,
    val onLongClickListener: (MessageClient, ActionClick) -> Unit,
    val onClickRepliedMsg: (MessageClient) -> Unit,
    val onClickLocationMsg: (MessageClient) -> Unit,
    val onClickDownloadMedia: (Media) -> Unit = {},
    remoteBundle: RemoteBundle
) {
    // Taken once from chatHandler and reused to inflate the bottom sheet, build layout managers
    // and start activities.
    private val context: Context = chatHandler.context()
    lateinit var adapter: MultipleTypeAdapter
    // Set by content taps and by submitList with a focus position, then consumed and reset by the
    // next onInsertedMessages, which skips its auto-scroll. If no insertion follows, the flag
    // stays set until one does.
    private var ignoreAutoScroll = false
    private val actionClickHandler = MessageActionClickHandler(context, chatHandler, remoteBundle)
    // Built once and shared by every BotFinishConsultVH, so a tap on any of those rows opens the
    // ended-consult screen for that row's consult.
    private val onClickBotFinishListener = OnActionItemListener(::goEndedConsultDetailFragment)
    lateinit var layoutManager: LinearLayoutManager
    // When a location row is recycled, its map is cleared so the reused holder does not keep the
    // previous message's map.
    private val mRecycleListener = RecyclerView.RecyclerListener { holder ->
        if (holder is OutgoingLocationVH) {
            holder.clearMap()
        }
    }
    // Drives the adapter's list diffing: identity decides moves and inserts, contents decide
    // rebinds.
    private val callback = object : DiffUtil.ItemCallback<RowContainer<*, *>>() {
        override fun areItemsTheSame(oldItem: RowContainer<*, *>, newItem: RowContainer<*, *>): Boolean {
            val oldOriginal = oldItem.original
            val newOriginal = newItem.original
            // Two MessageClient rows are the same item when compareBothIds matches. Any other row,
            // such as a time indicator, counts as the same only when its original objects are
            // equal.
            return (oldOriginal is MessageClient && newOriginal is MessageClient && oldOriginal.compareBothIds(newOriginal))
                    || oldOriginal == newOriginal
        }

        override fun areContentsTheSame(
            oldItem: RowContainer<*, *>,
            newItem: RowContainer<*, *>
        ): Boolean {
            // Compares whole RowContainer values, so any change in the wrapper's data counts as a
            // content change.
            return oldItem == newItem
        }

        // Returning a non-null payload makes DiffUtil report the change as a payload update
        // carrying the new row instead of a plain change.
        override fun getChangePayload(oldItem: RowContainer<*, *>, newItem: RowContainer<*, *>): Any? {
            return newItem
        }
    }

    // Paging listener: reaching the newest end hides the new-messages indicator, and reaching the
    // oldest end asks chatHandler for earlier messages. It reads layoutManager through a lambda,
    // so it sees the instance set by the latest setupViews call.
    private val onScrollListener by lazy {
        CustomRecyclerViewScrollListener(
            getLayoutManager = { layoutManager },
            onLoadMore = {
                chatHandler.showNewMessagesIndicator(false)
            },
            onLoadPrevious = { chatHandler.loadPreviousMsg() })
    }

    // Gives the list a fresh LinearLayoutManager on every call and adds both item decorations each
    // time. On the first call the scroll listener is not attached here; it is attached by the
    // first scrollToPositionWithoutTrigger.
    fun setupViews() {
        val rvMsgMain = chatHandler.rvMsgMain
        layoutManager = LinearLayoutManager(context)
        rvMsgMain.layoutManager = layoutManager
        rvMsgMain.addItemDecoration(SpaceFirstItemDecoration(0))
        // The adapter is built only on the first call, so later calls keep its registrations and
        // current rows and only reattach it.
        if (!::adapter.isInitialized) {
            adapter = MultipleTypeAdapter.Builder().apply {
                diffCallback = callback
                // Each register call binds one view-type key to a binding class and a factory that
                // builds the holder around the inflated binding.
                register<IncomingMessageVH, MsgInComingBinding>(USER_INCOMING) {
                    IncomingMessageVH(
                        it,
                        onLongClickListener = OnActionItemListener(::onLongClickMsgListener),
                        onClickContentListener = ::onClickContentListener,
                        onClickRepliedMsg = OnActionItemListener(::onClickRepliedMessage)
                    )
                }
                register<OutgoingMessageVH, MsgOutGoingBinding>(USER_OUTGOING) {
                    OutgoingMessageVH(
                        it, onLongClickListener = OnActionItemListener(::onLongClickMsgListener),
                        onClickListener = ::onClickContentListener,
                        onClickRepliedMsg = OnActionItemListener(::onClickRepliedMessage)
                    )
                }
                register<PatientBotMessageVH, MsgCommonBotBinding>(USER_BOT) {
                    PatientBotMessageVH(it, ::onClickAction)
                }
                // Keys are combined flags, so this key differs from the plain USER_BOT key
                // registered just above.
                register<InvitationMsgVH, PatientInvitationMsgBinding>(USER_BOT or CONTENT_INVITATION) {
                    InvitationMsgVH(
                        it,
                        ::onClickAction,
                        onClickAccept = {

                        },
                        onClickDeny = {

                        }
                    )
                }
                register<OutgoingMediaVH, MsgMediaOutgoingBinding>(USER_OUTGOING or CONTENT_MEDIA) {
                    OutgoingMediaVH(
                        it,
                        onLongClick = OnActionItemListener(::onLongClickContentMedia),
                        ::onClickContentListener
                    )
                }
                register<OutgoingMultiMediaVH, MsgMediaCollectionOutgoingBinding>(USER_OUTGOING or CONTENT_MEDIA_COLLECTION) {
                    OutgoingMultiMediaVH(it)
                }
                register<OutgoingLocationVH, MsgLocationOutgoingBinding>(USER_OUTGOING or CONTENT_LOCATION) {
                    OutgoingLocationVH(it, OnActionItemListener(::onClickOutgoingLocationMsg))
                }
                register<OutgoingAttachmentVH, MsgOutGoingAttachmentBinding>(USER_OUTGOING or CONTENT_ATTACHMENT) {
                    OutgoingAttachmentVH(it, ::onClickAction)
                }
                register<OutGoingNewConsultVH, MsgOutGoingNewRequestBinding>(USER_OUTGOING or NEW_CONSULT) {
                    OutGoingNewConsultVH(it, ::onClickNewRequest)
                }
                // Operands are in the reverse order from the outgoing media key; Int `or` gives
                // the same key either way.
                register<IncomingMediaVH, MsgMediaIncomingBinding>(CONTENT_MEDIA or USER_INCOMING) {
                    IncomingMediaVH(
                        it,
                        onLongClick = OnActionItemListener(::onLongClickContentMedia),
                        ::onClickContentListener
                    )
                }
                register<IncomingMultiMediaVH, MsgMediaCollectionIncomingBinding>(USER_INCOMING or CONTENT_MEDIA_COLLECTION) {
                    IncomingMultiMediaVH(it)
                }
                register<IncomingAttachmentVH, MsgInComingAttachmentBinding>(USER_INCOMING or CONTENT_ATTACHMENT) {
                    IncomingAttachmentVH(it, ::onClickAction)
                }
                register<InviteDocTorVH, MsgInviteDoctorBinding>(USER_INCOMING or INVITE_DOCTOR) {
                    InviteDocTorVH(it, null, null, ::onClickAction)
                }
                register<FinishConsultVh, MsgPatientFinishConsultBinding>(USER_INCOMING or BOT_ATTACHMENT_FINISH_CONSULT) {
                    FinishConsultVh(it, ::onClickFinishConsult)
                }
                register<BotItalicVH, BotMessageItalicBinding>(USER_BOT or ATTACHMENT_TYPE_ITALIC) {
                    BotItalicVH(it, onClickContentListener = ::onClickContentListener)
                }
                // Uses the clickBotNewRequest property, which reads the row's display object
                // instead of its original message.
                register<BotNewRequestVH, MsgBotNewRequestBinding>(USER_BOT or BOT_ATTACHMENT_CONTENT) {
                    BotNewRequestVH(it, clickBotNewRequest)
                }
                register<BotFinishConsultVH, MsgBotFinishConsultBinding>(USER_BOT or BOT_ATTACHMENT_FINISH_CONSULT) {
                    BotFinishConsultVH(it, onClickBotFinishListener)
                }
                register<TimeIndicatorVH, LayoutItemTimeIndicatorBinding>(TIME_INDICATOR) {
                    TimeIndicatorVH(it)
                }
                register<NewConsultVH, NewConsultBinding>(NEW_CONSULT) {
                    NewConsultVH(it)
                }
                register<PatientPOSMessageVH, MsgBotPosRequestBinding>(USER_BOT or BOT_POS_REQUEST) {
                    PatientPOSMessageVH(it, ::onClickAction)
                }
                register<OutgoingArtDetailVH, ItemOutgoingArtDetailBinding>(USER_OUTGOING or ART_DETAIL) {
                    OutgoingArtDetailVH(it, ::onClickAction)
                }
                register<SendStatusVH, ItemMessageSendStatusBinding>(SEND_STATUS) {
                    SendStatusVH(it)
                }
                register<IncomingDocVH, ItemManachatMsgIncomingDocBinding>(USER_INCOMING or CONTENT_DOC) {
                    IncomingDocVH(it, ::downloadMedia, ::onLongClickContentMedia)
                }
                // Every insertion the adapter reports goes through onInsertedMessages, which
                // handles scrolling and the indicator.
                onInserted = ::onInsertedMessages
            }.build()
        } else {
            // On later calls the adapter already exists, so only the paging listener is attached.
            rvMsgMain.addOnScrollListener(onScrollListener)
        }
        rvMsgMain.adapter = adapter
        rvMsgMain.setRecyclerListener(mRecycleListener)
        rvMsgMain.addItemDecoration(ChatItemDecorationV2(adapter, context))
    }

    // Jumps to a position with the paging listener detached, so the programmatic scroll does not
    // trigger load-more or load-previous. Reattaching in post waits until after the scroll's
    // layout pass. Removing once more before adding stops duplicate registration when two calls
    // happen before the post runs.
    private fun scrollToPositionWithoutTrigger(position: Int) {
        val rvMsgMain = chatHandler.rvMsgMain
        rvMsgMain.removeOnScrollListener(onScrollListener)
        rvMsgMain.scrollToPosition(position)
        rvMsgMain.post {
            rvMsgMain.removeOnScrollListener(onScrollListener)
            rvMsgMain.addOnScrollListener(onScrollListener)
        }
    }

    fun viewMemoDetail(memoId: Int?) {
        actionClickHandler.viewMemoDetail(memoId)
    }

    private fun buildDialogActionClick(isMedia: Boolean, pos: Int) {
        // Mock messages get no action sheet at all.
        if ((adapter.getOriginal(pos) as MessageClient).isMockMsg) return
        // The binding is inflated into a vertical LinearLayout so the sheet gets a parent for
        // layout parameters; that container becomes the dialog content.
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val bindingDialog =
            ItemDialogBottomChatActionBinding.inflate(LayoutInflater.from(context), container, false)
        container.addView(bindingDialog.rootView)
        val tvCopy = bindingDialog.tvCopy
        val tvReply = bindingDialog.tvReply
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(container)
        // Each option dismisses the sheet before running its action on the same position.
        tvReply.onClickWithDelay {
            dialog.dismiss()
            onLongClickReply(pos)
        }
        // The copy option is made visible and wired only for text messages; media long-presses
        // pass true and get reply only.
        if (!isMedia) {
            tvCopy.visible()
            tvCopy.onClickWithDelay {
                dialog.dismiss()
                onLongClickCopyText(pos)
            }
        }
        dialog.show()
    }

    private fun onLongClickCopyText(pos: Int) {
        // The text may be null when the message has no body; it is passed to the clipboard helper
        // as is.
        val message = (adapter.getOriginal(pos) as MessageClient).message?.text
        Utils.copyTextToClipboard(context, message)
    }

    private fun onLongClickReply(pos: Int) {
        // Reply is not handled here; it goes back to the owner as ActionClick.REPLY with the row's
        // message.
        onLongClickListener(adapter.getOriginal(pos) as MessageClient, ActionClick.REPLY)
    }

    private fun onClickRepliedMessage(pos: Int) {
        onClickRepliedMsg(adapter.getOriginal(pos) as MessageClient)
    }

    private fun onClickOutgoingLocationMsg(pos: Int) {
        onClickLocationMsg(adapter.getOriginal(pos) as MessageClient)
    }

    // Shared by every holder that reports a bot action: it looks up the row's MessageClient and
    // lets MessageActionClickHandler act on the action.
    private fun onClickAction(action: BotAction?, pos: Int) {
        val dataClient = adapter.getOriginal(pos) as MessageClient
        actionClickHandler.onActionClick(action, dataClient)
    }

    private fun onLongClickContentMedia(pos: Int) {
        buildDialogActionClick(true, pos)
    }

    // Only acts when the row's display object is a BotAttmContent; an empty position or another
    // display type does nothing.
    private val clickBotNewRequest: (Int) -> Unit = { pos: Int ->
        adapter.get(pos)?.displayObject?.let {
            if(it is BotAttmContent)
                chatHandler.onClickBotNewRequest(it)
        }
    }

    // Builds the request from the message itself, not from a display object. Attachment content
    // items are mapped to BotContent, and the reason is the body of the first item keyed REASON.
    // Consult id, type and sentAt come from metadata and the message, so missing parts become null
    // fields.
    private fun onClickNewRequest(action: BotAction, pos: Int) {
        val botActive = adapter.getOriginal(pos) as MessageClient
        val content = botActive.message?.attachment?.content?.map {
            BotContent.map(it)
        }
        val consultId = botActive.metadata?.consultId
        val type = ConsultTypeEnum.fromValue(botActive.metadata?.consultType)
        val time = botActive.sentAt?.toLong()
        val reason = content?.firstOrNull { it.key == ContentChildKey.REASON }?.body
        val botNewRequest = BotAttmContent(consultId, type, time, reason, content, null)
        chatHandler.onClickBotNewRequest(botNewRequest)
    }

    fun goToFeedback() {
        // Without a conversation id, no feedback screen is opened.
        chatHandler.conv?.id?.let {
            val fragment = ChatFeedbackFragment.newInstance(it)
            chatHandler.navToFrag(fragment)
        }
    }

    private fun goEndedConsultDetailFragment(pos: Int) {
        // The consult id may be null and is still passed to the bundle builder.
        val consultId = (adapter.getOriginal(pos) as MessageClient).metadata?.consultId
        val args = EndedConsultDetailFragment.buildBundle(consultId)
        val intent =
            OpenActivity2.getIntent(context, EndedConsultDetailFragment::class.java, args)
        context.startActivity(intent)
    }

    // The action argument is ignored; every finish-consult tap opens the ended-consult detail for
    // that row.
    private fun onClickFinishConsult(action: BotAction, pos: Int) {
        goEndedConsultDetailFragment(pos)
    }

    // Setting ignoreAutoScroll here means rows inserted as a result of the tap will not pull the
    // list to the bottom. The return value is whatever the owner's listener returns.
    private fun onClickContentListener(url: String?, pos: Int): Boolean {
        val dataClient = adapter.getOriginal(pos) as MessageClient
        ignoreAutoScroll = true
        return onClickContentMsgListener(dataClient, url)
    }

    fun previewEmc(certId: String) {
        actionClickHandler.goToEmcDetail(certId)
    }

    private fun buildLongClickText(pos: Int) {
        buildDialogActionClick(false, pos)
    }

    private fun downloadMedia(pos: Int) {
        (adapter.getOriginal(pos) as MessageClient).message?.files?.firstOrNull()?.let {
            onClickDownloadMedia(it)
        }
    }

    private fun onLongClickMsgListener(pos: Int) {
        buildLongClickText(pos)
    }

    // Targets the last row through the listener-safe scroll. With an empty adapter the target is
    // -1.
    fun scrollListToBottom() {
        scrollToPositionWithoutTrigger(adapter.itemCount - 1)
    }

    // With a focus position, the insert hook's auto-scroll is suppressed. Once the diff is
    // committed, the list jumps to focusPos, for example restoring the view to a searched message.
    fun submitList(list: List<RowContainer<*, *>>?, focusPos: Int? = null) {
        if(focusPos != null)
            ignoreAutoScroll = true
        adapter.submitList(list) {
            if(focusPos != null)
                scrollToPositionWithoutTrigger(focusPos)
        }
    }

    fun onUpdateItem(pos: Int?) {
        pos?.let {
            // The empty-string payload asks for a partial rebind of that row; a null position is
            // ignored.
            adapter.notifyItemChanged(it, "")
        }
    }

    private fun onInsertedMessages(position: Int, count: Int) {
        // The row just above the inserted block is rebound because it now has a new neighbour
        // below it.
        val previousPosition = position - 1
        if (previousPosition >= 0) {
            adapter.notifyItemChanged(previousPosition, "")
        }
        if (ignoreAutoScroll) {
            ignoreAutoScroll = false
            return
        }
        // An insert at 0 covers the first fill of an empty list. For example, 20 rows inserted at
        // 0 scroll to position 19, the newest.
        if (position == 0) {
            scrollToPositionWithoutTrigger(position + count - 1)
        } else {
            // Inserts lower in the list are judged against the currently last visible row.
            showNewMessagesIndicator(
                position = position,
                count = count,
                lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
            )
        }
    }

    private fun showNewMessagesIndicator(
        position: Int,
        count: Int,
        lastVisibleItemPos: Int,
        visibleThreshHold: Int = 2
    ) {
        //Skip show for large amount of messages
        if (count > 3) {
            return
        }
        //Only handle for newly inserted messages
        if (position != adapter.itemCount - count) {
            return
        }

        // Taking the 48 + 2 example with threshold 2, a last visible row of 47 counts as viewing
        // the latest (47 > 46), but 45 does not.
        val isViewingLatest = lastVisibleItemPos > position - visibleThreshHold
        val cPositionLast = position + count - 1
        val last = adapter.getOriginal<Any?>(cPositionLast)
        // Messages sent by the current user, or arriving while the user is near the bottom, scroll
        // to the new last row (49 in the example). Otherwise the indicator is shown and the
        // position is left unchanged.
        if ((last is MessageClient && last.user == chatHandler.yourUUID) || isViewingLatest) {
            //Scroll to latest
            chatHandler.showNewMessagesIndicator(false)
            scrollToPositionWithoutTrigger(cPositionLast)
        } else {
            chatHandler.showNewMessagesIndicator(true)
        }
    }
}
