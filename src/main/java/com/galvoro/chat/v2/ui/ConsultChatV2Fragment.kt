/*
 * Runs the chat screen of one teleconsult: it observes conversation, consult, message-row and
 * payment LiveData from ConsultChatV2VM and the activity-wide ConsultWholeVM, renders rows through
 * ChatMsgView, and sends text, files, locations and replies back to the view model. Payment flows
 * open DialogQuickPayment or ActionPayServiceConsultDialog under a request key, and the listener
 * registered for that key in setupViews reads the result bundle and calls the matching pay method.
 * State shared across methods includes viewModel.parentMsg, which holds the reply target between
 * doReply and sending or closing, and lastDocMedia, which keeps the media across a permission
 * prompt. viewModel.whole is set in onCreate, and the observers read conversation and consult data
 * from it. Expanding or collapsing the input edits ConstraintSets here and notifies the parent
 * ConsultMessageFragment so both layouts stay in step.
 */
package com.galvoro.chat.v2.ui

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import co.velvezo.DownloadUtils
import co.velvezo.ViewUtil
import co.velvezo.extensions.gone
import co.velvezo.extensions.invisible
import co.velvezo.extensions.isVisible
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible

import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.consult.Media
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chat.ui.prescription.PrescriptionFragment
import com.galvoro.chat.util.DrawableUtils
import com.galvoro.chat.v2.ui.report_issue.SelectIssueRequestFragment
import com.galvoro.chat.v2.util.ChatUiUtil
import com.galvoro.chatv2.fragment.BaseChatFragment
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.BotAttmContent
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.ui.ChatToolUI
import com.galvoro.chatv2.ui.request.NewConsultRequestDialog
import com.galvoro.chatv2.util.ActionClick
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.chatv2.viewholder.Utils
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.toCustomUI
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.AttachmentDownloadCompleteReceiver
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.registerReceiverDownloadFile
import com.galvoro.core.util.safeUnregisterReceiver
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.extensions.displayWithStatus
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.runTransition
import com.galvoro.core.util.extensions.showToast
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.teleconsult.POSDetail
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.databinding.FragmentChatConsultBinding
import com.galvoro.evrovik.service.notification.NotiLockKey
import com.galvoro.evrovik.ui.others.CustomLocationPickerActivity
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.personalcare.prescription.MedicineRequestFragment
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.viewmodel.di.takeViewModel

import java.math.BigDecimal

/**
 * Implements ChatHandler so chat rows and bots can call back into this screen, and IFileUriPicked
 * so the picker built in pickFile returns the chosen file through onFileUriPicked.
 */
class ConsultChatV2Fragment :
    BaseChatFragment<ConsultChatV2VM, FragmentChatConsultBinding>(), ChatHandler,
    IFileUriPicked {

    /**
     * Lazy so viewModel and its remoteBundle are read only on first use; every row callback is
     * routed back to a method of this fragment.
     */
    val chatMsgView by lazy {
        ChatMsgView(
            this,
            onClickDownloadMedia = { clickDownloadMedia(it) },
            onClickLocationMsg = { onClickLocationMsg(it) },
            onClickContentMsgListener = { msg, url -> onClickContentMsgListener(msg, url) },
            onLongClickListener = { msg, actionClick -> onLongClick(msg, actionClick) },
            onClickRepliedMsg = { onClickRepliedMsg(it) },
            remoteBundle = viewModel.remoteBundle
        )
    }

    /**
     * Remembers the media from clickDownloadMedia so the permission callback can still download it
     * after the prompt closes; may be null.
     */
    var lastDocMedia: Media? = null

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    val requestPerLaunch =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.forEach {
                // The first denied permission shows a toast and aborts the download; the download
                // runs only when no entry in the result map is false, including when the map is
                // empty.
                if (it.value == false) {
                    showToast("Can't download because the required permissions is not allowed.")
                    return@registerForActivityResult
                }
            }
            viewModel.downloadMedia(lastDocMedia)
        }

    val launchPickLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Missing extras fall back to 0.0 for both coordinates.
                val latitude = result.data?.getDoubleExtra("latitude", 0.0) ?: 0.0
                val longitude = result.data?.getDoubleExtra("longitude", 0.0) ?: 0.0
                // The address may be null and is passed to the view model unchanged.
                val address = result.data?.getStringExtra("location_address")
                viewModel.sendLocationMessage(address, latitude, longitude)
            }
        }

    /**
     * Lazy so viewModel.chatToolVM exists when built; RK_RESEND_MSG is handed over as the request
     * key the tool UI uses.
     */
    val chatToolUI by lazy {
        ChatToolUI(viewModel.chatToolVM, toCustomUI(), this, RK_RESEND_MSG)
    }

    /**
     * Casts on every access, so it throws if the parent fragment is not a ConsultMessageFragment;
     * expandInput and collapseInput depend on it.
     */
    val parentFrg: ConsultMessageFragment
        get() = requireParentFragment() as ConsultMessageFragment

    /**
     * Conversation and consult observers read from whole, the ConsultWholeVM assigned in onCreate;
     * the rest come from this fragment's own view model.
     */
    override fun doObserver(): (ConsultChatV2VM) -> Unit = { vm ->
        vm.run {
            with(whole) {
                observeLV(convLD) { onConvUpdate(it) }
                observeLV(consultLD) { onConsultUpdate(it) }
            }
            observeLV(rowsMediatorLD) { onRowsUpdate(it) }
            // The emitted value is force-unwrapped, so a null emission throws.
            observeLV(paymentEmcLV) { chatMsgView.previewEmc(it!!) }
            observeLV(errorMessageLV) { showAlert(it) }
            observeLV(updateAcceptLV) { chatMsgView.onUpdateItem(it) }
            observeLV(cancelConsultLV) { chatMsgView.goToFeedback() }
            observeLV(posPaymentLD) { showDialogPayment(it) }
            observeLV(paymentMemoLV) { chatMsgView.viewMemoDetail(it) }
            observeLV(logoutDoneLD) { onLogOutDone() }
            // Shows or hides the top spinner while an older page of messages loads through
            // loadPreviousMsg.
            observeLV(loadPrevMessagesLD) { binding!!.mesTopLoading.displayWithStatus(it) }
            observeLV(openPopUpPayment) { showDialogNotiPayment(it) }
            chatToolUI.observe()
            // Null intents are ignored.
            observeLV(urlIntentLD) { it?.let { startActivity(it) } }
            observeLV(scrollToBottomSF) { chatMsgView.scrollListToBottom() }
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so a finished download opens a viewer
     * only while this screen is resumed.
     */
    val attachmentDownloadCompleteReceive =
        AttachmentDownloadCompleteReceiver(ConsultChatV2Fragment::class.java.simpleName) { context, intent ->

            try {
                val openIntent = IntentUtils.getOpenIntent(intent = intent, context = context)
                if (openIntent != null) {
                    startActivity(openIntent)
                }
            } catch (e: Exception) {
                // Any exception from resolving or starting the open intent, such as no app for the
                // file type, becomes this toast.
                showToast("File is downloaded but no app handle this file type")
            }
        }

    /**
     * The expanded state is read from the collapse icon, which expandOrCollapseInput shows only
     * while expanded.
     */
    fun isExpandInput(): Boolean {
        return binding!!.imgCollapse.isVisible
    }

    override fun loadPreviousMsg() {
        viewModel.onLoadPrevious()
    }

    /**
     * Intentionally a no-op for this screen.
     */
    override fun loadMoreMsg() {
        // ignore
    }

    override fun makePOSPayment(payment: BotAction.MakePOSPayment) {
        viewModel.onMakePayment(payment)
    }

    override fun cancelConsult() {
        viewModel.cancelConsult()
    }

    override val doctor: DoctorInfoNewChat?
        get() = viewModel.doctor

    /**
     * RC_NEW_NEW_REQUEST is used as the request code for the new-request dialog.
     */
    override fun onClickBotNewRequest(botContent: BotAttmContent) {
        showDialogForResult(
            RC_NEW_NEW_REQUEST,
            NewConsultRequestDialog::class,
            NewConsultRequestDialog.newArgs(botContent)
        )
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCChat")
    }

    override val conv: Conversation?
        get() = viewModel.conv

    override val rvMsgMain: RecyclerView
        get() = rvMain

    override fun navToFrag(fragment: Fragment) {
        sendToNav { it.showPage(fragment) }
    }

    override val yourUUID: String?
        get() = viewModel.yourUUID

    /**
     * Whitespace-only input is dropped. The expanded editor is collapsed first, then the reply bar
     * is cleared and the attachment buttons that doReply disabled are enabled again.
     * viewModel.parentMsg is not reset here, and publishTextMsg receives the trimmed text.
     */
    override fun onClickSend(text: String) {
        val msg = text.trim()
        if (TextUtils.isEmpty(msg)) return
        if (isExpandInput()) {
            expandOrCollapseInput(binding!!, false)
        }

        edtInput.setText("")
        binding!!.tvReplyName.text = ""
        binding!!.tvMessageOld.text = ""
        binding!!.groupReply.gone()
        handleChatAction(binding!!, true)
        viewModel.publishTextMsg(msg)
    }

    override fun takeCamera() {
        pickFile.requestCamera()
    }

    /**
     * Returning true consumes the back press by collapsing the expanded editor; false leaves back
     * handling to the caller.
     */
    override fun onBackHandled(): Boolean {
        return if (isExpandInput()) {
            expandOrCollapseInput(binding!!, false)
            true
        } else {
            false
        }
    }

    override fun pickPhoto() {
        pickFile.requestGallery()
    }

    /**
     * Built lazily with TypeFilePicker.ALL, so both camera and gallery requests go through the
     * same picker, and results come back through onFileUriPicked.
     */
    val pickFile by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this)
            .apply { inputType(TypeFilePicker.ALL) }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Assigns the activity-scoped ConsultWholeVM shared with other fragments of the same
            // activity before init() runs.
            whole = requireActivity().takeViewModel<ConsultWholeVM>()

            // Touching pickFile here forces its lazy build while requireContext is valid and binds
            // it to this fragment's lifecycle.
            pickFile.registerLifecycle(this@ConsultChatV2Fragment.lifecycle)
            init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the read time when the view is torn down, alongside the delayed update made in
        // setupViews.
        viewModel.updateReadMsgTime()
    }

    override fun onFileUriPicked(fileUri: Uri?) {
        viewModel.sendFileMessage(fileUri)
    }

    /**
     * The message length limit comes from resources and drives the counter in
     * handleInputTextChanged. About 500 ms after setup, messages are marked read. Dialog result
     * listeners are registered for RK_OPEN_CHECK_PAYMENT, RK_PAY_EMC, RK_PAY_POS and RK_PAY_MEMO;
     * each key must match the one passed to showDialogForResult, or results are lost.
     */
    override val setupViews: FragmentChatConsultBinding.() -> Unit = {
        val msgLimitLength = context().resources.getInteger(R.integer.consult_msg_limit_length)
        edtInput.doAfterTextChanged { handleInputTextChanged(it, msgLimitLength) }
        ivExpand.tag = false
        ivExpand.onClickWithDelay {
            // The receiver is the binding inside setupViews, so this binding is the one passed on.
            expandOrCollapseInput(this, true)
        }
        imgCollapse.onClickWithDelay {
            expandOrCollapseInput(this, false)
        }
        btnPickLocation.setOnClickListener { goToShareLocation() }
        btnRequestConsult.setOnClickListener { requestConsultAgain() }
        tvNewMessages.setOnClickListener { onClickNewMessagesIndicator() }
        imgCloseReply.setOnClickListener {
            // Clearing the target makes the next message a plain one; the attachment buttons
            // disabled during reply are enabled again.
            viewModel.parentMsg = null
            groupReply.gone()
            handleChatAction(this, true)
        }

        setupViewBtnRaiseIssue()

        chatMsgView.setupViews()

        rootView.postDelayed({ viewModel.updateReadMsgTime() }, 500)
        registerDialogResultListener(RK_OPEN_CHECK_PAYMENT) { requestKey, args ->
            onResultDialogCheckPayment(requestKey, args)
        }

        chatToolUI.setupViews()

        registerDialogResultListener(RK_PAY_EMC) { _, args ->
            onPayEmc(args)
        }
        registerDialogResultListener(RK_PAY_POS) { _, args ->
            onPayPos(args)
        }
        registerDialogResultListener(RK_PAY_MEMO) { _, args ->
            onPayMemo(args)
        }
    }

    /**
     * A failed location message starts the resend flow instead of opening maps; otherwise maps
     * opens at the stored coordinates, with missing ones defaulting to 0.0.
     */
    fun onClickLocationMsg(msg: MessageClient) {
        if (msg.sendStatus == MessageSendStatus.FAILED) {
            viewModel.chatToolVM.triggerFailedMsg(msg)
        } else {
            val coordinates = msg.message?.attachment?.coordinates
            val latitude: Double = coordinates?.latitude ?: 0.0
            val longitude: Double = coordinates?.longitude ?: 0.0
            startActivity(IntentUtils.buildGoogleMapsIntent(latitude, longitude))
        }
    }

    /**
     * While a reply is pending, camera, photo and location buttons are disabled, so only text can
     * be sent as a reply. The preview is chosen by message type, and types other than media, file
     * and text get no preview.
     */
    fun doReply(msg: MessageClient) {
        viewModel.parentMsg = msg
        binding!!.groupReply.visible()
        handleChatAction(binding!!, false)
        showReplyLabel(msg)
        when (MsgType.fromCode(msg.type)) {
            MsgType.MEDIA -> showReplyImage(binding!!, msg)
            MsgType.FILE -> showReplyFile(binding!!, msg)
            MsgType.TEXT -> showReplyText(binding!!, msg)
            else -> {}
        }
        showKeyboard(edtInput)
    }

    fun onClickRepliedMsg(msg: MessageClient) {
        // Messages without a parent are ignored; the parent is located by its id together with its
        // send time.
        val parent = msg.parentMessage ?: return
        viewModel.focusOnMessage(parent.id, parent.sentAt)
    }

    fun onClickContentMsgListener(msg: MessageClient, url: String?): Boolean {
        return viewModel.chatToolVM.onClickMsg(msg, url)
    }

    /**
     * Only the REPLY action is handled; other long-click actions do nothing here.
     */
    fun onLongClick(msg: MessageClient, actionClick: ActionClick) {
        when (actionClick) {
            ActionClick.REPLY -> doReply(msg)
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiverDownloadFile(
            attachmentDownloadCompleteReceive
        )
    }

    override fun onPause() {
        super.onPause()
        requireActivity().safeUnregisterReceiver(
            attachmentDownloadCompleteReceive
        )
    }

    /**
     * When DownloadUtils reports no permissions to request, the download starts at once; otherwise
     * the prompt is shown and requestPerLaunch downloads lastDocMedia if all are granted.
     */
    fun clickDownloadMedia(media: Media?) {
        lastDocMedia = media
        val needPerLaunch = DownloadUtils.downloadNOpenFilePermissions
        if (needPerLaunch.isEmpty()) {
            viewModel.downloadMedia(media)
        } else {
            requestPerLaunch.launch(needPerLaunch)
        }
    }

    fun showReplyText(binding: FragmentChatConsultBinding, msg: MessageClient) {
        val text = msg.getTextMessage().orEmpty()
        // HTML bodies are rendered as spanned text and others as plain text; a null message text
        // shows as empty.
        binding.tvMessageOld.text = if (text.hasBodyHtml()) text.toHtml() else text
        binding.imgReplyType.gone()
    }

    fun showReplyFile(binding: FragmentChatConsultBinding, msg: MessageClient) {
        // Shows the first file's decoded name; with no files the label is set to null.
        binding.tvMessageOld.text = msg.message?.files?.firstOrNull()?.decodedName
        binding.imgReplyType.gone()
    }

    fun showReplyImage(binding: FragmentChatConsultBinding, msg: MessageClient) {
        binding.tvMessageOld.text = getString(R.string.image)
        binding.imgReplyType.visible()
        // Uses the first media's preview path and loads it with a JWT header taken from Utils.
        val path = msg.message?.medias?.firstOrNull()?.previewPath
        DrawableUtils.loadImgWithHeader(
            binding.imgReplyType, path, Utils.getJwtToken(binding.imgReplyType), false
        )
    }

    /**
     * Builds "reply_to" plus a space and then the sender. The user's own messages show the
     * your_self string with the regular font, and others show the sender name with the semibold
     * font. StyleSpan takes only the loaded font's style flags, not the font itself, and falls
     * back to Typeface.DEFAULT when the font cannot be loaded.
     */
    fun showReplyLabel(msg: MessageClient) {
        val sender = msg.metadata?.senderName.orEmpty()
        val yourUuid = viewModel.userUUID
        val replySenderName = if (yourUuid == msg.user) { // my msg
            getString(R.string.your_self)
        } else {
            sender
        }
        val fontRes =
            if (yourUuid == msg.user) { // my msg
                R.font.inter_regular
            } else {
                R.font.inter_semibold
            }
        val finalContent: SpannableStringBuilder =
            SpannableStringBuilder().append(getString(R.string.reply_to))
                .append(" ")
        val typefaceSpan = ResourcesCompat.getFont(requireContext(), fontRes) ?: Typeface.DEFAULT
        val boldSpan1 = StyleSpan(typefaceSpan.style)
        finalContent.run {
            val start = length
            append(replySenderName)
            // The span covers exactly the appended name, from its start offset to the current end.
            setSpan(boldSpan1, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding!!.tvReplyName.text = finalContent
    }

    /**
     * The first conversation emission triggers the initial message load, guarded by
     * everLoadMessages. Notifications for this conversation are locked for the view lifecycle; a
     * null conversation makes the key "null" because toString is applied to a null id.
     */
    fun onConvUpdate(conversation: Conversation?) {
        if (!viewModel.chatDataSource.everLoadMessages) {
            viewModel.loadMessages()
        }
        viewModel.lockNotiHandler.lockOneKey(
            viewLifecycleOwner,
            NotiLockKey("CONV_ID", conversation?.id.toString())
        )
    }

    /**
     * A null consult counts as PENDING. A repeated status returns early, so the UI changes and
     * refreshMessages run once per status change; for example, two ACCEPTED emissions in a row act
     * once, and a type change under the same status is not applied.
     */
    fun onConsultUpdate(consult: ConsultV2?) {
        val newStatus = consult?.consultStatusEnum ?: ConsultStatusEnum.PENDING
        if (newStatus == viewModel.lastConsutlStatus) {
            return
        }
        viewModel.lastConsutlStatus = newStatus
        val consultType = consult?.consultTypeEnum
        // The input area is shown only for ACCEPTED consults; every other status hides it and
        // closes the keyboard.
        if (newStatus == ConsultStatusEnum.ACCEPTED) {
            groupInput.visible()
        } else {
            groupInput.gone()
            CoreViewUtil.hideKeyboard(activity)
        }

        // Follow-up consults hide the photo and camera buttons.
        if (ConsultTypeEnum.FOLLOW_UP == consultType) {
            btnAddPhoto.gone()
            btnCamera.gone()
        } else {
            btnAddPhoto.visible()
            btnCamera.visible()
        }

        // A doctor whose isActive is null or false counts as inactive.
        val isDoctorStillActive = consult?.doctor?.isActive == true
        val canRequest =
            newStatus == ConsultStatusEnum.ENDED && isDoctorStillActive && ConsultTypeEnum.FOLLOW_UP != consultType

        // The request-again button needs an ended consult and an active doctor, whatever the
        // consult type.
        binding!!.btnRequestConsult.visibleOrGone(
            newStatus == ConsultStatusEnum.ENDED && isDoctorStillActive
        )

        // The report-issue row uses the same condition as canRequest, so follow-up consults never
        // show it.
        binding!!.btnReportIssue.visibleOrGone(
            // Hide report an issue in follow up consult
            newStatus == ConsultStatusEnum.ENDED && isDoctorStillActive && ConsultTypeEnum.FOLLOW_UP != consultType
        )

        // The margin follows canRequest, the same condition as the report-issue row. For example,
        // an ended follow-up with an active doctor shows the request button with a 30 dp margin
        // and no report row, while a non-follow-up gets 58 dp.
        val params = binding!!.btnRequestConsult.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = ViewUtil.dpToPx(if (canRequest) 58 else 30)
        binding!!.btnRequestConsult.layoutParams = params

        // Messages are refreshed after every status change that passes the early return.
        viewModel.refreshMessages()
    }

    /**
     * Handle click on the request consult button
     * Navigate to RequestConsultWizardActivity for the same doctor
     */
    fun requestConsultAgain() {
        // Without a doctor id nothing happens; the analytics event is logged only when analytics
        // is initialized and uses the English form of the button label.
        viewModel.doctor?.id?.let { doctorId ->
            startActivity(
                RequestConsultWizardActivity.makeIntent(
                    requireContext(), RequestConsultData.createInstance(doctorId)
                )
            )

            // Analytic
            if (isAnalyticsInitialized()) {
                firebaseAnalytics.logEvent("click_button") {
                    paramNullable("item_name", getEngString(R.string.request_another_consult))
                }
            }
        }
    }

    /**
     * Handle click on button Report an issue
     * Navigate to SelectIssueRequestFragment
     */
    fun selectIssueToRaise() {
        // Without a consult id nothing happens.
        viewModel.consult?.id?.let { consultId ->
            startActivity(
                buildFragmentIntent(
                    SelectIssueRequestFragment::class,
                    SelectIssueRequestFragment.bundle(consultId)
                )
            )
        }
    }

    /**
     * Handle UI for Report an issue
     */
    fun setupViewBtnRaiseIssue() {
        // Builds a gray "any_issue" span and a blue clickable "report_an_issue" span that calls
        // selectIssueToRaise, joined by a space.
        with(binding!!) {
            val textAnyIssue = SpannableStringBuilder().apply {
                val color = requireContext().getColor(R.color.gray_6A7882)
                // No click handler is passed for this first span.
                val clickableSpan = CustomClickableSpan(color = color, isUnderLine = false)
                append(getString(R.string.any_issue), clickableSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            val textReportAnIssue = SpannableStringBuilder().apply {
                val color = requireContext().getColor(R.color.blue_0984E3)
                val clickableSpan = CustomClickableSpan(
                    onClickSpan = {
                        selectIssueToRaise()
                    },
                    color = color,
                    isUnderLine = false
                )
                append(getString(R.string.report_an_issue), clickableSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // LinkMovementMethod is needed for clickable spans in a TextView to receive clicks.
            btnReportIssue.movementMethod = LinkMovementMethod.getInstance()
            btnReportIssue.text = SpannableStringBuilder().append(textAnyIssue).append(" ").append(textReportAnIssue)
        }
    }

    /**
     * focusMesId is consumed once: it is turned into a row position through its tag, passed to
     * submitList, then cleared so later row updates do not jump back. With no focus id, focusPos
     * is null.
     */
    private fun onRowsUpdate(rows: List<RowContainer<*, *>>) {
        val focusMesId = viewModel.focusMesId
        val focusPos = focusMesId?.let {
            viewModel.chatDataSource.getRowPosOfTag(it.toMessageIdTag())
        }
        chatMsgView.submitList(rows, focusPos)
        viewModel.focusMesId = null
    }

    /**
     * Opens the location picker with a note and title, its own permission request, voice search
     * off, search bar hidden and the view model's latLng as start; the result returns to
     * launchPickLocation.
     */
    fun goToShareLocation() {
        val intent = CustomLocationPickerActivity.Builder().apply {
            withNotiMessage(getString(R.string.share_location_note))
            withTitle(getString(R.string.location_sharing))
            enableLocationPermissionRequest = true
            voiceSearchEnabled = false
            isSearchBarHidden = true
            withLocation(viewModel.latLng)
        }.build(requireContext())
        launchPickLocation.launch(intent)
    }

    /**
     * The three pay handlers share a pattern: dismiss the dialog, stop unless the action code is
     * RESULT_OK, read the id from the special bundle given to DialogQuickPayment.newArgs, and pass
     * the chosen payment source id.
     */
    fun onPayEmc(args: Bundle) {
        currentDialog.dismiss()
        if (args.getActionCode() != Activity.RESULT_OK) return
        // The cert_id comes from the bundle built in unlockEmcAction, and a missing value becomes
        // an empty string.
        val certId = args.getSpecialBundle()?.getString("cert_id").orEmpty()
        val paymentSource = DialogQuickPayment.getPaymentSource(args)
        viewModel.payEmc(certId, paymentSource?.id)
    }

    fun onPayMemo(args: Bundle) {
        currentDialog.dismiss()
        if (args.getActionCode() != Activity.RESULT_OK) return
        // Bundle.getInt returns 0 for a missing key, so memoId is null only when the special
        // bundle itself is absent.
        val memoId = args.getSpecialBundle()?.getInt("memo_id")
        val paymentSource = DialogQuickPayment.getPaymentSource(args)
        val usePoints = DialogQuickPayment.isUsePoint(args)
        // Memo and POS payments also pass the points choice and amount from the dialog; EMC does
        // not.
        val points = DialogQuickPayment.getPoints(args)
        viewModel.payMemo(memoId, paymentSource?.id, usePoints, points)
    }

    fun onPayPos(args: Bundle) {
        currentDialog.dismiss()
        if (args.getActionCode() != Activity.RESULT_OK) return
        // pos_id is written by showDialogPayment, with 0 when the POS detail has no id.
        val posId = args.getSpecialBundle()?.getInt("pos_id")
        val paymentSource = DialogQuickPayment.getPaymentSource(args)
        val usePoints = DialogQuickPayment.isUsePoint(args)
        val points = DialogQuickPayment.getPoints(args)
        viewModel.makePOSPayment(posId, paymentSource?.id, usePoints, points)
    }

    /**
     * The dialog returns a pair of bot action and source message, and the branch is chosen by
     * action type; unlisted actions are ignored.
     */
    fun onResultDialogCheckPayment(requestKey: String, args: Bundle) {
        currentDialog.dismiss()
        if (args.getActionCode() != Activity.RESULT_OK) return
        val botResult = ActionPayServiceConsultDialog.getBotAction(args)
        val action = botResult.first
        val message = botResult.second
        when (action) {
            is BotAction.MakePOSPayment -> viewModel.onMakePayment(action)
            is BotAction.UnlockMemo -> unlockMemoAction(action)
            is BotAction.OrderMedicineRequest -> {
                // The source message's attachment body goes to the medicine request screen, or an
                // empty string when it is absent.
                val content = message?.message?.attachment?.body.orEmpty()
                val bundle = MedicineRequestFragment.createBundle(action.data, content)
                startActivity(buildFragmentIntent(MedicineRequestFragment::class, bundle))
            }

            is BotAction.OrderPrescription -> {
                // Without prescription data the action does nothing.
                val prescription = action.prescriptionData ?: return
                val bundle = PrescriptionFragment.bundle(
                    prescription.prescriptionId,
                    ActionType.ORDER_PRESCRIPTION.code,
                    prescription.prescriptionOrderId
                )
                startActivity(buildFragmentIntent(PrescriptionFragment::class, bundle))
            }

            else -> {}
        }
    }

    /**
     * Both emcData and certId are required. cert_id travels in the extra bundle and is read back
     * in onPayEmc; ServiceType.EMC goes in the second argument slot, unlike the memo and POS
     * calls.
     */
    override fun unlockEmcAction(action: BotAction.UnlockEMC) {
        val emcData = action.emcData ?: return
        val certId = emcData.certId ?: return
        val payAmount = viewModel.createPayAmount(emcData.totalPrice, emcData.currency)
        val bundle = bundleOf("cert_id" to certId)
        val dialogBundle = DialogQuickPayment.newArgs(
            payAmount, ServiceType.EMC, getString(R.string.title_emc_payment), bundle
        )
        showDialogForResult(RK_PAY_EMC, DialogQuickPayment::class, dialogBundle)
    }

    override fun unlockMemo(action: BotAction.UnlockMemo) {
        unlockMemoAction(action)
    }

    /**
     * Asks for confirmation first, with the price shown as the formatted amount, a space and the
     * currency. On yes, DialogQuickPayment opens with memo_id, or 0 when the id is null, for
     * onPayMemo to read back.
     */
    fun unlockMemoAction(action: BotAction.UnlockMemo) {
        val data = action.data ?: return
        val totalPrice = "${data.amount?.appFormatToString()} ${data.currency}"
        ChatUiUtil.buildActionDialog(
            context(),
            getString(R.string.memo_payment),
            getString(R.string.memo_payment_content, totalPrice),
            getString(R.string.yes),
            getString(R.string.cancel),
            onPositive = {
                val payAmount = viewModel.createPayAmount(data.amount, data.currency)
                val bundle = bundleOf("memo_id" to (data.id ?: 0))
                val dialogBundle = DialogQuickPayment.newArgs(
                    payAmount, null, getString(R.string.memorandum), bundle, ServiceType.MEMO
                )
                showDialogForResult(RK_PAY_MEMO, DialogQuickPayment::class, dialogBundle)
            }
        )
    }

    override fun context(): Context = requireContext()

    /**
     * Scrolls to the newest message and hides the indicator that showNewMessagesIndicator toggles.
     */
    fun onClickNewMessagesIndicator() {
        chatMsgView.scrollListToBottom()
        binding!!.tvNewMessages.invisible()
    }

    /**
     * Display an indicator showing that we should scroll down to display new messages at the bottom
     *
     * @param shown: true if should be displayed on the screen
     */
    override fun showNewMessagesIndicator(shown: Boolean) {
        binding!!.tvNewMessages?.visibleOrInvisible(shown)
    }

    /**
     * Shown after the view model reports logout; the registration screen is then started from this
     * activity.
     */
    fun onLogOutDone() {
        showToast(R.string.msg_session_expired)
        startActivity(RegistrationActivity.getIntent(requireContext()))
    }

    /**
     * Returns when the child fragment tagged dialog_tag is already an
     * ActionPayServiceConsultDialog, so repeated emissions do not stack dialogs. Otherwise the
     * message is marked as checked after the dialog opens.
     */
    fun showDialogNotiPayment(data: MessageClient) {
        val fragment = childFragmentManager.findFragmentByTag("dialog_tag")
        if (fragment is ActionPayServiceConsultDialog) return

        val args = ActionPayServiceConsultDialog.newArgs(
            data, viewModel.patientProfile?.userUUID, viewModel.consult
        )
        showDialogForResult(RK_OPEN_CHECK_PAYMENT, ActionPayServiceConsultDialog::class, args)
        viewModel.updateCheckedPayment(data)
    }

    /**
     * Gives edt_input a 0 height, which a ConstraintSet treats as match-constraints, then pins
     * group_input to the parent top with a 20 pixel margin, ConstraintSet margins being in pixels.
     * Height 0 lets the input stretch to full height, and the parent fragment is told to expand
     * too.
     */
    private fun expandInput() {
        binding!!.run {
            val constraintLayoutParent = groupInput
            constraintLayoutParent.setBackgroundResource(R.drawable.bg_white_top_rounded_lr)
            val constraintSet1 = ConstraintSet()
            constraintSet1.clone(constraintLayoutParent)
            constraintSet1.constrainHeight(R.id.edt_input, 0)
            constraintSet1.applyTo(constraintLayoutParent)

            val fullScreenLayout = constraintLayoutParent.parent as ConstraintLayout
            val constraintSet2 = ConstraintSet()
            constraintSet2.clone(fullScreenLayout)
            constraintSet2.connect(
                R.id.group_input,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                20
            )
            constraintSet2.constrainHeight(R.id.group_input, 0)
            constraintSet2.applyTo(fullScreenLayout)

            // Removes the line cap that collapseInput sets to 6.
            this@ConsultChatV2Fragment.edtInput.maxLines = Int.MAX_VALUE
            parentFrg.expandInput()
        }
    }

    /**
     * Reverses expandInput: both heights return to wrap content, the top constraint is cleared,
     * lines are capped at 6 and the parent fragment collapses.
     */
    private fun collapseInput() {
        binding!!.run {
            val constraintLayoutParent = groupInput
            constraintLayoutParent.setBackgroundResource(R.drawable.bg_white_top_line)
            val constraintSet1 = ConstraintSet()
            constraintSet1.clone(constraintLayoutParent)
            constraintSet1.constrainHeight(R.id.edt_input, ViewGroup.LayoutParams.WRAP_CONTENT)
            constraintSet1.applyTo(constraintLayoutParent)

            val fullScreenLayout = constraintLayoutParent.parent as ConstraintLayout
            val constraintSet2 = ConstraintSet()
            constraintSet2.clone(fullScreenLayout)
            constraintSet2.clear(R.id.group_input, ConstraintSet.TOP)
            constraintSet2.constrainHeight(R.id.group_input, ViewGroup.LayoutParams.WRAP_CONTENT)
            constraintSet2.applyTo(fullScreenLayout)

            this@ConsultChatV2Fragment.edtInput.maxLines = 6
            parentFrg.collapseInput()
        }
    }

    /**
     * Expanding starts the transition before the constraints change so the change is animated,
     * then swaps the icons and opens the keyboard. Collapsing has no transition and scrolls the
     * message list to the bottom.
     */
    fun expandOrCollapseInput(binding: FragmentChatConsultBinding, isExpanded: Boolean) {
        if (isExpanded) {
            binding.groupInput.runTransition()
            expandInput()
            binding.imgCollapse.visible()
            binding.ivExpand.gone()
            showKeyboard(binding.edtInput)
        } else {
            collapseInput()
            binding.imgCollapse.gone()
            binding.ivExpand.visible()
            scrollMsgViewToBottom()
        }
    }

    /**
     * The enabled flag and the matching blue or gray icon are always set together for each of the
     * three buttons.
     */
    fun handleChatAction(binding: FragmentChatConsultBinding, isEnable: Boolean) {
        // Handle camera, attach photo and send location button
        binding.btnTakeCamera.isEnabled = isEnable
        binding.btnTakeCamera.setImageResource(if (isEnable) R.drawable.ic_forum_camera_blue else R.drawable.ic_forum_camera_gray)
        binding.btnAddPhoto.isEnabled = isEnable
        binding.btnAddPhoto.setImageResource(if (isEnable) R.drawable.ic_photo_blue else R.drawable.ic_photo_gray)
        binding.btnPickLocation.isEnabled = isEnable
        binding.btnPickLocation.setImageResource(if (isEnable) R.drawable.ic_location_8 else R.drawable.ic_location_gray_2)
    }

    /**
     * 1. Handle character length using edit text
     * 2. Enable/disable Send button
     */
    fun FragmentChatConsultBinding.handleInputTextChanged(
        inputText: Editable?,
        msgLimitLength: Int
    ) {
        // Send is enabled by trimmed content, but the counter uses the raw length. For example,
        // three spaces disable Send yet show 3 of the limit. The warning color appears only when
        // the length equals the limit exactly.
        btnSend.isEnabled = (inputText?.toString().orEmpty().trim().isNotEmpty())
        val msgLength = inputText?.length ?: 0
        tvLimitLength.text = "$msgLength/$msgLimitLength"
        if (msgLength == msgLimitLength) {
            tvLimitLength.setTextColor(getCompatColor(R.color.yellow_CC7A00))
        } else {
            tvLimitLength.setTextColor(getCompatColor(R.color.gray_6A7882))
        }
    }

    /**
     * A null detail is ignored. Missing currency defaults to the Singapore dollar code and missing
     * total to zero; the atomic amount comes from the view model's currency converter.
     */
    fun showDialogPayment(posDetail: POSDetail?) {
        if (posDetail == null) return

        val currency = posDetail.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code
        val total = posDetail.total ?: BigDecimal.ZERO
        val atomicAmount = viewModel.currencyConverter.convertToAtomic(total, currency)
        val payAmount = PayAmount(atomicAmount, total, currency)
        val bundle = Bundle().apply {
            putInt("pos_id", posDetail.id ?: 0)
        }

        val dialogBundle = DialogQuickPayment.newArgs(
            payAmount, null, getString(R.string.point_of_sale), bundle, ServiceType.POS
        )

        showDialogForResult(RK_PAY_POS, DialogQuickPayment::class, dialogBundle)
    }

    /**
     * Request keys pair each showDialogForResult call with its listener registered in setupViews;
     * RC_NEW_NEW_REQUEST is the request code for the new-request dialog.
     */
    companion object {
        const val RC_NEW_NEW_REQUEST = 101
        const val RK_CONFIRM_RAISE_ISSUE = "rk_confirm_raise_issue"
        const val RK_RESEND_MSG = "rk_resend_msg"
        const val RK_OPEN_CHECK_PAYMENT = "rk_open_check_payment"
        const val RK_PAY_EMC = "rk_pay_emc"
        const val RK_PAY_POS = "rk_pay_pos"
        const val RK_PAY_MEMO = "rk_pay_memo"
        fun newInstance() = ConsultChatV2Fragment()
    }
}
