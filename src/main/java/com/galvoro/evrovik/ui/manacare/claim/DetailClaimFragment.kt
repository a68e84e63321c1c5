/*
 * Shows the details of one claim. The fragment reads the claim ID from its arguments, has the view
 * model load the claim, and draws the screen from the view model's claimDetails and loadingState
 * flows. The top-level composables are stateless sections. Each takes the possibly null claim and
 * shows empty text until the data arrives. Status, header, detail and attachment sections are
 * stacked in one scrolling column. A pending claim also gets an edit button, which opens the
 * editor for a result, and a successful result reloads the claim. Tapping an attachment opens a
 * remote photo viewer.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.MNCClaimStatus
import com.galvoro.chat.ui.RemotePhotosFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.values.Gray_F0F2F5
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.velvezo.extensions.appFormatToString
import com.evrovik.entities.manacare.MNCClaimDetails
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.attachment.DocAttachmentUI
import com.galvoro.compose.common.attachment.FileType
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toGMTDate

class DetailClaimFragment : BaseMVVMFragment<DetailClaimVM, AppVMPFP2>() {
    // Reloads the claim after it was edited successfully
    private val launcherEditClaim =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK, such as a cancelled edit, keeps the claim already
            // on screen and makes no new request.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.getClaimDetails()
            }
        }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCClaimDetail")
    }

    override fun onBackHandled(): Boolean {
        // The host activity's result is set to RESULT_OK on every back press, whether or not the
        // claim was edited, before navigating back.
        activity?.setResult(Activity.RESULT_OK)
        sendToNav { it.goBack() }
        return true
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Bundle.getString returns the default when the key is absent or mapped to null. So
        // newArgs(null) produces an empty claim ID, not a null one.
        viewModel.claimID = bundle.getString(CLAIM_ID, "")
        // The ID must be stored on the view model before this call, because the load request uses
        // claimID.
        viewModel.getClaimDetails()
    }

    @Composable
    override fun SetupContent() {

        // Both values come from flows, so each emission recomposes the screen. While claimDetails
        // is still null, every section renders with empty strings.
        val claimDetails = viewModel.claimDetails.collectAsState()
        val loadingState = viewModel.loadingState.collectAsState()

        val titleDetails = stringResource(id = R.string.claim_details)

        AppMainContent(
            title = titleDetails, onNavIconPressed = {
                triggerBack()
            },
            isShowBackIcon = true,
            backgroundContent = Gray_F0F2F5
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Sections are emitted top to bottom in this order, so status appears first and
                // attachments last.
                ClaimStatusContent(claimDetails.value)
                ClaimHeaderContent(claimDetails.value)

                ClaimDetailContent(claimDetails.value)

                // The image-click handler is passed through the parameter named
                // removeAttachmentListener. ClaimAttachmentContent forwards it to DocAttachmentUI
                // as onImageClick, so here it opens the viewer rather than removing anything.
                ClaimAttachmentContent(claimDetails.value?.attachments, ::onImageClick, false)

                // Only pending claims can be edited. Approved, rejected or unloaded claims show no
                // action button.
                if (claimDetails.value?.claimStatus == MNCClaimStatus.PENDING) {
                    Spacer(modifier = Modifier.weight(1f))
                    ClaimDetailActionContent {
                        // The currently loaded claim is handed to the editor in EDIT mode. The
                        // editor's result comes back through launcherEditClaim.
                        val intent = CreateAndEditClaimActivity.mode(
                            requireContext(),
                            CreateAndEditClaimActivity.ClaimMode.EDIT,
                            claimDetails.value
                        )
                        launcherEditClaim.launch(intent)
                    }
                }
            }

            // The loading indicator is emitted after the content column and only while the view
            // model reports LOADING.
            if (loadingState.value == Status.LOADING) {
                LoadingNormal(modifier = Modifier.fillMaxSize())
            }

        }
    }

    /**
     * pos is the index of the tapped item within docImages. Each original is cast to Media, which
     * holds for lists built by ClaimAttachmentContent because it stores the source Media as
     * original.
     */
    private fun onImageClick(docImages: List<DocAttachment>, pos: Int) {
        val args = RemotePhotosFragment.createArgs(
            pos,
            docImages.map { attachment ->
                attachment.original as Media
            }.toMutableList()
        )
        startActivity(OpenActivity2.getIntent(requireContext(), RemotePhotosFragment::class.java, args))
    }

    companion object {

        /**
         * The same key is written by newArgs and read by extractData.
         */
        const val CLAIM_ID = "claim_id"

        fun newArgs(
            claimId: String?
        ) = bundleOf(
            CLAIM_ID to claimId
        )
    }

}

/**
 * This stays usable but is flagged for replacement by TwoColumnField. Every row on this screen
 * still goes through it.
 */
@Deprecated(
    message = "use TwoColumnField",
    replaceWith = ReplaceWith("TwoColumnField(label = \"\", text = \"\")",
        "com.galvoro.compose.common.TwoColumnField")
)
@Composable
fun ItemRowInputClaimDetail(caption: String, content: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        AppTextNormal14(text = caption, color = R.color.gray_6A7882)
        AppTextBold14(modifier = Modifier
            .widthIn(min = 24.dp)
            .weight(1f)
            .padding(start = 24.dp), text = content, textAlign = TextAlign.End)
    }
}

@Composable
fun ClaimHeaderContent(
    claimDetails: MNCClaimDetails?
) {
    Spacer(modifier = Modifier.height(8.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.claim_no),
            content = claimDetails?.no?.toString() ?: ""
        )

        Spacer(modifier = Modifier.height(24.dp))
        // createdAt is parsed as a GMT timestamp with a T separator and whole seconds, then
        // reformatted as month, day, year and 24-hour time. A null createdAt, or a failed parse
        // that yields null, shows an empty string.
        val formatAt = claimDetails?.createdAt?.let {
            it.toGMTDate(dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
        }?.let {
            it.formatAs("MMM dd, yyyy · HH:mm")
        } ?: ""
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.claim_time),
            content = formatAt
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun ClaimDetailContent(
    claimDetails: MNCClaimDetails?
) {
    Spacer(modifier = Modifier.height(8.dp))
    val currency = claimDetails?.employee?.currency
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        // formatAs is called on a possibly null calendar, so its own handling of null decides what
        // a missing visit date shows.
        val visitDate = claimDetails?.visitDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy")
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.visit_date),
            content = visitDate
        )

        Spacer(modifier = Modifier.height(24.dp))
        // A claim with no benefit scheme item shows the manacare label. A claim whose item has no
        // group or group name shows an empty string.
        val benefitGroup = run {
            val item = claimDetails?.benefitSchemeItem
            if (item == null) {
                stringResource(id = R.string.manacare)
            } else {
                claimDetails.benefitSchemeItem?.benefitGroup?.name ?: ""
            }
        }
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.benefit_group),
            content = benefitGroup
        )


        Spacer(modifier = Modifier.height(24.dp))
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.clinic),
            content = claimDetails?.clinicName ?: ""
        )

        Spacer(modifier = Modifier.height(24.dp))
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.bill_no),
            content = claimDetails?.billingNumber ?: ""
        )

        Spacer(modifier = Modifier.height(24.dp))
        // The employee's currency code is mapped to a display symbol, and an unknown or null code
        // gives an empty symbol. The symbol and formatted amount are combined by the
        // format_money_currency resource, symbol first.
        val amount = CurrencyEnum.fromCode(currency)?.displaySymbol ?: ""
        val value = claimDetails?.billingAmount?.appFormatToString() ?: ""
        val content = stringResource(id = R.string.format_money_currency, amount, value)
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.bill_amount),
            content = content
        )

        Spacer(modifier = Modifier.height(24.dp))
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.note),
            content = claimDetails?.note ?: ""
        )


        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Requires a loaded claim. It is reached only from ClaimStatusContent for APPROVED claims and adds
 * three rows under the status line.
 */
@Composable
fun ApprovedStatus(claimDetails: MNCClaimDetails) {
    val currency = claimDetails.employee?.currency
    val symbol = CurrencyEnum.fromCode(currency)?.displaySymbol ?: ""
    // A missing approved amount leaves only the currency symbol in the formatted string.
    val amount = claimDetails.approvedAmount?.appFormatToString() ?: ""
    Spacer(modifier = Modifier.height(24.dp))
    ItemRowInputClaimDetail(
        caption = stringResource(id = R.string.approved_amount),
        content = stringResource(id = R.string.format_money_currency, symbol, amount)
    )

    Spacer(modifier = Modifier.height(24.dp))
    ItemRowInputClaimDetail(
        caption = stringResource(id = R.string.remark),
        content = claimDetails.remark ?: ""
    )

    Spacer(modifier = Modifier.height(24.dp))
    // This uses the same GMT parse and display pattern as the creation time. formatAs receives
    // null when approvedAt is missing.
    val approvedAt = claimDetails.approvedAt?.toGMTDate(dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
        .formatAs("MMM dd, yyyy · HH:mm")
    ItemRowInputClaimDetail(
        caption = stringResource(id = R.string.approved_time),
        content = approvedAt
    )
}

/**
 * Rejected claims show only the remark and the rejection time, with no amount row.
 */
@Composable
fun RejectedStatus(claimDetails: MNCClaimDetails) {

    Spacer(modifier = Modifier.height(24.dp))
    ItemRowInputClaimDetail(
        caption = stringResource(id = R.string.remark),
        content = claimDetails.remark ?: ""
    )

    // This uses the same parse and display pattern as the approval time, with formatAs receiving
    // null when rejectedAt is missing.
    val rejectedTime = claimDetails.rejectedAt?.toGMTDate(dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
        .formatAs("MMM dd, yyyy · HH:mm")
    Spacer(modifier = Modifier.height(24.dp))
    ItemRowInputClaimDetail(
        caption = stringResource(id = R.string.rejected_time),
        content = rejectedTime
    )
}

@Composable
fun ClaimStatusContent(
    claimDetails: MNCClaimDetails?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val status = claimDetails?.claimStatus

        Spacer(modifier = Modifier.height(16.dp))
        AppTextNormal14(text = stringResource(id = R.string.status), color = R.color.gray_6A7882)
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each known status maps to its label, icon and text colour.
            val (text, icon, text_color) = when (status) {
                MNCClaimStatus.APPROVED -> Triple(
                    stringResource(id = R.string.approved),
                    R.drawable.ic_checked_24,
                    R.color.green_1CA762
                )
                MNCClaimStatus.REJECT -> Triple(
                    stringResource(id = R.string.rejected),
                    R.drawable.ic_close_red_24,
                    R.color.red_CB2027
                )
                MNCClaimStatus.PENDING -> Triple(
                    stringResource(id = R.string.pending),
                    R.drawable.ic_pending_24,
                    R.color.yellow_ffab00
                )
                else -> Triple("", 0, 0)
            }
            // A blank label suppresses both the text and the icon, leaving the row empty.
            if (text.isNotBlank()) {
                AppTextBold20(modifier = Modifier
                    .weight(1f), text = text, color = text_color)
                AppImage(
                    resId = icon
                )
            }

        }

        // status can only be APPROVED or REJECT when claimDetails is non-null, because it was read
        // through claimDetails?. That is what lets the !! below hold. Pending claims add no extra
        // rows.
        when(status) {
            MNCClaimStatus.APPROVED -> ApprovedStatus(claimDetails!!)
            MNCClaimStatus.REJECT -> RejectedStatus(claimDetails!!)
            else -> {}
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * attachments defaults to null and is treated as an empty list. The click callback defaults to a
 * no-op, so callers that pass nothing get a list that ignores taps.
 */
@Composable
fun ClaimAttachmentContent(
    attachments: List<Media>? = null,
    removeAttachmentListener: (List<DocAttachment>, Int) -> Unit = { _: List<DocAttachment>, _: Int -> },
    isNew : Boolean = true,
) {
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {


        AppTextNormal14(
            modifier = Modifier.wrapContentSize(),
            text = stringResource(id = R.string.attachments_label),
            color = R.color.gray_6A7882
        )
        // The flexible spacer pushes the attachment list to the right edge while keeping at least
        // 8dp between it and the label.
        Spacer(modifier = Modifier
            .weight(1f)
            .widthIn(min = 8.dp))
        // Each Media becomes a DocAttachment whose file type is derived from the file name. The
        // Media itself is kept as original so click handlers can recover it.
        DocAttachmentUI(
            docs = (attachments ?: emptyList()).map {
                DocAttachment(
                    id = it.id,
                    thumbPath = it.thumbPath,
                    fileType = FileType.getTypeByFileName(it.name),
                    original = it
                )
            },
            onImageClick = removeAttachmentListener
        )
    }

}

/**
 * The caller supplies the click action. On this screen it launches the editor for the current
 * claim.
 */
@Composable
fun ClaimDetailActionContent(
    editActionListener: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The button spans the full width inside 16dp padding and carries the btn_edit_claim tag.
        AppButtonBlue(
            modifier = Modifier
                .customTag("btn_edit_claim")
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(id = R.string.edit_claim),
            onClick = editActionListener)
    }
}
