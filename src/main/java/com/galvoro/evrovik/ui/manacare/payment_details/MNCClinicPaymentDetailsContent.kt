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

/**
 * This is an extension on ColumnScope, so it can only be called inside a Column, and each item and
 * divider stacks vertically in the caller's column.
 */
@Composable
internal fun ColumnScope.MNCClinicPaymentDetailsContent(
    modifier: Modifier = Modifier,
    paymentDetails: String
) {
    // paymentDetails is shown as the transaction number.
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


    // The extra 20.dp vertical padding separates the fixed rows above from the expandable panels
    // below.
    TransactionDetailsHorizontalDivider(Modifier.padding(vertical = 20.dp))

    //policy
    ExpandPanel(header = { DefaultHeader(stringResource(R.string.policy)) }) {
        TransactionDetailsItem(
            title = {
                // Cap limitation label with an info tooltip placed right after it
                ConstraintLayout {
                    // createRefs() is destructured into exactly two references, one for the label
                    // and one for the tooltip.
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
                            // The tooltip starts 8.dp after the label's end, and linking its top
                            // and bottom to the label's top and bottom centres it vertically on
                            // the label.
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

    // Keeps 20.dp between the policy panel and the bill items panel.
    Spacer(Modifier.height(20.dp))

    //bill items
    ExpandPanel(header = { expanded -> DefaultHeader(stringResource(R.string.bill_items), true, expanded) }) {
    }

    //Summary
    ExpandPanel(header = { DefaultHeader(stringResource(R.string.summary)) }) {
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
    // A Column is required because the preview must supply the ColumnScope receiver.
    Column(Modifier.fillMaxSize()) {
        Spacer(Modifier.height(20.dp))

        MNCClinicPaymentDetailsContent(
            modifier = Modifier,
            paymentDetails = "TXN17681121"
        )
    }
}
