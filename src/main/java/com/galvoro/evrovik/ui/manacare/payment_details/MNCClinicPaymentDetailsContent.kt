/*
 * Renders a clinic payment's details in Jetpack Compose: ClinicPaymentDetailsContent takes an
 * MNCClinicPayment and its MNCClinicPaymentStatus and stacks the amount, summary, bill items,
 * policy, attachments and transaction sections in one scrolling column. The status decides which
 * sections appear and how the amount is shown. Every money value goes through getMoneyTextSymbol
 * with the currency from the payment's employee info. No state is kept here apart from scroll
 * state; copy, view-details and attachment taps go out through callbacks.
 * MNCClinicPaymentDetailsContent is a separate ColumnScope layout built from
 * TransactionDetailsItem rows that mostly show literal texts.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold20
import com.galvoro.compose.common.DefaultLabel
import com.galvoro.compose.common.panel.DefaultHeader
import com.galvoro.compose.common.panel.ExpandPanel
import com.galvoro.compose.common.tooltip.ShowTooltip
import com.galvoro.evrovik.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.manacare.ClaimItem
import com.evrovik.entities.manacare.MNCClinicPayment
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.compose.common.DefaultText
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.AppTextBold24
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.attachment.DocAttachment
import com.galvoro.compose.common.attachment.DocAttachmentUI
import com.galvoro.compose.common.icon.CopyClipboardIcon
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.evrovik.utils.extension.getMoneyTextSymbol
import com.galvoro.evrovik.utils.extension.toDocAttachment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.math.BigDecimal

/**
 * Declared on ColumnScope, so it can only be called inside a Column, and each item is placed
 * straight into that caller's column. The modifier parameter is accepted but not applied to any
 * child.
 */
@Composable
internal fun ColumnScope.MNCClinicPaymentDetailsContent(
    modifier: Modifier = Modifier,
    paymentDetails: String
) {
    // Only this row shows caller data: paymentDetails appears under the transaction-number label.
    // DefaultLabel(...) returns a composable lambda, and the trailing () invokes it in place.
    TransactionDetailsItem(
        title = { DefaultLabel(stringResource(R.string.transaction_no))() },
        content = { AppTextNormal15(text = paymentDetails) }
    )

    TransactionDetailsHorizontalDivider()

    TransactionDetailsItem(
        title = { DefaultLabel(stringResource(R.string.status))() },
        content = { AppTextSemiBold20(text = stringResource(R.string.succeeded), color = colorResource(R.color.text_success)) },
        trailing = { AppImage(Modifier.size(24.dp), painterResource(R.drawable.ic_success)) }
    )

    TransactionDetailsHorizontalDivider()

    TransactionDetailsItem(
        title = { DefaultLabel(stringResource(R.string.manacare_amount))() },
        content = { AppTextSemiBold20(text = "$66.00") }
    )

    TransactionDetailsHorizontalDivider()

    TransactionDetailsItem(
        title = { DefaultLabel(stringResource(R.string.payment_time))() },
        content = { AppTextNormal15(text = "31 Aug 2023, 10:30 am") }
    )


    // The larger vertical padding on this divider separates the plain rows above from the
    // expandable panels below.
    TransactionDetailsHorizontalDivider(Modifier.padding(vertical = 20.dp))

    //policy
    ExpandPanel(Modifier, header = { DefaultHeader(stringResource(R.string.policy)) }) {
        TransactionDetailsItem(
            title = {
                // Cap limitation label with an info tooltip placed right after it
                ConstraintLayout {
                    // The tooltip is linked to the label's top and bottom, which centres it
                    // vertically on the text. It also starts 8dp after the label's end, so it
                    // follows the label whatever length the translated string has.
                    val (capLimit, tooltip) = createRefs()

                    AppTextNormal15(
                        modifier = Modifier.constrainAs(capLimit) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                        text = stringResource(R.string.cap_limitation),
                        color = colorResource(R.color.gray_6A7882)
                    )

                    ShowTooltip(
                        Modifier.constrainAs(tooltip) {
                            top.linkTo(capLimit.top)
                            bottom.linkTo(capLimit.bottom)
                            start.linkTo(capLimit.end, 8.dp)
                        },
                        { AppTextNormal14(text = stringResource(R.string.the_maxium_amount_can_be_coverted_by_manacare)) },
                        { Image(painterResource(R.drawable.ic_info_7), contentDescription = "") }
                    )
                }
            },
            content = { AppTextSemiBold20(text = "$1,877.82") }
        )
    }

    // Keeps a 20dp gap between the policy panel and the bill-items panel.
    Spacer(Modifier.height(20.dp))

    //bill items
    ExpandPanel(Modifier, header = { expanded -> DefaultHeader(stringResource(R.string.bill_items), true, expanded) }) {
    }

    //Summary
    ExpandPanel(Modifier, header = { DefaultHeader(stringResource(R.string.summary)) }) {
        TransactionDetailsItem(
            title = { DefaultLabel(stringResource(R.string.payment_request_no))() },
            content = { AppTextSemiBold20(text = "INSR-20230618-000003") }
        )

        TransactionDetailsHorizontalDivider()

        TransactionDetailsItem(
            title = { DefaultLabel(stringResource(R.string.bill_no))() },
            content = { AppTextSemiBold20(text = "PC20230821000006") }
        )
    }
}

@Preview
@Composable
private fun MNCClinicPaymentDetailsContent_Preview() {
    // The Column is needed because MNCClinicPaymentDetailsContent is a ColumnScope extension and
    // cannot be called outside one.
    Column(Modifier.fillMaxSize()) {
        Spacer(Modifier.height(20.dp))

        MNCClinicPaymentDetailsContent(
            modifier = Modifier,
            paymentDetails = "TXN17681121"
        )
    }
}

/**
 * Shows an "attachments" label beside the attachment thumbnails or document entries. Image taps
 * report the whole converted list plus the tapped index, so the receiver can page through them;
 * document taps report the single DocAttachment.
 */
@Composable
fun AttachmentsSection(
    attachments: ImmutableList<ExtFileInfo>?,
    modifier: Modifier = Modifier,
    onImageClick: (attachments: List<DocAttachment>, index: Int) -> Unit = { _, _ -> },
    onDocClick: (att: DocAttachment) -> Unit = {}
) {
    // A null list and an empty list both render nothing, not even the label, so callers can pass
    // the payment's attachments without checking first.
    if (!attachments.isNullOrEmpty()) {
        TwoColumnField(
            modifier,
            labelWeight = 0.75f,
            textWeight = 1.25f,
            label = DefaultLabel(stringResource(R.string.attachments))
        ) {
            // Each ExtFileInfo is converted to a DocAttachment during composition. The lambda
            // parameter shadows the outer attachments, so from here on the name refers to the
            // converted list.
            attachments.map { it.toDocAttachment() }.let { attachments ->
                DocAttachmentUI(
                    onImageClick = onImageClick,
                    onDocClick = onDocClick,
                    docs = attachments,
                )
            }
        }
    }
}

/**
 * Lists claim items and their totals inside a collapsible panel. No arithmetic is done: each
 * amount is shown exactly as passed, formatted with the given currency.
 */
@Composable
fun BillItems(
    currency: String?,
    claimItems: List<ClaimItem>?,
    subTotal: BigDecimal?,
    taxAmount: BigDecimal?,
    orderDiscount: BigDecimal?,
    totalAmount: BigDecimal?
) {
    // A null claimItems hides the whole panel, totals included, even when totals are present. An
    // empty list still shows the panel, with only the divider and the total row.
    claimItems?.let {
        ExpandPanel(
            Modifier.fillMaxWidth(),
            true,
            { DefaultLabel(stringResource(R.string.bill_items))() },
        ) {
            // One row per claim item, with the item name as the label and its amount with the
            // currency symbol as the value.
            it.forEach { item ->
                TwoColumnField(
                    labelWeight = 1f,
                    textWeight = null,
                    label = { DefaultText(item.name)() },
                    text = { DefaultText(getMoneyTextSymbol(currency, item.amount))() },
                )
            }
            FormDivider()
            // The optional rows appear in a fixed order: sub total, then order discount, then tax
            // under the GST label. Each one is left out when its value is null.
            subTotal?.let { claimAmount ->
                TwoColumnField(
                    stringResource(R.string.sub_total),
                    getMoneyTextSymbol(currency, claimAmount),
                )
            }
            orderDiscount?.let { claimAmount ->
                TwoColumnField(
                    stringResource(R.string.order_discount),
                    getMoneyTextSymbol(currency, claimAmount),
                )
            }
            taxAmount?.let { claimAmount ->
                TwoColumnField(
                    stringResource(R.string.gst),
                    getMoneyTextSymbol(currency, claimAmount),
                )
            }
            // The second divider depends only on subTotal. In the ClinicP preview, subTotal is
            // null, so the panel shows the two items, one divider and the total.
            subTotal?.let { FormDivider() }
            // The total row is always drawn, even when totalAmount is null, in which case
            // getMoneyTextSymbol receives null.
            TwoColumnField(
                stringResource(R.string.total),
                getMoneyTextSymbol(currency, totalAmount),
            )
        }
    }
}

/**
 * Entry point for the payment details screen. Callers supply the payment, the policy cap and the
 * status separately from the payment object, and the status alone decides which sections are
 * drawn.
 */
@Composable
fun ClinicPaymentDetailsContent(
    payment: MNCClinicPayment?,
    capLimitation: BigDecimal?,
    paymentStatus: MNCClinicPaymentStatus,
    onCopy: (content: String) -> Unit = {},
    onViewDetails: (id: String) -> Unit = {},
    onAttachmentImageClick: (attachments: List<DocAttachment>, index: Int) -> Unit = { _, _ -> },
    onAttachmentDocClick: (att: DocAttachment) -> Unit = {},
) {
    // When payment is null, nothing is composed at all.
    payment?.let {
        val currencyName = it.employeeInfo?.currency
        val claimItems = it.claimItems
        // The scroll state is remembered across recompositions so the scroll position survives
        // updates. spacedBy puts 8dp between each pair of sections.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            // A PAID payment gets the detailed status, method, amount and paid-at block. Every
            // other status gets only the centred ManaCare amount.
            when (paymentStatus) {
                MNCClinicPaymentStatus.PAID -> SucceedSection(
                    currency = currencyName,
                    claimAmount = it.claimAmount,
                    benefitGroupName = it.benefitSchemeItem?.benefitGroup?.name,
                    payAt = it.paidAt
                )
                else -> ManaCareAmount(
                    currencyName = currencyName,
                    claimAmount = it.claimAmount,
                    benefitGroupName = it.benefitSchemeItem?.benefitGroup?.name
                )
            }
            // The same onCopy callback serves both the payment-number copy here and the
            // transaction-number copy further down.
            SummaryInfo(
                paymentStatus = paymentStatus,
                clickCopyPaymentRequestNo = onCopy,
                currencyName = currencyName,
                requestedAt = it.createdAt,
                clinicName = it.clinic?.name,
                billNo = it.billNo,
                totalBill = it.totalAmount,
                paymentNo = it.no
            )
            // Claim items and totals come straight from the payment. When claimItems is null,
            // BillItems draws nothing.
            BillItems(
                currency = currencyName,
                claimItems = claimItems,
                subTotal = it.subTotal,
                taxAmount = it.taxAmount,
                orderDiscount = it.orderDiscount,
                totalAmount = it.totalAmount,
            )
            // The cap limitation panel appears only while the payment is WAITING. Even then,
            // PolicyInfo hides it if capLimitation is null.
            if (paymentStatus == MNCClinicPaymentStatus.WAITING)
                PolicyInfo(currencyName, capLimitation)
            // A null attachment list stays null after the safe call, so AttachmentsSection then
            // renders nothing.
            AttachmentsSection(
                attachments = it.attachments?.toImmutableList(),
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp),
                onImageClick = onAttachmentImageClick,
                onDocClick = onAttachmentDocClick,
            )
            // The transaction number and the view-details link appear only for PAID payments.
            if (paymentStatus == MNCClinicPaymentStatus.PAID) {
                TransactionNoSection(
                    clickCopyTransactionNo = onCopy,
                    clickViewDetails = onViewDetails,
                    manapayTransactionId = it.manapayTransactionId,
                    transactionNo = it.transactionNo
                )
            }
            // Leaves 24dp of space after the last section at the bottom of the scrolling column.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Centred amount block used for statuses other than PAID. It shows the label, the formatted claim
 * amount in bold and, when known, the benefit group the charge goes to.
 */
@Composable
fun ManaCareAmount(
    currencyName: String?,
    claimAmount: BigDecimal?,
    benefitGroupName: String?,
) {
    val amountText = getMoneyTextSymbol(currencyName, claimAmount)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTextNormal15(text = stringResource(R.string.manacare_amount), color = colorResource(id = R.color.gray_6A7882))
        AppTextBold24(text = amountText)
        // The benefit group name is inserted into the charged_to_wellness_benefits format string.
        // The line is left out when the name is null.
        benefitGroupName?.let {
            AppTextNormal13(text = stringResource(R.string.charged_to_wellness_benefits, it))
        }
    }
}

/**
 * Collapsible payment-policy panel holding a single cap limitation row.
 */
@Composable
fun PolicyInfo(
    currency: String?,
    capLimitation: BigDecimal?,
) {
    // A null capLimitation renders no panel at all.
    capLimitation?.let {
        ExpandPanel(
            Modifier.fillMaxWidth(),
            false,
            { DefaultLabel(stringResource(R.string.payment_policy))() }
        ) {
            // The 1.4 to 0.6 weights give the label most of the width and keep the money value
            // narrow.
            TwoColumnField(
                labelWeight = 1.4f,
                textWeight = 0.6f,
                label = { DefaultLabel(stringResource(R.string.cap_limitation))() },
                text = DefaultText(getMoneyTextSymbol(currency, it)),
            )
        }
    }
}

/**
 * Detail block for a paid payment. The status and method rows always show the fixed paid and
 * ManaCare strings, whatever the payment data says; only the amount, benefit group and paid-at
 * time come from the arguments.
 */
@Composable
fun SucceedSection(
    currency: String?,
    claimAmount: BigDecimal?,
    benefitGroupName: String?,
    payAt: String?,
) {
    // payAt is read with the pattern yyyy-MM-dd'T'HH:mm:ss and reformatted as month, day, year, a
    // middle dot, then 24-hour time. A null payAt skips the parse, and the null is handed to
    // formatAs.
    val textPayAt = (payAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss"))
        .formatAs("MMM dd, yyyy \u00b7 HH:mm")
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TwoColumnField(
                label = { DefaultLabel(stringResource(R.string.status))() },
                text = { DefaultText(stringResource(R.string.paid))() }
            )
            Spacer(modifier = Modifier.height(12.dp))
            TwoColumnField(
                label = { DefaultLabel(stringResource(R.string.payment_method))() },
                text = { DefaultText(stringResource(R.string.manacare))() }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The 0.75 to 1.25 weights give the value side more room, so the amount and the
            // end-aligned benefit line can sit stacked in a Column under one label.
            TwoColumnField(
                labelWeight = 0.75f,
                textWeight = 1.25f,
                label = { DefaultLabel(stringResource(R.string.amount))() },
                text = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        DefaultText(getMoneyTextSymbol(currency, claimAmount))()
                        benefitGroupName?.let {
                            AppTextNormal13(
                                text = stringResource(R.string.charged_to_wellness_benefits, it),
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
            TwoColumnField(
                labelWeight = 0.75f,
                textWeight = 1.25f,
                label = { DefaultLabel(stringResource(R.string.paid_at))() },
                text = { DefaultText(textPayAt)() },
            )
        }
    }
}

/**
 * Collapsible summary panel showing request time, clinic, bill number and total bill. For PAID
 * payments, the payment number with a copy icon is added on top.
 */
@Composable
fun SummaryInfo(
    paymentStatus: MNCClinicPaymentStatus,
    clickCopyPaymentRequestNo: (content: String) -> Unit = {},
    currencyName: String?,
    requestedAt: String?,
    clinicName: String?,
    billNo: String?,
    totalBill: BigDecimal?,
    paymentNo: String?,
) {
    // Uses the same parse-and-format step as SucceedSection, so both times appear in the same
    // format.
    val textRequestedTime = (requestedAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss"))
        .formatAs("MMM dd, yyyy \u00b7 HH:mm")
    val textTotalBill = getMoneyTextSymbol(currencyName, totalBill)
    ExpandPanel(
        Modifier.fillMaxWidth(),
        false,
        { DefaultLabel(stringResource(R.string.summary))() },
    ) {
        // The payment-number row is only composed for PAID, so other statuses start the panel at
        // the requested time.
        if (paymentStatus == MNCClinicPaymentStatus.PAID)
            TwoColumnField(
                label = { DefaultLabel(stringResource(R.string.payment_no))() },
                text = {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        DefaultText(paymentNo)()
                        // The copy icon receives paymentNo, even though the callback parameter is
                        // named clickCopyPaymentRequestNo; a null paymentNo is passed through as
                        // is.
                        CopyClipboardIcon(text = paymentNo, onCopy = clickCopyPaymentRequestNo)
                    }
                }
            )
        TwoColumnField(stringResource(R.string.requested_time), textRequestedTime)
        TwoColumnField(stringResource(R.string.requested_by), clinicName)
        TwoColumnField(
            labelWeight = 0.75f, textWeight = 1.25f,
            label = { DefaultLabel(stringResource(R.string.bill_no))() },
            text = { DefaultText(billNo)() }
        )
        TwoColumnField(stringResource(R.string.total_bill), textTotalBill)
    }
}

/**
 * Shows the transaction number with a copy icon, plus a view-details link below them. The link
 * reports manapayTransactionId, not the displayed transactionNo.
 */
@Composable
fun TransactionNoSection(
    clickCopyTransactionNo: (content: String) -> Unit = {},
    clickViewDetails: (id: String) -> Unit = {},
    manapayTransactionId: String?,
    transactionNo: String?,
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TwoColumnField(
            labelWeight = 0.75f,
            textWeight = 1.25f,
            label = { DefaultLabel(stringResource(R.string.transaction_no))() },
            text = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weighted Box takes all the row width the copy icon does not use, and
                        // aligns the number to its end. This keeps the icon at its own size and
                        // pins the text against it.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            DefaultText(transactionNo)()
                        }
                        CopyClipboardIcon(text = transactionNo, onCopy = clickCopyTransactionNo)
                    }
                    AppTextSemiBold15(
                        text = stringResource(R.string.view_details),
                        modifier = Modifier.clickable {
                            // When manapayTransactionId is null, the link still takes clicks, but
                            // nothing is reported to clickViewDetails.
                            manapayTransactionId?.let { clickViewDetails(it) }
                        }.customTag("btn_view_details"),
                        color = colorResource(R.color.blue_0984E3),
                    )
                }
            }
        )
    }
}

/**
 * Preview with every total present. It shows items, a divider, sub total, order discount, GST, a
 * second divider and the total, with each amount exactly as passed.
 */
@Composable @Preview
fun PreviewBillItems_ClinicF() {
    BillItems(
        currency = "SGD",
        claimItems = listOf(
            ClaimItem(BigDecimal(50.0), name = "General Consultation"),
            ClaimItem(BigDecimal(100.0), "Oxymetazoline Hydrochloride 0.05 % Nasal Spray"),
        ),
        subTotal = BigDecimal(300.0),
        taxAmount = BigDecimal(22.4),
        orderDiscount = BigDecimal(20.0),
        totalAmount = BigDecimal(318.9),
    )
}

/**
 * Preview with only the total set. It shows the two items, one divider and the total, with no
 * second divider.
 */
@Composable @Preview
fun PreviewBillItems_ClinicP() {
    BillItems(
        currency = "SGD",
        claimItems = listOf(
            ClaimItem(BigDecimal(50.0), name = "General Consultation"),
            ClaimItem(BigDecimal(100.0), "Oxymetazoline Hydrochloride 0.05 % Nasal Spray"),
        ),
        subTotal = null,
        taxAmount = null,
        orderDiscount = null,
        totalAmount = BigDecimal(300.0),
    )
}

@Composable @Preview
fun PreviewManaCareAmount() {
    ManaCareAmount(
        currencyName = "SGD",
        claimAmount = BigDecimal(40),
        benefitGroupName = "Wellness",
    )
}

@Composable @Preview
fun PreviewPolicyInfo() {
    PolicyInfo(
        currency = "SGD",
        capLimitation = BigDecimal(50.0),
    )
}

@Composable @Preview
fun PreviewSucceedSection() {
    SucceedSection(
        currency = "SGD",
        claimAmount = BigDecimal(40),
        benefitGroupName = "Wellness",
        payAt = "2023-08-25T04:21:15",
    )
}

@Composable @Preview
fun PreviewSummaryInfo() {
    SummaryInfo(
        paymentStatus = MNCClinicPaymentStatus.PAID,
        currencyName = "SGD",
        requestedAt = "2023-08-25T04:21:15",
        clinicName = "Healthlight Clinic",
        billNo = "999-987-5510",
        totalBill = BigDecimal(40.0),
        paymentNo = "1",
    )
}

/**
 * Preview with the default no-op callbacks, so tapping copy or view details does nothing here.
 */
@Composable @Preview
fun PreviewTransactionNoSection() {
    TransactionNoSection(
        manapayTransactionId = "txn_01H9J8QXW5GKRWZPM4PYP5GHZ7",
        transactionNo = "TR-2023-0000003",
    )
}
