/*
 * Shows a single customer-support conversation as a chat list and sends the patient's text and
 * files to it through the view model. `extractData` stores the conversation id and starts loading.
 * The view model's LiveData then drive the UI: rows are submitted to a multi-type adapter, the
 * conversation status decides whether the input group is shown, and loading states toggle the
 * progress bars. Each insertion reported by the adapter goes through `onInsertedMessages`, which
 * decides whether to jump to the newest row. `ignoreAutoScroll` is set by a message click and
 * cleared by the next insertion. `layoutManager` is assigned in `setupViews` and must exist before
 * any scrolling code runs.
 */
package com.galvoro.evrovik.ui.personalcare.support

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.gone
import co.velvezo.extensions.isVisible
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.evrovik.entities.teleconsult.chat_support.StatusSupportConversation
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.galvoro.chat.databinding.BotMessageItalicBinding
import com.galvoro.chat.databinding.ItemMessageSendStatusBinding
import com.galvoro.chat.databinding.LayoutItemTimeIndicatorBinding
import com.galvoro.chat.databinding.MsgInComingBinding
import com.galvoro.chat.databinding.MsgMediaIncomingBinding
import com.galvoro.chat.databinding.MsgMediaOutgoingBinding
import com.galvoro.chat.databinding.MsgOutGoingManaChatBinding
import com.galvoro.chat.v2.ui.viewholder.v2.BotItalicVH
import com.galvoro.chatv2.fragment.BaseChatFragment
import com.galvoro.chatv2.itemdecoration.ChatItemDecorationV4
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.compareBothIds
import com.galvoro.chatv2.model.ATTACHMENT_TYPE_ITALIC
import com.galvoro.chatv2.model.CONTENT_ATTACHMENT
import com.galvoro.chatv2.model.CONTENT_MEDIA
import com.galvoro.chatv2.model.SEND_STATUS
import com.galvoro.chatv2.model.TIME_INDICATOR
import com.galvoro.chatv2.model.USER_BOT
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.chatv2.ui.ChatToolUI
import com.galvoro.chatv2.viewholder.IncomingMediaVH
import com.galvoro.chatv2.viewholder.OutgoingMediaVH
import com.galvoro.chatv2.viewholderv2.IncomingMessageVH
import com.galvoro.chatv2.viewholderv2.OutgoingMessageVH
import com.galvoro.chatv2.viewholderv2.SendStatusVH
import com.galvoro.chatv2.viewholderv2.TimeIndicatorVH
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.toCustomUI
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.runTransition
import com.galvoro.core.util.extensions.showToast
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.json.GsonUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemOutgoingAttachmentBtnVhBinding
import com.galvoro.evrovik.databinding.OnlineSupportChatFragmentBinding
import com.galvoro.evrovik.service.notification.NotiLockKey
import com.galvoro.evrovik.ui.personalcare.OrderDetailActivity
import com.galvoro.evrovik.ui.personalcare.support.view_holder.OutgoingAttachmentBtnVH
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import java.io.File

/**
 * The view model and view binding types are fixed through the `BaseChatFragment` generics, so
 * `viewModel` and `requireBinding()` below are typed to them.
 */
class OnlineSupportChatFragment :
    BaseChatFragment<OnlineSupportChatVM, OnlineSupportChatFragmentBinding>() {
    /**
     * One-shot flag: a message click sets it, and the next `onInsertedMessages` call resets it and
     * skips all auto-scrolling for that insertion.
     */
    var ignoreAutoScroll = false
    /**
     * Assigns `layoutManager` here, so `onScrollListener` and `onInsertedMessages` depend on this
     * running first; the lateinit field would throw if read earlier.
     */
    override val setupViews: (OnlineSupportChatFragmentBinding.() -> Unit) = {
        setupTriggerBack(toolbar)

        edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Send is enabled only when the text has a non-blank character: "  " disables it,
                // and a null `Editable` counts as empty.
                btnSend.isEnabled = (s?.toString() ?: "").trim().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        ivExpand.tag = false
        ivExpand.onClickWithDelay {
            expandOrCollapseInput(isExpanded = true)
        }
        imgCollapse.onClickWithDelay {
            expandOrCollapseInput(isExpanded = false)
        }
        groupInput.visible()
        CoreViewUtil.setVisibility(View.GONE, btnPickLocation, btnTakeCamera)
        layoutManager = LinearLayoutManager(context)
        rvMain.layoutManager = layoutManager
        rvMain.adapter = adapter
        rvMain.addItemDecoration(
            ChatItemDecorationV4(
                adapter,
                requireContext()
            )
        )
        chatToolUI.setupViews()
    }

    /**
     * Each observer maps one view model stream to one UI effect; `rowsLV` feeds the adapter, whose
     * insert callback then drives scrolling.
     */
    override fun doObserver(): (OnlineSupportChatVM.() -> Unit) = {
        observeLV(supportConversationLD) { updateStatusConversation(it) }
        observeLV(rowsLV) { adapter.submitList(it) }
        observeLV(logoutDoneLD) { onLogOutDone() }
        observeLV(loadingTopLD) { requireBinding().pgbTop.visibleOrGone(it == Status.LOADING) }
        observeLV(
            loadingBottomLD
        ) { status ->
            requireBinding().onLoadingBottomUpdate(status)
        }
        chatToolUI.observe()
    }

    /**
     * Reverses `expandInput`: the edit text goes back to wrap-content height, `group_input` loses
     * its top constraint so it sits at the bottom again, lines are capped at 6 and the toolbar
     * returns.
     */
    private fun collapseInput() {
        val groupInput = requireBinding().groupInput
        groupInput.setBackgroundResource(R.drawable.bg_white_top_line)
        val constraintSet = ConstraintSet()
        constraintSet.clone(groupInput)
        constraintSet.constrainHeight(R.id.edt_input, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraintSet.applyTo(groupInput)

        // The cast requires the input group's parent to be a `ConstraintLayout`; any other parent
        // throws `ClassCastException`.
        val layoutCollapsed = groupInput.parent as ConstraintLayout
        val constraintSetCollapsed = ConstraintSet().apply {
            clone(layoutCollapsed)
            clear(R.id.group_input, ConstraintSet.TOP)
            constrainHeight(R.id.group_input, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        constraintSetCollapsed.applyTo(layoutCollapsed)
        edtInput.maxLines = 6
        requireBinding().toolbar.visible()
    }

    /**
     * Grows the input to fill the screen: the edit text is stretched inside its group, the group
     * is pinned to the parent's top, and the toolbar is hidden to make room.
     */
    private fun expandInput() {
        val groupInput = requireBinding().groupInput
        groupInput.setBackgroundResource(R.drawable.bg_white_top_rounded_lr)
        val constraintSet = ConstraintSet()
        constraintSet.clone(groupInput)
        constraintSet.constrainHeight(R.id.edt_input, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
        constraintSet.applyTo(groupInput)

        val layoutExpanded = groupInput.parent as ConstraintLayout
        val constraintSetExpanded = ConstraintSet().apply {
            clone(layoutExpanded)
            // Top is tied to the parent's top with a 20 margin, which `ConstraintSet` reads as
            // pixels; with the existing bottom constraint this lets the group span the parent.
            connect(
                R.id.group_input,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                20
            )
            // `MATCH_CONSTRAINT_SPREAD` gives the group the full height between its top and bottom
            // constraints.
            constrainHeight(R.id.group_input, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
        }
        constraintSetExpanded.applyTo(layoutExpanded)
        // The 6-line cap from `collapseInput` is lifted so the edit text can use the whole
        // expanded height.
        edtInput.maxLines = Int.MAX_VALUE
        requireBinding().toolbar.gone()
    }

    /**
     * The expanded state is read from `imgCollapse` visibility, which `expandOrCollapseInput`
     * toggles, rather than from a separate field.
     */
    private fun isExpandInput() = requireBinding().imgCollapse.isVisible

    // Auto-scroll only for small appends at the end: own messages always, others when near the bottom
    private fun onInsertedMessages(position: Int, count: Int) {
        // Rebinds the row just above the insertion point with a non-null payload so it can update
        // for its new neighbour; nothing is done for an insert at position 0.
        if (position - 1 >= 0) {
            adapter.notifyItemChanged(position - 1, "")
        }
        // The flag is consumed even when no scroll would have happened, so it affects exactly one
        // insertion.
        if (ignoreAutoScroll) {
            ignoreAutoScroll = false
            return
        }
        // The whole list arrived in one batch, as on a first load: position 0, count 20, itemCount
        // 20 scrolls to row 19.
        if (position == 0 && position + count == adapter.itemCount) {
            scrollToPosition(position + count - 1)
            return
        } else if (count > 3) {
            // not scroll to bottom
            return
        } else if (position != adapter.itemCount - count) {
            // Rows inserted before the end, such as an older page loaded at the top, never scroll.
            // For example, position 10, count 2 and itemCount 25 returns, because 10 != 23.
            return
        }
        // True when the user already sees a row near the old end. For an append at position 23,
        // the last visible index must be at least 22.
        val needScroll =
            layoutManager.findLastVisibleItemPosition() > position - 2
        val itemInsert =
            adapter.getOriginal(position + count - 1) as? MessageClient
        // A message whose sender matches the patient's `userUUID` scrolls even when the user has
        // scrolled away from the bottom.
        if (itemInsert != null && itemInsert.user == viewModel.patientProfile?.userUUID) {
            scrollToPosition(position + count - 1)
            return
        }
        if (needScroll) {
            scrollToPosition(position + count - 1)
        }
    }

    private fun onLogOutDone() {
        showToast(R.string.msg_session_expired)
        startActivity(RegistrationActivity.getIntent(requireContext()))
    }

    /**
     * Detaches the scroll listener around the programmatic jump so it does not fire
     * `onLoadPrevious`, then reattaches it.
     */
    private fun scrollToPosition(position: Int) {
        rvMain.removeOnScrollListener(onScrollListener)
        rvMain.scrollToPosition(position)
        rvMain.addOnScrollListener(onScrollListener)
    }

    /**
     * A missing id reads as 0, the same value `newArgs` writes for null. The conversation and its
     * messages are then requested.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.customerSupportId = bundle.getInt(CUSTOMER_SUPPORT_ID)
        viewModel.getCustomerSupportConversation()
        viewModel.reloadMsg()
    }

    /**
     * Expanding animates the input group and then opens the keyboard; collapsing skips the
     * transition and scrolls the messages to the bottom.
     */
    fun OnlineSupportChatFragmentBinding.expandOrCollapseInput(
        isExpanded: Boolean
    ) {
        if (isExpanded) {
            runTransition(groupInput)
            expandInput()
            imgCollapse.visible()
            ivExpand.gone()
            showKeyboard(edtInput)
        } else {
            collapseInput()
            imgCollapse.gone()
            ivExpand.visible()
            scrollMsgViewToBottom()
        }
    }

    /**
     * Back is consumed only to collapse an expanded input; otherwise returning false leaves back
     * handling to the caller.
     */
    override fun onBackHandled(): Boolean {
        return if (isExpandInput()) {
            requireBinding().expandOrCollapseInput(false)
            true
        } else false
    }

    /**
     * View types are bit flags combined with `or`. An incoming row with the media flag gets the
     * media holder, while a plain incoming row gets the text holder.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(USER_INCOMING, IncomingMessageVH::class) { itemBinding: MsgInComingBinding ->
                IncomingMessageVH(
                    itemBinding,
                    OnActionItemListener { onLongClickIncomingTextMsg(it) }
                ) { _: String?, i: Int -> onClickMsgListener(i) }
            }
            register(USER_INCOMING or CONTENT_MEDIA, IncomingMediaVH::class) { itemBinding: MsgMediaIncomingBinding ->
                IncomingMediaVH(itemBinding) { _: String?, i: Int -> onClickMsgListener(i) }
            }
            register(USER_OUTGOING, OutgoingMessageVH::class) { itemBinding: MsgOutGoingManaChatBinding ->
                OutgoingMessageVH(
                    itemBinding,
                    OnActionItemListener(onLongClickOutgoingTextMsgListener)
                ) { _: String?, i: Int -> onClickMsgListener(i) }
            }
            register(CONTENT_MEDIA or USER_OUTGOING, OutgoingMediaVH::class) { itemBinding: MsgMediaOutgoingBinding ->
                OutgoingMediaVH(
                    itemBinding,
                    OnActionItemListener(onLongClickOutgoingMsgListener)
                ) { _: String?, i: Int -> onClickMsgListener(i) }
            }
            register(TIME_INDICATOR, TimeIndicatorVH::class) { itemBinding: LayoutItemTimeIndicatorBinding ->
                TimeIndicatorVH(itemBinding)
            }
            register(
                USER_OUTGOING or CONTENT_ATTACHMENT,
                OutgoingAttachmentBtnVH::class
            ) { itemBinding: ItemOutgoingAttachmentBtnVhBinding ->
                OutgoingAttachmentBtnVH(itemBinding, OnActionItemListener(::onClickContent))
            }
            register(USER_BOT or ATTACHMENT_TYPE_ITALIC, BotItalicVH::class) { itemBinding: BotMessageItalicBinding ->
                BotItalicVH<Any?>(itemBinding)
            }
            register(SEND_STATUS, SendStatusVH::class) { itemBinding: ItemMessageSendStatusBinding ->
                SendStatusVH(itemBinding)
            }
            // Every insertion reported by the adapter's list update goes through the auto-scroll
            // rules in `onInsertedMessages`.
            onInserted { pos, count ->
                onInsertedMessages(pos, count)
            }
            // Two `MessageClient` rows count as the same item when `compareBothIds` matches, so a
            // message is updated in place rather than replaced. Other rows fall back to
            // `compareSameItems`. The change payload is the new item.
            callback(EasyItemCallback({ old, new ->
                if (old.original is MessageClient && new.original is MessageClient && (old.original as MessageClient).compareBothIds(
                        new.original as MessageClient
                    )
                ) {
                    return@EasyItemCallback true
                } else {
                    old.compareSameItems(new)
                }
            }, getChangePayload = { _, n -> n }))
        }.build()
    }

    /**
     * The row at `pos` must be a `MessageClient`, or the cast throws. Only the order-medicine
     * attachment does anything: its properties are parsed as `BotOrderExtraData`, and the order
     * id, possibly null, is passed to `OrderDetailActivity`.
     */
    private fun onClickContent(pos: Int) {
        val msg = (adapter.getOriginal(pos) as MessageClient).message
        val id = AttachmentId.fromValue(msg?.attachment?.id)
        when (id) {
            AttachmentId.SUPPORT_ORDER_MEDICINE -> {
                val orderId: BotOrderExtraData? =
                    GsonUtils.parse(msg?.attachment?.properties.toString(), BotOrderExtraData::class.java)

                startActivity(OrderDetailActivity.buildIntent(orderId?.orderId))
            }

            else -> {

            }
        }
    }

    /**
     * Sets `ignoreAutoScroll` before delegating, so rows inserted because of the click leave the
     * scroll position alone. The Boolean returned by `onClickMsg` becomes the listener's result.
     */
    private val onClickMsgListener: (Int) -> Boolean = {
        (adapter.getOriginal(it) as MessageClient).let { item ->
            ignoreAutoScroll = true
            viewModel.chatToolVM.onClickMsg(item, null)
        }
    }

    /**
     * Blank input returns without clearing the field. Otherwise the field and the reply preview
     * are cleared, an expanded input is collapsed, and only the trimmed text is published.
     */
    override fun onClickSend(text: String) {
        val content = text.trim()
        if (TextUtils.isEmpty(content)) {
            return
        }
        edtInput.setText("")
        if (isExpandInput()) {
            requireBinding().expandOrCollapseInput(isExpanded = false)
        }
        requireBinding().tvReplyName.text = ""
        requireBinding().tvMessageOld.text = ""
        requireBinding().groupReply.gone()
        viewModel.publishTextMessage(
            content
        )
    }

    private val onLongClickOutgoingMsgListener: (Int) -> Unit = {
    }

    private val onLongClickOutgoingTextMsgListener: (Int) -> Unit = {
    }

    fun onLongClickIncomingTextMsg(pos: Int) {
    }

    /**
     * Locks notifications keyed by this conversation id for the view's lifecycle; a null
     * conversation yields the key value "null". Input is shown only while the status is
     * `ACCEPTED`.
     */
    private fun updateStatusConversation(it: CustomerConversations?) {
        viewModel.lockNotiHandler.lockOneKey(
            viewLifecycleOwner,
            NotiLockKey("CUSTOMER_SUPPORT_ID", it?.id.toString())
        )
        groupInput.visibleOrGone(
            it?.getStatus_2() == StatusSupportConversation.ACCEPTED
        )
    }

    /**
     * Created lazily, on first use in `setupViews`. `RK_RESEND_MSG` is handed to `ChatToolUI` as
     * the key for resending a message.
     */
    private val chatToolUI by lazy {
        ChatToolUI(
            viewModel.chatToolVM,
            toCustomUI(),
            this,
            RK_RESEND_MSG
        )
    }

    /**
     * Only the file is forwarded to the view model; `mediaType` and `id` are ignored.
     */
    override fun onTakeFile(file: File, mediaType: Int, id: String) {
        viewModel.sendFile(file)
    }

    /**
     * The layout manager is passed as a lambda, so it is read when scrolling happens, after
     * `setupViews` has assigned it.
     */
    private val onScrollListener by lazy {
        CustomRecyclerViewScrollListener(
            getLayoutManager = { layoutManager },
            onLoadPrevious = {
                viewModel.onLoadPrevious()
            }
        )
    }
    /**
     * Runs on every bottom-loading update, not only on completion. The list jumps to its last row
     * with the listener detached, as in `scrollToPosition`.
     */
    fun OnlineSupportChatFragmentBinding.onLoadingBottomUpdate(
        status: Status?
    ) {
        pgbBottom.visibleOrGone(status == Status.LOADING)
        rvMain.removeOnScrollListener(onScrollListener)
        rvMain.scrollToPosition(adapter.currentList.size - 1)
        rvMain.addOnScrollListener(onScrollListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `SOFT_INPUT_ADJUST_RESIZE` makes the window shrink for the keyboard, so the bottom input
        // group stays visible above it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        // Unread support messages are cleared whenever the view is destroyed, before the base
        // class tears it down.
        viewModel.clearUnreadMsgSupport()
        super.onDestroyView()
    }

    /**
     * Shared by the recycler view, `onInsertedMessages` and `onScrollListener`.
     */
    lateinit var layoutManager: LinearLayoutManager


    companion object {
        const val CUSTOMER_SUPPORT_ID = "customer_support_id"
        const val RK_RESEND_MSG = "rk_resend_msg"
        /**
         * Builds arguments for `extractData`; a null id is stored as 0.
         */
        fun newArgs(customerSupportId: Int?) = Bundle().also {
            it.putInt(CUSTOMER_SUPPORT_ID, customerSupportId ?: 0)
        }
    }
}
