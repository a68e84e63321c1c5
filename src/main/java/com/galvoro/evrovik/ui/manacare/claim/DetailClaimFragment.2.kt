package com.galvoro.evrovik.ui.manacare.claim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.velvezo.extensions.appFormatToString
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.MNCClaimDetails
import com.evrovik.entities.manacare.MNCClaimStatus
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.attachment.DocAttachmentUI
import com.galvoro.compose.common.attachment.FileType
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R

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

        AppTextNormal14(text = caption, colorId = R.color.gray_6A7882)
        // weight(1f) gives the value all width left after the caption. The 24dp start padding
        // keeps it clear of the caption, and the text is end-aligned so values line up on the
        // right.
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
    // This spacer sits outside the white column, so it leaves an 8dp gap between this block and
    // the one above.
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
            content = claimDetails?.no.toString()
        )

        Spacer(modifier = Modifier.height(24.dp))
        // The server timestamp is parsed with a seconds-precision pattern without a zone and
        // reformatted for display. A missing createdAt, or a null from either step, leaves the row
        // empty.
        val formatAt = claimDetails?.createdAt?.let {
            it.toGMTDate(pattern = "yyyy-MM-dd'T'HH:mm:ss")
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
        // visitDate is a date-only string, so it is parsed with a day pattern rather than the
        // timestamp pattern used for the other times.
        val visitDate = claimDetails?.visitDate?.toGMTCalendar("yyyy-MM-dd").formatAs("MMM dd, yyyy")
        ItemRowInputClaimDetail(
            caption = stringResource(id = R.string.visit_date),
            content = visitDate
        )

        Spacer(modifier = Modifier.height(24.dp))
        // A claim with no benefit scheme item is shown under the manacare label. A claim that has
        // an item but no group name shows an empty value instead.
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
        // amount holds the currency symbol and value holds the number. An unknown or missing
        // currency code drops the symbol, but the number is still shown.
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

@Composable
fun ApprovedStatus(claimDetails: MNCClaimDetails) {
    // Approved amounts use the same employee currency lookup as the bill amount, so both rows show
    // the same symbol.
    val currency = claimDetails.employee?.currency
    val symbol = CurrencyEnum.fromCode(currency)?.displaySymbol ?: ""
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
    // approvedAt uses the same parse and display patterns as the claim time.
    val approvedAt = claimDetails.approvedAt?.toGMTDate(pattern = "yyyy-MM-dd'T'HH:mm:ss")
        .formatAs("MMM dd, yyyy · HH:mm")
    ItemRowInputClaimDetail(
        caption = stringResource(id = R.string.approved_time),
        content = approvedAt
    )
}

@Composable
fun RejectedStatus(claimDetails: MNCClaimDetails) {

    Spacer(modifier = Modifier.height(24.dp))
    ItemRowInputClaimDetail(
        caption = stringResource(id = R.string.remark),
        content = claimDetails.remark ?: ""
    )

    val rejectedTime = claimDetails.rejectedAt?.toGMTDate(pattern = "yyyy-MM-dd'T'HH:mm:ss")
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
        val status = claimDetails?.status

        Spacer(modifier = Modifier.height(16.dp))
        AppTextNormal14(text = stringResource(id = R.string.status), colorId = R.color.gray_6A7882)
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An unknown or null status yields a blank text with drawable and color ids of 0.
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
            // A blank text means the status was unknown or null. This check keeps the row empty
            // rather than drawing an image with id 0.
            if (text.isNotBlank()) {
                AppTextBold20(modifier = Modifier
                    .weight(1f), text = text, colorId = text_color)
                AppImage(
                    imageId = icon
                )
            }

        }

        // Only approved and rejected claims add extra rows. A pending claim shows just the status
        // line.
        when(status) {
            // claimDetails cannot be null here: status was read through claimDetails?, so a
            // matching status implies a non-null claimDetails.
            MNCClaimStatus.APPROVED -> ApprovedStatus(claimDetails!!)
            MNCClaimStatus.REJECT -> RejectedStatus(claimDetails!!)
            else -> {}
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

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
            colorId = R.color.gray_6A7882
        )
        // The weighted spacer pushes the attachments to the end of the row. Its minimum width
        // keeps at least 8dp between them and the label.
        Spacer(modifier = Modifier
            .weight(1f)
            .widthIn(min = 8.dp))
        DocAttachmentUI(
            attachments = (attachments ?: emptyList()).map {
                DocAttachment(
                    id = it.id,
                    path = it.thumbPath,
                    type = FileType.getTypeByFileName(it.name),
                    others = it
                )
            },
            removeListener = removeAttachmentListener,
            isNew = isNew
        )
    }

}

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

        AppButtonBlue(
            modifier = Modifier
                .customTag("btn_edit_claim")
                .fillMaxWidth()
                .padding(16.dp),
            title = stringResource(id = R.string.edit_claim),
            onClick = editActionListener)
    }
}
