/*
 * Renders the detail screen of one wallet transaction as a vertically scrolling column of
 * sections. TransDetailContent first derives a display date line, a formatted amount and a PDF
 * link from the nullable WalletTransInfo. It then chooses which sections to show from the
 * transaction type and service type. The click handlers it receives are only passed on to those
 * sections. ItemRowTransDetailContent is an older label and value row kept beside it.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.manapay.EvroVikService
import com.evrovik.entities.manapay.TypeTrans
import com.evrovik.entities.manapay.WalletTransInfo
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.requireCurrencyConverter
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.R
import java.util.Date

@Deprecated(
    "use TwoColumnField",
    ReplaceWith("TwoColumnField(label = \"\", text = \"\")", "com.galvoro.compose.common.TwoColumnField")
)
/**
 * Lays out a gray label at the start and a bold value at the end of one row, with 16dp padding on
 * the start, top and end. The value is cut to a single line with an ellipsis and sits 32dp in from
 * whatever precedes it.
 */
@Composable
fun ItemRowTransDetailContent(
    modifier: Modifier = Modifier,
    leftText: String,
    rightText: String
) {
    Row(
        modifier = modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppTextNormal14(
            text = leftText,
            color = R.color.gray_6A7882,
            overflow = TextOverflow.Ellipsis
        )
        // The weighted spacer takes all leftover width, which pushes the value to the end of the
        // row. widthIn keeps a gap of at least 8dp between label and value.
        Spacer(
            modifier = Modifier
                .widthIn(min = 8.dp)
                .weight(1f)
        )
        AppTextBold14(
            modifier = Modifier.padding(start = 32.dp),
            text = rightText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun TransDetailContent(
    modifier: Modifier,
    // data
    info: WalletTransInfo?,
    docAttachments: List<DocAttachment>,
    currency: String,
    currencySymbol: String,
    // click handlers
    openPdfFile: (String) -> Unit,
    openImageFile: (List<ExtFileInfo>, Int) -> Unit,
    openClaimDetail: (String) -> Unit,
    openPaymentRequestDetail: (String?) -> Unit,
    onCopyClick: (String) -> Unit
) {
    // The timestamp is parsed with a UTC pattern. When info, createdAt or the parse result is
    // null, the current time is used instead, so a missing date shows under the today label.
    val date = info?.createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'") ?: Date()
    val today = DateUtils.isToday(date.time)
    val time = date.formatAs("hh:mm a")
    // A transaction from today shows the today string, a dot and a 12-hour time with AM/PM. Any
    // other day shows the abbreviated month, day and year in place of the today string.
    val date_time = if (today) "${stringResource(id = R.string.today)} · $time"
    else "${date.formatAs("MMM dd, yyyy")} · $time"

    val currencyConverter = requireCurrencyConverter()
    // The amount is handed over as an atomic value and turned into a display value for the given
    // currency by the converter from the composition.
    val display = currencyConverter.getDisplayValue(atomicValue = info?.amount.avoidNull(), currency = currency)
    val benefitGroupName = info?.mncClinicPayment?.benefitGroupName
    // The invoice PDF takes precedence, and the credit note PDF is used only when it is null.
    // Whichever is chosen also decides, with the document list, whether the attachments section
    // appears.
    val invoicePdfUrl =  info?.invoicePdfUrl ?: info?.creditNotePdfUrl

    // The sections always appear in this order, with 8dp between each pair.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Total amount row
        TotalAmountSection(
            decimal = display,
            trans = info?.typeTrans(),
            currencySymbol = currencySymbol,
            label = benefitGroupName
        )

        // Trx No Row
        TransactionNoSection(
            id = info?.transactionNoStr,
            dateShow = date_time,
            trans = info?.typeTrans(),
            info = info?.claim,
            des = info?.fullDescription,
            onCopyClick = onCopyClick
        )

        // Bill Payment No Row
        if (info?.typeTrans() == TypeTrans.PAYMENT && info.evroVikServiceType == EvroVikService.CHECKOUT) {
            // Checkout payments have no payment request number, so this variant has no
            // view-details action.
            BillPaymentRequestNo_Section(
                clinicName = info.checkout?.clinicName,
                billNo = info.checkout?.billingNumber,
                paymentRequestNo = null,
                onCopyClick = onCopyClick,
                clickViewDetails = null
            )
        }
        if (info?.typeTrans() == TypeTrans.PAYMENT && info.evroVikServiceType == EvroVikService.CLINICPAYMENT) {
            // info is non-null here because the condition compared info?.typeTrans() with a
            // non-null constant. The trailing lambda is the view-details action and passes the
            // clinic payment id, which may be null.
            BillPaymentRequestNo_Section(
                clinicName = info.mncClinicPayment?.clinic?.name,
                billNo = info.mncClinicPayment?.billNo,
                paymentRequestNo = info.mncClinicPayment?.no,
                onCopyClick = onCopyClick,
            ) {
                openPaymentRequestDetail(info.mncClinicPayment?.id)
            }
        }

        // Claim No Row
        if ((info?.typeTrans() == TypeTrans.PAYMENT || info?.typeTrans() == TypeTrans.CLAIM) && info.evroVikServiceType == EvroVikService.CLAIM) {
            // This appears for both payments and claims, but only when the service is CLAIM.
            ClaimNoSection(
                clinicName = info.claim?.clinicName,
                billNo = info.claim?.billingNumber
            )
        }

        // Credit note No
        if (info?.typeTrans() == TypeTrans.REFUND) {
            // Only refunds carry a credit note number.
            CreditNoteNo_Section(
                creditNoteNumber = info.creditNoteNumber
            )
        }

        // Receipt No
        ReceiptNo_Section(
            value = info?.receiptNumber
        )

        // Attachments
        if (docAttachments.isNotEmpty() || invoicePdfUrl != null) {
            // The attachments section is skipped entirely when there are no documents and no PDF
            // link.
            AttachmentsSection(
                docAttachments = docAttachments,
                pdfFileName = invoicePdfUrl,
                openImageFile = openImageFile,
                openPdfFile = openPdfFile
            )
        }
    }
}
