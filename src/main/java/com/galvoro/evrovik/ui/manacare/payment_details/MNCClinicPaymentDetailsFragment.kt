/*
 * Shows one clinic payment, either as a pending request to confirm or as finished details, and
 * every part of the screen is drawn from state flows in MNCClinicPaymentDetailsVM. extractData
 * reads the payment id from the arguments and starts the load. SetupContent and BottomBar then
 * render from loadingState, paymentStatusSF and the payment flows, and the confirm button calls
 * back into the view model. doObserver turns the cancellation and error flows into dialogs, and
 * listeners registered in onViewCreated handle their results. Attachments open as a photo pager,
 * as a PDF viewer, or as a download that may first ask for permissions; a receiver active only
 * between onResume and onPause opens the downloaded file.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.DownloadUtils
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.chat.v2.ui.view_pdf.ActivityViewPdfToSave
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.PlayState
import com.galvoro.compose.common.PlayStateUI
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.attachment.FileType
import com.galvoro.compose.common.customTag
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.core.ui.dialog.BuilderV2
import com.galvoro.core.util.AttachmentDownloadCompleteReceiver
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.Utils
import com.galvoro.core.util.extensions.showToast
import com.galvoro.core.util.registerReceiverDownloadFile
import com.galvoro.core.util.safeUnregisterReceiver
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.transation_details.MNCTransDetailFragment
import com.galvoro.evrovik.utils.extension.toImageMedia
import com.galvoro.photo.view.PhotosFragment

/**
 * The generic arguments fix the type of the inherited viewModel, which every composable and
 * callback below reads from or calls into.
 */
class MNCClinicPaymentDetailsFragment : BaseMVVMFragment<MNCClinicPaymentDetailsVM, AppVMPFP2>() {

    companion object {
        const val EXTRA_CLINIC_PAYMENT_ID = "extra_clinic_payment_id"
        /**
         * extractData reads the bundle back with the same key; a null id is stored as null and
         * reaches the view model unchanged.
         */
        fun newArgs(id: String?) = bundleOf(EXTRA_CLINIC_PAYMENT_ID to id)

        const val RC_CHECK_WRITE_PERMISSION_TO_DOWNLOAD_DOC = 0x000000E

        /**
         * These keys are used twice: once when doObserver shows a dialog, and once when
         * onViewCreated registers the listener for its result. Both places must use the same
         * constant.
         */
        const val RC_CANT_MAKE_PAYMENT = "rc_cant_make_payment"
        const val RC_CUSTOM_ERR = "rc_out_balance"
    }

    @Composable
    fun BottomBar() {
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val loadingPaymentState = viewModel.loadingPaymentState.collectAsStateWithLifecycle()
        val paymentStatus = viewModel.paymentStatusSF.collectAsStateWithLifecycle()
        // The bar is shown only once details have loaded and the payment is WAITING, and is hidden
        // after a confirm succeeds, so a payment can't be confirmed twice from this screen.
        if (loadingState.value != Status.SUCCESS) return
        if (paymentStatus.value != MNCClinicPaymentStatus.WAITING) return
        if (loadingPaymentState.value == PlayState.SUCCESS) return

        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The confirm button is the idle action and, after a failed payment, the error one, so
            // the payment can be tried again. The state flow is cast to PlayState, so it must
            // never emit anything else.
            PlayStateUI(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.button_height)),
                idleView = { BtnConfirmPayment() },
                errorView = { BtnConfirmPayment() },
                msgSuccess = stringResource(R.string.succeeded),
                state = loadingPaymentState.value as PlayState
            )
        }
    }

    @Composable
    fun BtnConfirmPayment() {
        // Confirming runs through the view model. Its progress comes back on loadingPaymentState,
        // which BottomBar passes to PlayStateUI to swap this button for its other views.
        AppButtonBlue(
            modifier = Modifier.fillMaxWidth().customTag("btn_confirm_payment"),
            text = stringResource(R.string.confirm_payment),
            onClick = {
                viewModel.clickConfirmPayment()
            }
        )
    }

    @Composable
    override fun SetupContent() {
        val paymentState = viewModel.mncClinicPaymentSF.collectAsStateWithLifecycle()
        val capState = viewModel.capLimitationSF.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()
        val paymentStatus = viewModel.paymentStatusSF.collectAsStateWithLifecycle()
        val isShowPaymentSuccess = viewModel.showPaymentSuccessSF.collectAsStateWithLifecycle()

        // The title is empty until the load succeeds. After that, a WAITING payment shows the
        // request title and any other status shows the details title, so the same screen serves
        // both cases.
        val title = when (loadingState.value) {
            Status.SUCCESS -> {
                when (paymentStatus.value) {
                    MNCClinicPaymentStatus.WAITING -> stringResource(id = R.string.payment_request)
                    else -> stringResource(id = R.string.payment_details)
                }
            }
            else -> ""
        }
        // The effect runs on first composition and again each time the title text changes. The
        // screen name is picked from the status at that moment: WAITING logs
        // "MNCClinicPaymentConfirm", and anything else logs "MNCClinicPaymentDetail".
        LaunchedEffect(key1 = title) {
            val screenTitle = when (paymentStatus.value) {
                MNCClinicPaymentStatus.WAITING -> "MNCClinicPaymentConfirm"
                else -> "MNCClinicPaymentDetail"
            }
            logOnlyScreenName(screenTitle)
        }

        AppMainContent(
            title = title,
            onNavIconPressed = { triggerBack() },
            isShowBackIcon = true,
            backgroundContent = colorResource(id = R.color.gray_EFF2F5),
            bodyContentAlignment = Alignment.TopCenter,
            content = {
                AnimatedContent(
                    targetState = loadingState.value,
                    label = "Content",
                    transitionSpec = { fadeIn(tween(200, 90)) togetherWith fadeOut(tween(300)) }
                ) { state ->
                    when (state) {
                        // The body cross-fades on loadingState. SUCCESS shows the details with the
                        // copy, transaction and attachment callbacks, and LOADING shows a
                        // full-size spinner. Any other status leaves the body empty, with only the
                        // title bar and back icon.
                        Status.SUCCESS -> {
                            ClinicPaymentDetailsContent(
                                payment = paymentState.value,
                                capLimitation = capState.value,
                                paymentStatus = paymentStatus.value,
                                onCopy = {
                                    Utils.copyTextToClipboard(requireContext(), it)
                                },
                                onViewDetails = ::openTransactionDetails,
                                onAttachmentImageClick = ::onImageClick,
                                onAttachmentDocClick = ::onDocClick
                            )
                        }
                        Status.LOADING -> {
                            LoadingNormal(Modifier.fillMaxSize())
                        }
                        else -> Unit
                    }
                }
            },
            bottomBar = { BottomBar() }
        )
        // Visibility follows showPaymentSuccessSF. Both the close and the view-details buttons
        // only clear that flag, so the details screen is what remains afterwards. All fields are
        // read with safe calls, so a null payment passes nulls.
        AnimatedVisibility(
            isShowPaymentSuccess.value
        ) {
            PaymentSuccessfulView(
                currency = paymentState.value?.employeeInfo?.currency,
                payAt = paymentState.value?.paidAt,
                claimAmount = paymentState.value?.claimAmount,
                patientPay = paymentState.value?.patientPayAmount,
                totalBill = paymentState.value?.totalAmount,
                onCloseClick = { viewModel.setShowPaymentSuccess(false) },
                onViewDetailsClick = { viewModel.setShowPaymentSuccess(false) }
            )
        }
    }

    /**
     * The lambda receives the view model as `it`. A false emission from cantMakePaymentSF is
     * ignored; a true one opens a cancellation dialog that has only a Done button.
     */
    override fun doObserver(): ((MNCClinicPaymentDetailsVM) -> Unit) = {
        observeLV(it.cantMakePaymentSF) { isShow ->
            if (isShow.not()) return@observeLV
            val title = it.getString(R.string.payment_request_cancelled)
            val desc = it.getString(R.string.clinic_has_cancelled_this_payment_request)
            val bundle = AppV2DialogFragment.createBundle(
                BuilderV2(
                    title = title,
                    message = desc,
                    negativeText = R.string.done,
                )
            )
            showDialogForResult(RC_CANT_MAKE_PAYMENT, AppV2DialogFragment::class, bundle)
        }
        observeLV(it.customErrorMsgSF) { errMsg ->
            if (errMsg == null) return@observeLV
            // Two known codes map to localized title and message pairs. Any other string becomes
            // the title with an empty message, so for example "TIMEOUT" would be shown as the
            // title itself.
            val (title, desc) = when (errMsg) {
                "EMPLOYEE_NOT_FOUND" -> {
                    Pair(
                        it.getString(R.string.you_have_run_out_of_balance),
                        it.getString(R.string.please_contact_your_company_admin_for_more_information)
                    )
                }
                "INSUFFICIENT_FUNDS" -> {
                    Pair(
                        it.getString(R.string.you_dont_have_enought_balance),
                        it.getString(R.string.please_ask_clinic_to_check_payment_request_again)
                    )
                }
                else -> {
                    Pair(errMsg, "")
                }
            }
            val bundle = AppV2DialogFragment.createBundle(
                BuilderV2(
                    title = title,
                    message = desc,
                    negativeText = R.string.done,
                )
            )
            showDialogForResult(RC_CUSTOM_ERR, AppV2DialogFragment::class, bundle)
        }

    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // clinicPaymentId is set before getDetails is called. An arguments bundle without the
        // extra gives null.
        viewModel.clinicPaymentId = bundle.getString(EXTRA_CLINIC_PAYMENT_ID)
        viewModel.getDetails()
    }

    /**
     * The screen name is logged from SetupContent through logOnlyScreenName instead, so this hook
     * does nothing here.
     */
    override fun logScreenFirebase() = Unit

    private fun onImageClick(docImages: List<DocAttachment>, pos: Int) {
        // Precondition: every attachment's original must be an ExtFileInfo, or the cast throws.
        // pos is the index of the tapped image in this list, and PhotosFragment opens at that
        // index.
        val attach = docImages.map {
            (it.original as ExtFileInfo).toImageMedia(false)
        }.toMutableList()
        val bundle = PhotosFragment.createArgs(pos, attach)
        val intent =
            OpenActivity2.getIntent(requireContext(), PhotosFragment::class.java, bundle)
        startActivity(intent)
    }

    private fun onDocClick(docAttachment: DocAttachment) {
        // PDFs open in the viewer straight from their original path. Every other type goes through
        // viewModel.downloadDoc, but first requests DownloadUtils' permissions if that list is not
        // empty.
        if (docAttachment.fileType == FileType.PDF) {
            startActivity(
                ActivityViewPdfToSave.intentActivityViewPdfToSave(
                    requireContext(),
                    url = (docAttachment.original as ExtFileInfo).originalPath,
                )
            )
        } else {
            val needPermissions = DownloadUtils.downloadNOpenFilePermissions
            if (needPermissions.isEmpty()) {
                viewModel.downloadDoc(docAttachment.original as ExtFileInfo)
            } else {
                // The tapped attachment is kept here because the permission callback receives only
                // the grant map, not the attachment.
                lastAttachment = docAttachment
                requestPerLaunch.launch(needPermissions)
            }
        }
    }

    var lastAttachment: DocAttachment? = null
    /**
     * The launcher is registered as a field initializer, so it exists before the fragment starts,
     * as the Activity Result API requires. One denied permission shows a toast and stops. If every
     * entry is granted, or the map is empty, the download of lastAttachment goes ahead.
     */
    private val requestPerLaunch =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            isGranted.entries.forEach {
                if (!it.value) {
                    showToast("Can't download because the required permissions is not allowed.")
                    return@registerForActivityResult
                }
            }
            viewModel.downloadDoc(lastAttachment!!.original as ExtFileInfo)
        }

    /**
     * When a download completes, IntentUtils builds an intent to open the file. A null intent
     * opens nothing, and a failure to start it, for example when no app handles the type, shows a
     * toast instead.
     */
    private val attachmentDownloadCompleteReceive = AttachmentDownloadCompleteReceiver(
        MNCClinicPaymentDetailsFragment::class.simpleName
    ) { context, intent ->
        try {
            val openIntent = IntentUtils.getOpenIntent(intent, context)
            if (openIntent != null) {
                startActivity(openIntent)
            }
        } catch (e: Exception) {
            showToast("File is downloaded but no app handle this file type")
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is registered only while the fragment is resumed, so a download that
        // finishes while this screen is paused does not open the file from here.
        requireActivity().safeUnregisterReceiver(attachmentDownloadCompleteReceive)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiverDownloadFile(attachmentDownloadCompleteReceive)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancellation dialog is dismissed first. Only BUTTON_POSITIVE opens the clinic
        // payments list through a deep link and finishes this activity; any other action code just
        // closes the dialog.
        registerDialogResultListener(RC_CANT_MAKE_PAYMENT) { _, bundle ->
            currentDialog.dismiss()
            if (bundle.getActionCode() == DialogInterface.BUTTON_POSITIVE) {
                val deppLinkBuilder = AppDeepLink.Builder()
                deppLinkBuilder.path("/manacare/clinic-payments")
                startActivity(deppLinkBuilder.build())
                requireActivity().finish()
            }
        }
        // The error dialog needs no follow-up, so every result only dismisses it.
        registerDialogResultListener(RC_CUSTOM_ERR) { _, _ ->
            currentDialog.dismiss()
        }
    }

    /**
     * The transaction id is packed by MNCTransDetailFragment's own newArgs, and the page is opened
     * through the navigation host from sendToNav.
     */
    private fun openTransactionDetails(id : String) {
        val args = MNCTransDetailFragment.newArgs(id)
        sendToNav {
            it.showPage(MNCTransDetailFragment::class, args)
        }
    }

}
