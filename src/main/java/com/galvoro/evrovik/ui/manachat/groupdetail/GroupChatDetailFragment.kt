/*
 * Shows one group conversation: a message list, a text and attachment input, document downloads,
 * long-press action sheets, and a menu to mute or leave the group. Data flows from the view
 * model's LiveData into a multi-type adapter through submitList; its insert callback refreshes the
 * row above the new ones and scrolls to the end, except when a message click has just set
 * ignoreAutoScroll. A document download first stores the clicked media in lastDocMedia, then asks
 * for any needed permissions and hands it to the view model. A broadcast receiver, registered only
 * while the fragment is resumed, opens the file once its download completes.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.DownloadUtils
import co.velvezo.extensions.getTextAsString
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.Media
import com.galvoro.chat.databinding.ItemManachatMsgIncomingDocBinding
import com.galvoro.chat.databinding.ItemMessageSendStatusBinding
import com.galvoro.chat.databinding.LayoutItemTimeIndicatorBinding
import com.galvoro.chat.databinding.MsgInComingBinding
import com.galvoro.chat.databinding.MsgMediaIncomingBinding
import com.galvoro.chat.databinding.MsgMediaOutgoingBinding
import com.galvoro.chat.databinding.MsgOutGoingDocBinding
import com.galvoro.chat.databinding.MsgOutGoingManaChatBinding
import com.galvoro.chatv2.fragment.BaseChatFragment
import com.galvoro.chatv2.itemdecoration.ChatItemDecorationV3
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.compareBothIds
import com.galvoro.chatv2.model.CONTENT_DOC
import com.galvoro.chatv2.model.CONTENT_MEDIA
import com.galvoro.chatv2.model.IncomingDoc
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.OutgoingDoc
import com.galvoro.chatv2.model.SEND_STATUS
import com.galvoro.chatv2.model.TIME_INDICATOR
import com.galvoro.chatv2.model.USER_INCOMING
import com.galvoro.chatv2.model.USER_OUTGOING
import com.galvoro.chatv2.ui.ChatToolUI
import com.galvoro.chatv2.viewholder.IncomingMediaVH
import com.galvoro.chatv2.viewholder.OutgoingMediaVH
import com.galvoro.chatv2.viewholderv2.IncomingDocVH
import com.galvoro.chatv2.viewholderv2.IncomingMessageVH
import com.galvoro.chatv2.viewholderv2.OutgoingDocVH
import com.galvoro.chatv2.viewholderv2.OutgoingMessageVH
import com.galvoro.chatv2.viewholderv2.SendStatusVH
import com.galvoro.chatv2.viewholderv2.TimeIndicatorVH
import com.galvoro.core.mvvm.v2.toCustomUI
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.util.AttachmentDownloadCompleteReceiver
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.PermissionChecker
import com.galvoro.core.util.Utils
import com.galvoro.core.util.extensions.showToast
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.registerReceiverDownloadFile
import com.galvoro.core.util.safeUnregisterReceiver
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.manachat.model.ConvGroup
import com.galvoro.manachat.model.RoleType
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentManaChatGroupDetailBinding
import com.galvoro.evrovik.service.notification.NotiLockKey
import com.galvoro.evrovik.ui.manachat.faq.FaqManaChatFragment
import com.galvoro.evrovik.ui.registration.RegistrationActivity

class GroupChatDetailFragment : BaseChatFragment<GroupDetailVM, FragmentManaChatGroupDetailBinding>(), IFileUriPicked,
    OnActionInDialogListener {

    /**
     * One-shot flag: a message click sets it so the next batch of inserted rows does not pull the
     * list to the bottom, and onInsertedMessages clears it after skipping exactly one scroll.
     */
    private var ignoreAutoScroll = false
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * View types are keys built by OR-ing a sender flag with an optional content flag, so
     * USER_INCOMING alone maps to a text row and USER_INCOMING or CONTENT_MEDIA maps to a media
     * row.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(USER_INCOMING, IncomingMessageVH::class) { binding: MsgInComingBinding ->
                IncomingMessageVH(binding, OnActionItemListener { onLongClickIncomingMsg(it) }) { _, pos -> onClickMsgListener(pos) }
            }
            register(USER_INCOMING or CONTENT_MEDIA, IncomingMediaVH::class) { binding: MsgMediaIncomingBinding ->
                IncomingMediaVH(binding, OnActionItemListener { onLongClickIncomingMsg(it) }) { _, pos -> onClickMsgListener(pos) }
            }
            register(USER_OUTGOING, OutgoingMessageVH::class) { binding: MsgOutGoingManaChatBinding ->
                OutgoingMessageVH(binding, onLongClickOutgoingTextMsgListener) { _, pos -> onClickMsgListener(pos) }
            }
            register(USER_OUTGOING or CONTENT_MEDIA, OutgoingMediaVH::class) { binding: MsgMediaOutgoingBinding ->
                OutgoingMediaVH(binding, onLongClickOutgoingMsgListener) { _, pos -> onClickMsgListener(pos) }
            }

            register(USER_INCOMING or CONTENT_DOC, IncomingDocVH::class) { binding: ItemManachatMsgIncomingDocBinding ->
                IncomingDocVH(
                    binding = binding,
                    onClickDownload = onClickIncomingDownload,
                    longClickListener = { onLongClickIncomingMsg(it) }
                )
            }

            // The long-click listener is passed as the third argument by position, after the two
            // named arguments.
            register(USER_OUTGOING or CONTENT_DOC, OutgoingDocVH::class) { binding: MsgOutGoingDocBinding ->
                OutgoingDocVH(
                    binding = binding,
                    onClickDownload = onClickOutgoingDownload,
                    onLongClickOutgoingMsgListener
                )
            }

            register(TIME_INDICATOR, TimeIndicatorVH::class) { binding: LayoutItemTimeIndicatorBinding ->
                TimeIndicatorVH(binding)
            }

            register(SEND_STATUS, SendStatusVH::class) { binding: ItemMessageSendStatusBinding ->
                SendStatusVH(binding)
            }

            // Every insertion, whether new messages at the end or an older page at the top, goes
            // through onInsertedMessages.
            onInserted = { positionStart, itemCount -> onInsertedMessages(positionStart, itemCount) }
            // Two rows whose originals are both MessageClient count as the same item when
            // compareBothIds matches; any other pair falls back to compareSameItems. The change
            // payload is the new item itself, so a changed row is rebound with its new data.
            callback = EasyItemCallback(
                { o, n ->
                    val oldOriginal = o.original
                    val newOriginal = n.original
                    if (oldOriginal is MessageClient && newOriginal is MessageClient && oldOriginal.compareBothIds(newOriginal)) {
                        true
                    } else {
                        o.compareSameItems(n)
                    }
                }, changePayload = { _, new -> new },
            )
        }.build()
    }

    private val chatToolUI by lazy {
        ChatToolUI(viewModel.chatToolVM, toCustomUI(), this, RK_RESEND_MSG)
    }

    /**
     * Assumes the row at pos wraps a MessageClient and throws otherwise. It is wired only to
     * message view holders. The flag is set before the click is forwarded, so rows inserted as a
     * result keep the current scroll position.
     */
    private val onClickMsgListener = { pos: Int ->
        val msg = adapter.getOriginal(pos) as MessageClient
        ignoreAutoScroll = true
        viewModel.chatToolVM.onClickMsg(msg, null)
    }

    private var lastInteractMsg: MessageClient? = null

    /**
     * The cancel item is added first, and later items are inserted at index 0. With both actions
     * the sheet reads copy, delete, cancel from top to bottom.
     */
    fun showInteractDialog(message: MessageClient, actions: Set<Int>) {
        lastInteractMsg = message
        val itemLayouts = mutableListOf<Int>(R.layout.item_dialog_cancel)

        if (actions.contains(ACTION_DELETE_MSG)) {
            itemLayouts.add(0, R.layout.item_dialog_delete_msg)
        }
        if (actions.contains(ACTION_COPY_MSG)) {
            itemLayouts.add(0, R.layout.item_dialog_copy_text)
        }

        val (bottomDialog, view) = buildView(itemLayouts)
        //region connect view
        view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener {
            bottomDialog.dismiss()
        }

        view.findViewById<View>(R.id.btn_delete_msg)?.setOnClickListener {
            bottomDialog.dismiss()
            viewModel.deleteMsg(message)
        }

        view.findViewById<View>(R.id.btn_copy_text)?.setOnClickListener {
            bottomDialog.dismiss()
            // The text can be null, for example for a media message, and is passed to the
            // clipboard helper as it is.
            val msg = message.message?.text
            Utils.copyTextToClipboard(context, msg)
        }

        //endregion
        bottomDialog.show()
    }

    /**
     * Each layout is inflated against the vertical parent without attaching, which keeps its
     * LinearLayout params, and is then added in list order. Callers look up buttons on the
     * returned view.
     */
    fun buildView(layouts: List<Int>): Pair<BottomSheetDialog, View> {
        val layoutParent = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        LayoutInflater.from(context).run {
            layouts.forEach { newLayout ->
                inflate(newLayout, layoutParent, false).run {
                    layoutParent.addView(this)
                }
            }
        }

        val bottomDialog = BottomSheetDialog(requireContext())
        bottomDialog.setContentView(layoutParent)
        return bottomDialog to layoutParent
    }

    /**
     * When a download completes, an open intent is built from the broadcast. A null intent does
     * nothing. If starting the activity throws, for example because no app handles the type, a
     * toast is shown instead.
     */
    private val attachmentDownloadCompleteReceive = AttachmentDownloadCompleteReceiver(GroupChatDetailFragment::class.simpleName) { context, intent ->
        try {
            IntentUtils.getOpenIntent(intent, context)?.let { startActivity(it) }
        } catch (e: Exception) {
            showToast("File is downloaded but no app handle this file type")
        }
    }

    /**
     * Holds the media across the asynchronous permission request, because the permission callback
     * cannot see which item was clicked.
     */
    private var lastDocMedia: Media? = null
    /**
     * A document whose send failed is tapped to go through the failed-message flow in the chat
     * tool view model instead of being downloaded.
     */
    private val onClickOutgoingDownload: (Int) -> Unit = { pos: Int ->
        val item = adapter.getDisplayObject(pos) as OutgoingDoc
        if (item.sendStatus == MessageSendStatus.FAILED) {
            val msg = adapter.getOriginal(pos) as MessageClient
            viewModel.chatToolVM.triggerFailedMsg(msg)
        } else {
            clickDownloadMedia(item.media)
        }
    }

    private val onClickIncomingDownload = { pos: Int ->
        val item = adapter.getDisplayObject(pos) as IncomingDoc
        clickDownloadMedia(item.media)
    }

    /**
     * This fragment is the result caller, the dialog host and the URI receiver. onFileUriPicked,
     * takeCamera and pickPhoto are the callbacks it drives. Although lazy, it is created in
     * onCreate by registerLifecycle.
     */
    private val pickFile by lazy {
        EvroVikFilePicker.Builder(
            context = requireContext(),
            activityResultCaller = this,
            dialogDisplayTool = this,
            fileUri = this
        ).apply { inputType(TypeFilePicker.ALL) }.build()
    }

    private fun clickDownloadMedia(media: Media?) {
        lastDocMedia = media
        // An empty permission list means nothing needs granting, so the download starts at once.
        val permissionsNeeded = DownloadUtils.downloadNOpenFilePermissions
        if (permissionsNeeded.isEmpty()) {
            downloadDocMedia()
            return
        }

        requestPerLaunch.launch(permissionsNeeded)
    }

    fun downloadDocMedia() {
        viewModel.downloadMedia(lastDocMedia)
    }

    /**
     * Registered as a field initializer, as the Activity Result API requires registration before
     * the fragment is created. An empty result map also satisfies all, so the download proceeds.
     */
    private val requestPerLaunch = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { res ->
        if (res.values.all { it }) {
            downloadDocMedia()
        } else {
            showToast("Can't download because the required permissions is not allowed.")
        }
    }

    /**
     * Asks the view model for the previous page as the user scrolls. onInsertedMessages detaches
     * it during its programmatic scroll.
     */
    val onScrollListener by lazy {
        CustomRecyclerViewScrollListener(
            getLayoutManager = { layoutManager },
            onLoadPrevious = { viewModel.onLoadPrevious() }
        )
    }

    /**
     * ADJUST_RESIZE makes the window shrink when the keyboard opens, so the list and input stay
     * above it.
     */
    override val setupViews: FragmentManaChatGroupDetailBinding.() -> Unit = {
        root.safeAreaPadding()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        layoutManager = LinearLayoutManager(context)
        rvMain.layoutManager = layoutManager
        rvMain.adapter = adapter
        rvMain.addItemDecoration(ChatItemDecorationV3(adapter, requireContext()))

        toolBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        edtInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // IME_ACTION_UNSPECIFIED is handled too, so keyboards that report no specific
                // action still send.
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_UNSPECIFIED -> onClickSend(edtInput.getTextAsString())
            }
            // Every editor action is consumed, including ones that do not send.
            true
        }

        btnSend.setOnClickListener {
            onClickSend(edtInput.getTextAsString())
        }

        btnAddDoc.setOnClickListener {
            onSelectAttachment()
        }

        tvJoin.setOnClickListener {
            viewModel.joinConvGroup()
        }

        ivMore.setOnClickListener {
            onClickMore(it)
        }
        afterTyping(edtInput.getTextAsString())
        ivFaq.visibleOrGone(viewModel.convGroupId == GROUP_COVID)
        ivFaq.onClickWithDelay {
            openFaqsScreen()
        }

        chatToolUI.setupViews()
    }

    fun openFaqsScreen() {
        sendToNav {
            it.showPage(FaqManaChatFragment::class)
        }
    }

    /**
     * The toggle title shows the action the user can take: enableNoti true offers mute, and false
     * or an unknown participant offers unmute.
     */
    private fun onClickMore(anchorView: View) {
        val popupMenu = PopupMenu(anchorView.context, anchorView).apply {
            inflate(R.menu.menu_conv_group)
            val isTurnOn = viewModel.convGroup?.currentParticipant?.enableNoti ?: false
            menu.findItem(R.id.btn_on_off_noti).setTitle(if (isTurnOn) R.string.mute_notification else R.string.unmute)
            setOnMenuItemClickListener {
                // The keyboard is hidden before any item is handled, even one returning false.
                CoreViewUtil.hideKeyboard(activity)
                when (it.itemId) {
                    R.id.btn_leave_conv -> {
                        showLeaveConvDialog()
                        true
                    }
                    R.id.btn_on_off_noti -> {
                        viewModel.turnOnOffNoti()
                        true
                    }
                    else -> false
                }
            }
        }
        popupMenu.show()
    }

    /**
     * The user's choice comes back through onDialogResult under RC_LEAVE_CONV_DIALOG.
     */
    fun showLeaveConvDialog() {
        val builder = BuilderV2(
            positiveText = R.string.dialog_positive,
            negativeText = R.string.cancel,
            negativeTextColor = requireContext().getCompatColor(R.color.blue_1),
            message = getString(R.string.msg_leave_group)
        )
        val bundle = AppV2DialogFragment.createBundle(builder)
        showDialogForResult(RC_LEAVE_CONV_DIALOG, AppV2DialogFragment::class, bundle)
    }

    /**
     * rowsLV feeds submitList, and the adapter's insert callback triggers onInsertedMessages.
     * convGroupLV refreshes the header and the join state.
     */
    override fun doObserver(): GroupDetailVM.() -> Unit = {
        observeLV(convGroupLV) { binding!!.onConvGroupUpdate(it) }
        observeLV(rowsLV) { adapter.submitList(it) }
        observeLV(logoutDoneLD) { onLogOutDone() }
        chatToolUI.observe()
    }

    /**
     * Shows the session-expired message and opens registration. The current screen is not finished
     * here.
     */
    private fun onLogOutDone() {
        showToast(R.string.msg_session_expired)
        startActivity(RegistrationActivity.getIntent(requireContext()))
    }

    /**
     * Send is enabled only for non-empty text. setupViews also calls this once so the button
     * starts disabled.
     */
    override fun afterTyping(text: String) {
        binding!!.btnSend.isEnabled = text.isNotEmpty()
    }

    /**
     * Example: with rows 0 to 9 and two rows inserted at 10, row 9 gets an empty payload so it can
     * re-render next to the new rows, and the list scrolls to 2 + 10 - 1 = 11, the last inserted
     * row. An insert at 0 refreshes nothing and scrolls to itemCount - 1.
     */
    fun onInsertedMessages(positionStart: Int, itemCount: Int) {
        val lastNonSpecialMsgIndex = positionStart - 1
        if (lastNonSpecialMsgIndex >= 0) {
            adapter.notifyItemChanged(lastNonSpecialMsgIndex, "")
        }
        if (ignoreAutoScroll) {
            ignoreAutoScroll = false
            return
        }
        // The scroll listener is removed around the jump so the programmatic scroll cannot trigger
        // a previous-page load.
        rvMain.run {
            removeOnScrollListener(onScrollListener)
            scrollToPosition(itemCount + positionStart - 1)
            addOnScrollListener(onScrollListener)
        }
    }

    /**
     * A null conversation counts as not joined: the join button is shown, and the input group and
     * more button are hidden.
     */
    fun FragmentManaChatGroupDetailBinding.onConvGroupUpdate(conv: ConvGroup?) {
        tvTitle.text = conv?.name
        tvTitle.isSelected = true
        val isJoined = conv?.checkJoined() ?: false
        tvJoin.visibility = if (isJoined) View.GONE else View.VISIBLE
        CoreViewUtil.setVisibility(if (isJoined) View.VISIBLE else View.GONE, groupInput, ivMore)

        // The key is built from the id string, so a null conversation produces the key "null". The
        // lock is tied to the view lifecycle owner.
        viewModel.lockNotiHandler.lockOneKey(viewLifecycleOwner, NotiLockKey("CONV_ID", conv?.id.toString()))

        val screenClass = GroupChatDetailFragment::class.simpleName
        // A screen-view event is logged on every conversation update, only when analytics has been
        // initialized.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "MNChatChannel")
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.orEmpty())
                paramNullable(FirebaseAnalytics.Param.ITEM_NAME, conv?.name)
            }
        }
    }

    fun onLongClickIncomingMsg(pos: Int) {
        // Like the other listeners, this assumes the row's original is a MessageClient.
        val msg = adapter.getOriginal(pos) as MessageClient
        val convGroup = viewModel.convGroup

        val role = convGroup?.currentParticipant?.role
        // Admins can delete and copy; everyone else, including an unknown role, can only copy.
        showInteractDialog(msg, if (role == RoleType.ADMIN) setOf(ACTION_DELETE_MSG, ACTION_COPY_MSG) else setOf(ACTION_COPY_MSG))
    }

    /**
     * Mock messages get no action sheet. For real ones, admins get delete and copy, and every
     * other role, including unknown, gets copy only.
     */
    private val onLongClickOutgoingMsgListener = { pos: Int ->
        val msg = adapter.getOriginal(pos) as MessageClient
        if (!msg.isMockMsg) {

            val convGroup = viewModel.convGroup
            val currentParticipant = convGroup?.currentParticipant
            val role = currentParticipant?.role

            showInteractDialog(
                message = msg,
                actions = if (role == RoleType.ADMIN) setOf(ACTION_DELETE_MSG, ACTION_COPY_MSG) else setOf(ACTION_COPY_MSG)
            )
        }
    }

    /**
     * Same rule as the outgoing media and document listener, applied to outgoing text rows.
     */
    private val onLongClickOutgoingTextMsgListener = { pos: Int ->
        val msg = adapter.getOriginal(pos) as MessageClient
        if (!msg.isMockMsg) {

            val convGroup = viewModel.convGroup
            val currentParticipant = convGroup?.currentParticipant
            val role = currentParticipant?.role

            showInteractDialog(
                message = msg,
                actions = if (role == RoleType.ADMIN) setOf(ACTION_DELETE_MSG, ACTION_COPY_MSG) else setOf(ACTION_COPY_MSG)
            )
        }
    }

    /**
     * A missing key reads as 0, the same default that newArgs and onSaveInstanceState write for a
     * null id.
     */
    override fun extractData(bundle: Bundle) = with(viewModel) {
        convGroupId = bundle.getInt(EXTRA_CONV_GROUP_ID)
    }

    /**
     * The picker registers its result launchers on the lifecycle here, before the fragment starts.
     * The view model is initialized before the group detail is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickFile.registerLifecycle(lifecycle)

        viewModel.init()
        viewModel.getConvGroupDetail()
    }


    /**
     * A null id is saved as 0, so a restored fragment always finds the key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CONV_GROUP_ID, viewModel.convGroupId ?: 0)
    }

    /**
     * The receiver lives only from resume to pause, so a download that completes while the screen
     * is paused does not open the file automatically.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiverDownloadFile(attachmentDownloadCompleteReceive)
    }

    override fun onPause() {
        super.onPause()
        activity?.safeUnregisterReceiver(attachmentDownloadCompleteReceive)
    }

    /**
     * Every dialog result dismisses the dialog. Only a RESULT_OK for the leave request leaves the
     * group.
     */
    override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?) {
        dialog.dismiss()
        when (requestCode) {
            RC_LEAVE_CONV_DIALOG -> {
                if (action == Activity.RESULT_OK) {
                    viewModel.leaveConversation()
                }
            }
        }
    }

    /**
     * Nothing is logged until the group name is known and not blank. Otherwise it logs the same
     * event as onConvGroupUpdate.
     */
    override fun logScreenFirebase() {
        val groupName = viewModel.convGroup?.name
        if (groupName.isNullOrBlank()) {
            return
        }

        val screenClass = GroupChatDetailFragment::class.simpleName
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "MNChatChannel")
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.orEmpty())
                paramNullable(FirebaseAnalytics.Param.ITEM_NAME, groupName)
            }
        }
    }

    fun onSelectAttachment() {
        pickFile.pickDocument()
    }

    override fun onFileUriPicked(fileUri: Uri?) {
        viewModel.sendFile(fileUri)
    }

    override fun takeCamera() {
        pickFile.requestCamera()
    }

    override fun pickPhoto() {
        pickFile.requestGallery()
    }

    /**
     * This older permission path only triggers a download for the write-permission code, and only
     * when the checker reports that all permissions were granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionChecker.onRequestPermissionResult(permissions, grantResults) { allGranted ->
            if (allGranted) {
                if (requestCode == RC_CHECK_WRITE_PERMISSION_TO_DOWNLOAD_DOC) {
                    downloadDocMedia()
                }
            }
        }
    }

    /**
     * Empty text is ignored. The input is cleared before publishing, so the text is not sent
     * twice.
     */
    override fun onClickSend(text: String) {
        if (TextUtils.isEmpty(text)) return
        edtInput.setText("")
        viewModel.publishTextMsg(text)
    }

    companion object {

        /**
         * Bundle key used by newArgs, extractData and onSaveInstanceState.
         */
        const val EXTRA_CONV_GROUP_ID = "extra_conv_group_id"
        const val RC_CHECK_WRITE_PERMISSION_TO_DOWNLOAD_DOC = 14
        /**
         * The action codes are members of the set passed to showInteractDialog.
         */
        const val ACTION_COPY_MSG = 1
        const val ACTION_DELETE_MSG = 2
        const val RC_LEAVE_CONV_DIALOG = 15
        /**
         * Compared with convGroupId in setupViews to decide whether the FAQ icon is shown.
         */
        const val GROUP_COVID = 27
        const val RK_RESEND_MSG = "rk_resend_msg"

        /**
         * A null id is stored as 0.
         */
        fun newArgs(convGroupId: Int?): Bundle = bundleOf(
            EXTRA_CONV_GROUP_ID to (convGroupId ?: 0)
        )
    }
}
